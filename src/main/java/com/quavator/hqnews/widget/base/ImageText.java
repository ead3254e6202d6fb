/*
 * Vertical cell with a 50 dp image above a single-line bold title, both centred. Its width comes
 * from CardConfig.CATALOG_ITEM_WIDTH_DP and its height matches the parent. setData fills the title
 * from a NewsColumnBean and, when the bean has a cover URL, loads it into the image with rounded
 * corners. setPosition and getPosition hold an index for the caller.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.view.flycard.CardConfig;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

public class ImageText extends LinearLayout {

    AppCompatImageView imageView;
    AppCompatTextView textView;

    public ImageText(Context context) {
        this(context,null);
    }

    public ImageText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImageText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
    }

    public ImageText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // These are generic ViewGroup params; a parent that adds this view with its own params
        // replaces them.
        int w = ResTool.dp2px(getContext(),CardConfig.CATALOG_ITEM_WIDTH_DP);
        setLayoutParams(new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));

        setGravity(Gravity.CENTER);

        init();
    }

    private void init(){
        setOrientation(VERTICAL);
        imageView = new AppCompatImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Placeholder shown until setData loads a cover; it stays when the bean has no cover URL.
        imageView.setImageResource(R.mipmap.icon_error);
        int iv = ResTool.dp2px(getContext(),50);
        addView(imageView,new LayoutParams(iv,iv));

        textView = new AppCompatTextView(getContext());
        // The sp value is converted to pixels by ResTool.sp2px and applied as COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(),16));
        textView.setTextColor(getResources().getColor(R.color.txt_main_one));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Long names are cut to one line ending with an ellipsis.
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        LayoutParams tv = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tv.topMargin = ResTool.dp2px(getContext(),12);
        addView(textView,tv);
    }

    NewsColumnBean columnBean;
    /**
     * A null bean is stored but leaves the views untouched, so the old text and image remain. An
     * empty URL leaves whatever image was already shown, which in a reused view may be a previous
     * column's cover.
     */
    public void setData(NewsColumnBean nc){
        this.columnBean = nc;
        if(this.columnBean != null){
            textView.setText(nc.getName());

            String url = nc.getCoverImage();
            if(!Empty.isEmpty(url)){
                // 4 dp corner radius for the loaded cover.
                int r = ResTool.dp2px(getContext(),4);
                ImageLoadHelper.loadRoundImage(getContext(),url,r,imageView);
            }
        }
    }

    /**
     * Index stored for the caller; this view never reads it itself.
     */
    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
