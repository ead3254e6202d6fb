/*
 * Builds a full-screen news screen with a column strip at the top (zoomViews), a card pager below
 * it (flyViews), a bottom option bar (navigation) and two 40dp tap zones on the left and right
 * edges that step the column strip. The two pagers mirror each other: selecting a page in either
 * moves the other to the same position, and setColumns gives both the same list. Each card page
 * wraps a new ArticleCards stack and asks the injected IRequest to load it according to the column
 * type. The active stack is cached in curArticleCards and switched with onPageChanged(1)/(0) on
 * page selection, resume and pause. Top-card changes enable or disable the audio button, and a tap
 * on that button passes the top card's audio URL to a static callback.
 */
package com.quavator.hqnews.view.flycard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.util.Utils;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.view.smartviewpager.SmartBaseViewPager;
import com.quavator.hqnews.widget.CardAudio;
import com.quavator.hqnews.widget.CardFactory;
import com.quavator.hqnews.widget.CardImage;
import com.quavator.hqnews.widget.CardPhotos;
import com.quavator.hqnews.widget.CardSpecial;
import com.quavator.hqnews.widget.CardText;
import com.quavator.hqnews.widget.CardVideo;
import com.quavator.hqnews.widget.CardViewBase;
import com.quavator.hqnews.widget.base.FlyOpt;
import com.quavator.hqnews.widget.base.ImageText;
import com.quavator.hqnews.widget.card.ArticleCards;
import com.quavator.hqnews.widget.card.ArticleCardsBaseView;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

import java.util.List;

public class MainRela extends RelativeLayout implements ArticleCards.ICenter, ArticleCards.ICenterTopViewChanged {
    SmartBaseViewPager zoomViews;
    SmartBaseViewPager flyViews;
    FlyOpt navigation;
    CardFactory cardFactory;
    /**
     * Stack on the currently selected card page. It is set on page selection and lazily filled by
     * getCurFlyView, and it is the only stack that onResume/onPause switch.
     */
    ArticleCards curArticleCards;

    /**
     * Pixel sizes computed once in init from dp values in CardConfig. They are used for the card
     * layout params and for the centring padding of both pagers.
     */
    int CARD_WIDTH;
    int CARD_HEIGHT;
    int CATALOG_ITEM_WIDTH;

    private IRequest request;
    private OnOptionListener mOptionListener;
    /**
     * Static, so every MainRela instance shares it: setCallBack on any instance replaces it for
     * all. It gets onSuccess(audioUrl) on audio taps and onFail("") on every top-card change.
     */
    private static ResultCallback<String> mCallback;
    public MainRela(Context context) {
        this(context, null);
    }

