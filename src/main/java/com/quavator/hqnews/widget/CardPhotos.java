/*
 * Shows an article card with a photo gallery: the title from CardText, an image area, a page
 * counter over the image's lower right corner, previous and next buttons below it, and a two-line
 * caption under them. onArticleDetail first fills the caption map from the article HTML. It then
 * passes the image URLs to setPhotoUrls, which resets the index to 0. Each navigation step calls
 * upPage, which writes the counter and enables the buttons, and then updateImage, which loads the
 * picture and its caption. curPhotoIndex, ltPhotoUrls and hmCaption are the state these methods
 * share.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class CardPhotos extends CardText {
    AppCompatImageView photosView;
    AppCompatTextView pageTv;
    AppCompatTextView prevTv, nextTv;
    /**
     * Image URLs in display order. It is null until setPhotoUrls runs, and every reader treats
     * null or empty as zero photos.
     */
    List<String> ltPhotoUrls;
    /**
     * Zero-based position in ltPhotoUrls. The click handlers change it before upPage and
     * updateImage read it.
     */
    int curPhotoIndex;
    /**
     * Maps an img src string, exactly as written in the article HTML, to its data-caption text.
     * Entries are added for each article and none are removed, so a later article with the same
     * src overwrites the caption.
     */
    HashMap<String, String> hmCaption;

    public CardPhotos(Context context) {
        this(context, null);
    }

    public CardPhotos(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardPhotos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        hmCaption = new HashMap<>();
        photosView = new AppCompatImageView(this.getContext());
        // RelativeLayout rules refer to views by id, so the id is set here before pageTv and the
        // bottom bar are anchored to this view.
        photosView.setId(photosView.hashCode());
        photosView.setPadding(paddingLR, 0, paddingLR, 0);
        photosView.setScaleType(ImageView.ScaleType.FIT_XY);
        photosView.setImageResource(R.drawable.icon_placeholder);
        // The 180dp height set below is only a starting value. After the first layout that gives
        // the card a width, the listener removes itself so it runs once. Example: a 1080px image
        // with 48px padding on each side gets (1080-96)*3/4 = 738px.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) photosView.getLayoutParams();
                    // height is 3/4 of the image's content width
                    int imgHeight = (photosView.getWidth() - photosView.getPaddingLeft() - photosView.getPaddingRight()) * 3 / 4;
                    lp.height = imgHeight;
                    photosView.setLayoutParams(lp);
                }
            }
        });
        RelativeLayout.LayoutParams lpPhotos = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResTool.dp2px(getContext(), 180));
        lpPhotos.topMargin = ResTool.dp2px(getContext(), 5);
        // titleTv is created by the CardText constructor, which finishes before this init runs, so
        // its id is already set.
        lpPhotos.addRule(RelativeLayout.BELOW, titleTv.getId());
        photosView.setLayoutParams(lpPhotos);
        this.addView(photosView);

        pageTv = new AppCompatTextView(getContext());
        pageTv.setText("0/0");
        pageTv.setTextColor(Color.WHITE);
        pageTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(), 16));
        RelativeLayout.LayoutParams lpPage = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // ALIGN_BOTTOM plus a bottom margin keeps the counter inside the image's lower right
        // corner. It is drawn over the image because it is added after photosView.
        lpPage.addRule(RelativeLayout.ALIGN_BOTTOM, photosView.getId());
        lpPage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpPage.bottomMargin = ResTool.dp2px(getContext(), 10);
        lpPage.rightMargin = ResTool.dp2px(getContext(), 23);
        pageTv.setLayoutParams(lpPage);
        this.addView(pageTv);

        LinearLayout llPhotoBottom = new LinearLayout(getContext());
        // The right shift makes the top and bottom padding half of paddingLR.
        llPhotoBottom.setPadding(0, paddingLR >> 1, 0, paddingLR >> 1);
        llPhotoBottom.setId(llPhotoBottom.hashCode());
        llPhotoBottom.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpView.addRule(RelativeLayout.BELOW, photosView.getId());
        lpView.topMargin = ResTool.dp2px(getContext(), 12);
        llPhotoBottom.setLayoutParams(lpView);
        this.addView(llPhotoBottom);

        prevTv = new AppCompatTextView(getContext());
        prevTv.setPadding(paddingLR, 0, paddingLR, 0);
        prevTv.setText("上一张");
        prevTv.setCompoundDrawablesWithIntrinsicBounds(this.getContext().getResources().
                getDrawable(R.mipmap.icon_photo_left, null), null, null, null);
        prevTv.setTextColor(this.getContext().getResources().getColor(R.color.color_767676));
        // Both buttons start disabled; upPage turns them on once there is more than one photo.
        prevTv.setEnabled(false);
        prevTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(), 14));
        RelativeLayout.LayoutParams prevTvLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        prevTv.setLayoutParams(prevTvLp);
        llPhotoBottom.addView(prevTv);
        nextTv = new AppCompatTextView(getContext());
        nextTv.setText("下一张");
        nextTv.setId(nextTv.hashCode());
        nextTv.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getContext().getResources()
                .getDrawable(R.mipmap.icon_photo_right, null), null);
        nextTv.setTextColor(this.getContext().getResources().getColor(R.color.color_767676));
        nextTv.setEnabled(false);
        nextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(), 14));
        RelativeLayout.LayoutParams nextTvLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nextTvLp.leftMargin = ResTool.dp2px(getContext(), 40);
        nextTv.setLayoutParams(nextTvLp);
        llPhotoBottom.addView(nextTv);
        // Captions under the gallery are limited to two lines, and the content view moves under
        // the button bar. addRule replaces the BELOW anchor that CardText gave it and keeps its
        // ABOVE rule.
        contentTv.setMaxLines(2);
        RelativeLayout.LayoutParams lpContent = (RelativeLayout.LayoutParams) contentTv.getLayoutParams();
        lpContent.addRule(RelativeLayout.BELOW, llPhotoBottom.getId());
        contentTv.setLayoutParams(lpContent);

        // Each handler changes curPhotoIndex first and then refreshes. upPage disables the
        // previous button at index 0 and the next button at the last index, and updateImage
        // ignores any index outside the list.
        prevTv.setOnClickListener(v -> {
            Log.i("上一张被点击了");
            upPage(--curPhotoIndex);
            updateImage(curPhotoIndex);
        });
        nextTv.setOnClickListener(v -> {
            Log.i("下一张被点击了");
            upPage(++curPhotoIndex);
            updateImage(curPhotoIndex);
        });
        // With no URLs yet, upPage shows 0/0 and leaves both buttons disabled.
        curPhotoIndex = 0;
        upPage(curPhotoIndex);
    }

    /**
     * Replaces the list and restarts at the first photo. A null or empty list shows 0/0 but leaves
     * the current image and caption as they are, since updateImage returns early.
     */
    public void setPhotoUrls(List<String> ltPhotos) {
        ltPhotoUrls = ltPhotos;
        curPhotoIndex = 0;
        upPage(curPhotoIndex);
        updateImage(curPhotoIndex);
    }

    /**
     * Clamps pageIdx into 0..count-1 for display only; curPhotoIndex is not changed here. With
     * count 0 the clamp gives -1, so the text reads 0/0. With 3 photos, index 1 shows 2/3 with
     * both buttons on, and index 2 shows 3/3 with only previous on.
     */
    private void upPage(int pageIdx) {
        int count = 0;
        if (!Empty.isEmpty(ltPhotoUrls)) {
            count = ltPhotoUrls.size();
        }
        int newPageIdx = pageIdx;
        if (pageIdx < 0) newPageIdx = 0;
        else if (pageIdx > count - 1) newPageIdx = count - 1;
        String pages = "" + (newPageIdx + 1) + "/" + count;
        pageTv.setText(pages);
        // A single photo needs no navigation, so both buttons stay off.
        if (count > 1) {
            if (newPageIdx <= 0) {
                prevEnable(false);
                nextEnable(true);
            } else if (newPageIdx >= count - 1) {
                prevEnable(true);
                nextEnable(false);
            } else {
                prevEnable(true);
                nextEnable(true);
            }
        } else {
            nextEnable(false);
            prevEnable(false);
        }
    }

    private void prevEnable(boolean enable) {
        // Calls setEnabled only when the state actually changes.
        if (enable == prevTv.isEnabled()) return;
        prevTv.setEnabled(enable);
    }

    private void nextEnable(boolean enable) {
        if (enable == nextTv.isEnabled()) return;
        nextTv.setEnabled(enable);
    }

    private void updateImage(int curIdx) {
        // Returns without touching the views for a null or empty list or an out-of-range index, so
        // the previous image stays on screen.
        if (Empty.isEmpty(ltPhotoUrls) || curIdx < 0 || curIdx >= ltPhotoUrls.size()) return;
        String url = ltPhotoUrls.get(curIdx);
        if (!Empty.isEmpty(url)) {
            // The caption is looked up by the exact URL string. A URL with no entry gets an empty
            // caption, which replaces the body text CardText put in contentTv.
            String caption = hmCaption.get(url);
            caption = Empty.isEmpty(caption) ? "" : caption;
            contentTv.setText(caption);
            ImageLoadHelper.loadImage(this.getContext(), url, photosView);
        } else {
            // An empty URL clears the caption and shows the placeholder instead of loading an
            // image.
            contentTv.setText("");
            photosView.setImageResource(R.drawable.icon_placeholder);
        }
    }

    @Override
    public void onArticleDetail(NewsDetailBean bean) {
        // super stores the bean, sets the like and favourite state and puts the plain article text
        // in contentTv. A caption set later by updateImage replaces that text.
        super.onArticleDetail(bean);
        if (bean != null) {
            // Captions are parsed before setPhotoUrls because updateImage reads hmCaption at once
            // for the first photo. A parse exception is caught here, so the photos are still set.
            try {
                parseImgCaption(bean.getContent());
            } catch (Exception e) {
            }
            if (bean.getImageJsonArr() != null) {
                // An absent or empty image list leaves the previous photos in place. Entries with
                // empty URLs are dropped, so the page count covers only non-empty URLs.
                if (bean.getImageJsonArr().size() > 0) {
                    List<String> arr = new ArrayList<>();
                    for (NewsDetailBean.ImageJsonArrBean img : bean.getImageJsonArr()) {
                        if (!TextUtils.isEmpty(img.getUrl())) {
                            arr.add(img.getUrl());
                        }
                    }
                    setPhotoUrls(arr);
                }
            }
        }
    }

    private void parseImgCaption(String html) {
        if (Empty.isEmpty(html)) return;
        Document doc = Jsoup.parse(html);
        if (doc != null) {
            // Only img elements with a src attribute are selected. An element without data-caption
            // gets an empty string from attr and is skipped. For repeated src values, the last
            // caption wins.
            Elements imgs = doc.select("img[src]");
            if (!Empty.isEmpty(imgs)) {
                for (Element elm : imgs) {
                    String src = elm.attr("src");
                    String caption = elm.attr("data-caption");
                    if (!Empty.isEmpty(src) && !Empty.isEmpty(caption)) {
                        hmCaption.put(src, caption);
                    }
                }
            }
        }
    }
}