    public MainRela(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainRela(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors chain here, so init runs exactly once per instance.
     */
    public MainRela(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        setClipChildren(false);
        CATALOG_ITEM_WIDTH = ResTool.dp2px(getContext(), CardConfig.CATALOG_ITEM_WIDTH_DP);
        CARD_WIDTH = ResTool.dp2px(getContext(), CardConfig.CARD_WIDTH_DP);
        CARD_HEIGHT = ResTool.dp2px(getContext(), CardConfig.CARD_HEIGHT_DP);
        cardFactory = new CardFactory(getContext());

        zoomViews = new SmartBaseViewPager(getContext());
        // Ids are derived from hashCode so the RelativeLayout BELOW/ABOVE rules below can
        // reference these views. They must be set before those rules are built.
        zoomViews.setId(zoomViews.hashCode());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ResTool.dp2px(getContext(), CardConfig.CATALOG_HEIGHT_DP));
        // Leaves room for the status bar plus a 20dp gap above the column strip.
        lp.topMargin = Utils.getStatusBarHeight(getContext()) + ResTool.dp2px(getContext(), 20);
        addView(zoomViews, lp);

        navigation = new FlyOpt(getContext());
        navigation.setId(navigation.hashCode());
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, ResTool.dp2px(getContext(), 80));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        navigation.setLayoutParams(lp);
        // Type codes: 1 plays the top card's audio, 2 exits, 0 rewinds the current stack. Any
        // other value is ignored.
        navigation.setClickListener((type) -> {
            switch (type) {
                case 1:
                    Log.i("audio onclick");
                    String audio = null;
                    if (curArticleCards != null) {
                        View child = curArticleCards.getTopView();
                        View cardView = null;
                        // The stack's top view is expected to wrap the card as its first child. If
                        // the top view is not a ViewGroup, cardView stays null and only the
                        // fallback log runs.
                        if (child instanceof ViewGroup) {
                            cardView = ((ViewGroup) child).getChildAt(0);
                        }
                        if (cardView instanceof CardSpecial) {
                            Log.i("点击了 media button, 当前是 CardSpecial");
                        } else if (cardView instanceof CardImage) {
                            Log.i("点击了 media button, 当前是 CardImage");
                            audio =  ((CardImage)cardView).getAudioUrl();
                            if (mCallback != null){
                                // Receives whatever getAudioUrl returns. onCenterTopChanged
                                // enables the button only when it saw a non-empty URL for the new
                                // top card.
                                mCallback.onSuccess(audio);
                            }
                        } else if (cardView instanceof CardText) {
                            Log.i("点击了 media button, 当前是 CardText");
                            audio =  ((CardText)cardView).getAudioUrl();
                            if (mCallback != null){
                                mCallback.onSuccess(audio);
                            }
                        } else {
                            Log.i("点击了 media button, 当前是 " + child);
                        }
                    }
                    break;
                case 2:
                    if (mOptionListener != null){
                        mOptionListener.onExit();
                    }
                    break;
                case 0:
                    // Uses the cached stack, or locates it in the current page when nothing is
                    // cached yet.
                    ArticleCards cards = getCurFlyView();
                    if(cards != null){
                        cards.rewind();
                    }
                    break;
            }
        });
        addView(navigation);

        flyViews = new SmartBaseViewPager(getContext());
        flyViews.setId(flyViews.hashCode());
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The card pager fills the space between the column strip and the bottom bar.
        lp.addRule(BELOW, zoomViews.getId());
        lp.addRule(ABOVE, navigation.getId());
        addView(flyViews, lp);

        View v = new View(getContext());
        v.setOnClickListener((view) -> {
            // Steps the strip back one column; the strip's onPagerSelected then moves flyViews to
            // match. On the first column nothing happens.
            int p = zoomViews.getCurrentItem();
            if (p > 0) {
                zoomViews.setCurrentItem(p - 1);
            }

        });
        lp = new LayoutParams(ResTool.dp2px(getContext(), 40), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(BELOW, zoomViews.getId());
        lp.addRule(ABOVE, navigation.getId());
        v.setLayoutParams(lp);
        addView(v);

        v = new View(getContext());
        v.setOnClickListener((view) -> {
            int p = zoomViews.getCurrentItem();
            // Stops at the last column. With no items the bound is -1, so the tap does nothing.
            if (p < zoomViews.getItemCount() - 1) {
                zoomViews.setCurrentItem(p + 1);
            }
        });
        lp = new LayoutParams(ResTool.dp2px(getContext(), 40), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(BELOW, zoomViews.getId());
        lp.addRule(ABOVE, navigation.getId());
        v.setLayoutParams(lp);
        addView(v);

        // Installs the pager listeners once the views exist; data arrives later through
        // setColumns.
        initColumnGallery();
        initArticleGallery();
    }
    public void setCallBack(ResultCallback<String> callBack){
        mCallback = callBack;
    }
    private void initColumnGallery() {
        zoomViews.setOnItemListener(new SmartBaseViewPager.IPager() {
            @Override
            public void initItem(View convertView, int position, Object data) {
                // Rebinds a recycled item to its new position and column. Items or data of other
                // types are left untouched.
                if ((data instanceof NewsColumnBean) && convertView instanceof ImageText) {
                    ImageText item = (ImageText) convertView;
                    item.setPosition(position);
                    item.setData((NewsColumnBean) data);
                }
            }

            @Override
            public View getItem(int position) {
                ImageText item = new ImageText(getContext());
                // Stores the position on the view so the click listener reads the bound position,
                // which initItem updates whenever the view is reused.
                item.setPosition(position);
                item.setOnClickListener((view) ->{
                    int index = -1;
                    if(view instanceof ImageText){
                        index = ((ImageText) view).getPosition();
                    }
                    // Tapping the already-centred column does nothing; any other column animates
                    // into the centre.
                    if(index >= 0 && index != zoomViews.getCurrentItem()){
                        zoomViews.setCurrentItem(index, true);
                    }
                });
                return item;
            }

            @Override
            public void onPagerSelected(View convertView, int position) {
                // The inequality check ends the mirroring: when flyViews reports back the same
                // position, zoomViews is not set again, so the two pagers do not bounce
                // selections.
                if(flyViews.getCurrentItem() != position){
                    flyViews.setCurrentItem(position, true);
                }
            }
        });
        zoomViews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = getWidth();
                int height = getHeight();
                // Waits until MainRela has a nonzero size, then unregisters so the padding is
                // computed only once. Half the leftover width goes on each side to centre one
                // item: width 1080, item 360 gives padding 360.
                if (width > 0 && height > 0) {
                    zoomViews.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int padding = (width - CATALOG_ITEM_WIDTH) >> 1;
                    zoomViews.setPadding(padding, 0, padding, 0);
                }
            }
        });
    }

    private void initArticleGallery() {
        flyViews.setOnItemListener(new SmartBaseViewPager.IPager() {
            @Override
            public void initItem(View convertView, int position, Object data) {

            }

            @Override
            public View getItem(int position) {
                String column = null;
                boolean isSpecial = false;
                boolean isStory = false;
                List<Object> data = flyViews.getData();
                if(!Empty.isEmpty(data)){
                    int size = data.size();
                    if(position >= 0 && position < size){
                        Object objects = data.get(position);
                        if(objects instanceof NewsColumnBean){
                            NewsColumnBean info = (NewsColumnBean)objects;
                            column = info.getColumnId();
                            // App column types 6 and 1 use reqSpecial, 5 uses reqSpecials4Story,
                            // and all others use reqModels. An out-of-range position or a
                            // non-NewsColumnBean entry leaves column null, so no request is made.
                            isSpecial = info.getAppColumnType() == 6 || info.getAppColumnType() == 1;
                            isStory = info.getAppColumnType() == 5;
                            info.getName();
                        }else {
                            Log.w("这是什么? " + objects);
                        }
                    }
                }
                ArticleCards v = new ArticleCards(getContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CARD_WIDTH, CARD_HEIGHT);
                v.setLayoutParams(lp);
                // The request is captured when the page is created, so a later setRequest does not
                // reach pages that already exist.
                v.setRequest(request);
                v.setCenterListener(MainRela.this);
                v.setCenterTopViewChangedListener(MainRela.this);
                v.setOnClickListener((v2) -> {
                    // When the stack has no top card left, a tap scrolls it back to the first
                    // card.
                    if(v.getTopView() == null){
                        v.scrollToPosition(0);
                    }
                });
                ArticleCardsBaseView item = new ArticleCardsBaseView(getContext());
                item.addView(v);
                item.startRotate();
                // Without a request or a column id the stack is created but never loaded.
                if(request != null && !Empty.isEmpty(column)){
                    if(isSpecial) {
                        request.reqSpecial(v, column, 0);
                    }else if(isStory){
                        request.reqSpecials4Story(v, column, 0);
                    }else {
                        request.reqModels(v, column);
                    }
                }
                return item;
            }

            @Override
            public void onPagerSelected(View convertView, int position) {
                if(zoomViews.getCurrentItem() != position){
                    zoomViews.setCurrentItem(position, true);
                }

                // Deactivates the previous stack before the new one is found and activated, so at
                // most one stack is active.
                if(curArticleCards != null){
                    //先取消，再设置！
                    curArticleCards.onPageChanged(0);
                }
                // convertView is the ArticleCardsBaseView wrapper; the overload searches its
                // direct children for the stack.
                curArticleCards = getCurFlyView((convertView instanceof ViewGroup) ? (ViewGroup) convertView : null);
                if(curArticleCards != null){
                    curArticleCards.onPageChanged(1);
                }
            }
        });
        flyViews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = getWidth();
                int height = getHeight();
                if (width > 0 && height > 0) {
                    flyViews.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Centres one card the same way as the strip, using CARD_WIDTH, and adds 10dp
                    // of bottom padding.
                    int padding = (width - CARD_WIDTH) >> 1;
                    flyViews.setPadding(padding, 0, padding, ResTool.dp2px(getContext(), 5 + 5));
                }
            }
        });
    }

    /**
     * The host forwards its lifecycle here so only the visible stack is reactivated or paused.
     */
    public void onResume(){
        if(curArticleCards != null){
            curArticleCards.onPageChanged(1);
        }
    }

    public void onPause(){
        if(curArticleCards != null){
            curArticleCards.onPageChanged(0);
        }
    }
    /**
     * Prefers the cache. Otherwise it reads the pager child at the current item index and caches
     * the result; a null result keeps the cache empty, so the next call searches again.
     */
    private ArticleCards getCurFlyView(){
        if(curArticleCards != null){
            return curArticleCards;
        }
        View child = flyViews.getChildAt(flyViews.getCurrentItem());
        curArticleCards = getCurFlyView((child instanceof ViewGroup) ? (ViewGroup)child : null);
        return curArticleCards;
    }
    /**
     * Accepts either the stack itself or a container. It returns the first direct child that is an
     * ArticleCards, or null for a null container or when no child matches.
     */
    private ArticleCards getCurFlyView(ViewGroup convertView ){
        ArticleCards v = null;
        if(convertView instanceof ArticleCards) {
            v = (ArticleCards) convertView;
        }else if (convertView != null) {
            int count = convertView.getChildCount();
            for(int c = 0; c < count; c ++){
                View tmp = convertView.getChildAt(c);
                if(tmp instanceof ArticleCards){
                    v = (ArticleCards) tmp;
                    break;
                }
            }
        }
        return v;
    }

    public void setRequest(IRequest request) {
        this.request = request;
    }

    public void setColumns(List<Object> data) {
        // Deferred with post so both pagers are updated together on the UI thread with the same
        // list, which keeps their positions aligned.
        post(() -> {
            zoomViews.setData(data);
            flyViews.setData(data);
        });
    }
    
    @Override
    public boolean isMe(ArticleCards view) {
        if(curArticleCards == null){
            curArticleCards = getCurFlyView();
        }
        // Compares hashCode values of the asked view and the current stack, which is looked up
        // lazily first. A null on either side returns false.
        return view != null && curArticleCards != null && curArticleCards.hashCode() == view.hashCode();
    }

    public void setOnOptionListener(OnOptionListener listener){
        this.mOptionListener = listener;
    }

    @Override
    public void onCenterTopChanged(CardViewBase view, boolean isNew) {
        // Every top-card change sends onFail("") to the shared callback, whether or not isNew is
        // set. When isNew is false, the audio button is left unchanged.
        if (mCallback != null){
            mCallback.onFail("");
        }
        if (isNew){
            if (view instanceof  CardSpecial){
                Log.i("The view is CardSpecial");
                navigation.audioEnable(false);
            }else if (view instanceof CardPhotos){
                Log.i("The view is CardPhotos");
                navigation.audioEnable(false);
            }else if (view instanceof CardAudio){
                Log.i("The view is CardAudio");
                navigation.audioEnable(false);
            }else if (view instanceof CardVideo){
                Log.i("The view is CardVideo");
                navigation.audioEnable(false);
            }else if (view instanceof CardImage){
                Log.i("The view is CardImage");
                CardImage imageView = (CardImage)view;
                WgLog.i("MainRela","onCenterTopChanged:"+imageView.getAudioUrl());
                String audio = imageView.getAudioUrl();
                // isNew is already true in this branch, so only the non-empty audio URL decides
                // whether the button is enabled.
                navigation.audioEnable(isNew && !TextUtils.isEmpty(audio));

            }else if (view instanceof  CardText){
                String audio = ((CardText)view).getAudioUrl();
                navigation.audioEnable(isNew && !TextUtils.isEmpty(audio));
                Log.i("The view is CardText");
            }else{
                Log.i("The view is "+view);
                navigation.audioEnable(false);
            }
        }
    }

    /**
     * Receives onExit when the bottom bar reports type 2.
     */
    public interface OnOptionListener{
        void onExit();
    }
}
