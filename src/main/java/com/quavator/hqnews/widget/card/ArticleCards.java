/*
 * A swipeable card stack that loads one style model's articles and feeds them to a CardAdapter.
 * onModel chooses the request shape through queryArticlesType. The IRequest answers through the
 * IResponse callbacks, which stop the parent's loading spinner, move the page counter, and post
 * the data to the adapter. For paged column content, the appearance of the card three places from
 * the end asks for the next page, until an empty batch sets page to -1. Card appear and disappear
 * events go to the card's CardViewBase and to the optional center-top listener.
 */
package com.quavator.hqnews.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.view.flycard.IRequest;
import com.quavator.hqnews.view.flycard.IResponse;
import com.quavator.hqnews.widget.CardViewBase;
import com.quavator.hqnews.widget.tools.Empty;

import java.util.List;

public class ArticleCards extends Cards implements
        IResponse, CardAdapter.IViewAtt, Cards.ICard {
    CardAdapter adapter;
    private ICenter centerListener; //中心监听器, 服务于单个 Cards
    ICenterTopViewChanged centerTopViewChangedListener; // 中心视图切换监听器
    AppStyleModelsBean modelBean;
    /**
     * Next page to request for column content; -1 marks that no more pages exist and stops onMore.
     */
    int page;
    private IRequest request;
    private final int UNKNOWN = 0;
    private final int COLUMN_ARTICLES = 1;
    private final int MODEL_ARTICLES = 2;

    public ArticleCards(Context context) {
        this(context, null);
    }

    public ArticleCards(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleCards(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // The adapter is created here, and setRequest dereferences it, so setRequest must run
        // after this.
        super.init();
        setClipChildren(false);
        page = 0;
        adapter = new CardAdapter(getContext());
        adapter.setOnViewAttListener(this);
        setAdapter(adapter);
        setListener(this);
    }

    public void setRequest(IRequest request) {
        this.request = request;
        // The adapter gets the same request so the cards it creates can issue their own calls.
        adapter.setRequest(request);
    }

    /**
     * Without a request set beforehand, a model is stored but nothing is fetched and the spinner
     * keeps running.
     */
    @Override
    public void onModel(AppStyleModelsBean bean) {
        modelBean = bean;
        if (bean != null) {
            if (request != null) {
                int type = queryArticlesType(bean);
                switch (type) {
                    case COLUMN_ARTICLES:
                        // Column content is paged: the strategy id, the current page, the sort and
                        // the content source select the batch.
                        request.reqArts(this, bean.getStrategyId(), page,
                                bean.getModelSort(), bean.getContentFrom());
                        break;
                    case MODEL_ARTICLES:
                        // Model content comes in a single request keyed by autoId, with no page.
                        request.reqArts(this, bean.getAutoId());
                        break;
                    default:
                        Log.w("request ?");
                }
            }
        } else {
            closeLoading();
        }
    }

    /**
     * Only column content pages; model content ignores the call, and so does an unknown type (null
     * model), since it matches no case.
     */
    private void onMore() {
        if (request != null) {
            switch (queryArticlesType(modelBean)) {
                case COLUMN_ARTICLES:
                    if (hasMore()) {
                        request.reqArts(this, modelBean.getStrategyId(), page,
                                modelBean.getModelSort(),modelBean.getContentFrom());
                    }
                    break;
                case MODEL_ARTICLES:
                    Log.i("不分页");
                    break;
            }
        }
    }

    private boolean hasMore() {
        return page >= 0;
    }

    @Override
    public void onColumnArticles(List<ColumnListDataBean> beans) {
        onArticles(beans);
    }

    @Override
    public void onModelArticles(List<AppStyleModelIdBean> beans) {
        onArticles(beans);
    }

    /**
     * closeLoading first sets the "no content" tip; a non-empty batch then replaces it with
     * "reload". Page moves 0 to 1 after a first batch of, say, 10 items; a later empty batch sets
     * it to -1, so hasMore turns false. View.post applies the update on the UI thread.
     */
    private void onArticles(List<?> data) {
        closeLoading();
        if (!Empty.isEmpty(data)) {
            setTip(R.string.reload);
            page++; // 不论是否为 0 都应增加
        } else {
            page = -1; // shutdown pull up refresh
        }
        post(() -> adapter.update(data));
    }

    @Override
    public void onSpecial(AppSpecialBean bean) {
        // An empty rotation list leaves the adapter untouched, and the "no content" tip from
        // closeLoading remains.
        closeLoading();
        if (bean != null) {
            List<AppSpecialBean.RotationBean> rs = bean.getRotation();
            if (!Empty.isEmpty(rs)) {
                setTip(R.string.reload);
                post(() -> adapter.update(rs));
            }
        } else {
            Log.w("onSpecial AppSpecialBean null");
        }
    }

    @Override
    public void onSpecialArticles(List<ColumnListDataBean> beans) {
    }

    /**
     * Only contentSource 2 with contentNum -1 counts as paged column content. For example,
     * contentSource 2 with contentNum 5 is fetched by autoId as model content.
     */
    private int queryArticlesType(AppStyleModelsBean bean) {
        if (bean != null) {
            if (bean.getContentSource() == 2 && bean.getContentNum() == -1) {
                return COLUMN_ARTICLES;
            }
            return MODEL_ARTICLES;
        }
        return UNKNOWN;
    }

    @Override
    public void onCardDisappeared(View dragView, int position) {
        if (dragView instanceof ViewGroup) {
            ViewGroup dv = (ViewGroup) dragView;
            if (dv != null) {
                View childAt = dv.getChildAt(0);
                if (childAt instanceof CardViewBase) {
                    CardViewBase cvb = (CardViewBase) childAt;
                    centerTopChanged(cvb, false);
                    if (position >= 0) {
                        cvb.onCardDisappeared(position);
                    }
                }
            }
        }
    }

    @Override
    public void onCardAppeared(View dragView, int position) {
        if (dragView instanceof ViewGroup) {
            ViewGroup dv = (ViewGroup) dragView;
            if (dv != null) {
                View childAt = dv.getChildAt(0);
                if (childAt instanceof CardViewBase) {
                    CardViewBase cvb = (CardViewBase) childAt;
                    centerTopChanged(cvb, true);
                }
            }
        }
        // Prefetch trigger. With 10 items, the card appearing at position 7 asks for the next
        // page. The -1 sent by onPageChanged never matches.
        if (position > 0 && position == (adapter.getItemCount() - 3)) {
            int type = queryArticlesType(modelBean);
            if (type == COLUMN_ARTICLES) {
                onMore();
            } else {
                Log.i("不分页");
            }
        }
    }

    public void setCenterListener(ICenter centerListener) {
        this.centerListener = centerListener;
    }

    @Override
    public void onViewAtt2Window(CardViewBase cardViewBase) {
        // Only the Cards instance the center listener names reacts. A card whose view attaches
        // while it is already the top card still gets the appear notice.
        if (centerListener != null && centerListener.isMe(this)) { // 确定是中心之后
            View topV = getTopView();
            if (topV instanceof ViewGroup) {
                ViewGroup top = (ViewGroup) topV;
                if (top != null) {
                    View childAt = top.getChildAt(0);
                    if (childAt instanceof CardViewBase &&
                            childAt.hashCode() == cardViewBase.hashCode()) {
                        centerTopChanged(cardViewBase, true);
                    }
                }
            }
        }
    }

    /**
     * Page 0 treats the top card as gone and page 1 as shown. Passing -1 avoids paging and the
     * per-card disappear call; other page values are ignored.
     */
    public void onPageChanged(int page) {
        View topV = getTopView(); // 获取最顶部的视图, 注意其无需在中心
        if (page == 0) {
            if (topV != null)
                onCardDisappeared(topV, -1);
        } else if (page == 1) {
            if (topV != null)
                onCardAppeared(topV, -1);
        }
    }

    private void centerTopChanged(CardViewBase cardViewBase, boolean appear){
        // The card itself is notified before the external listener.
        if (cardViewBase != null)
            cardViewBase.onCenterTop(appear);
        if (centerTopViewChangedListener != null)
            centerTopViewChangedListener.onCenterTopChanged(cardViewBase, appear);
    }

    public void setCenterTopViewChangedListener(ICenterTopViewChanged centerTopViewChangedListener) {
        this.centerTopViewChangedListener = centerTopViewChangedListener;
    }

    /**
     * The spinner is stopped only when the parent is an ArticleCardsBaseView that is currently
     * showing it.
     */
    private void closeLoading(){
        setTip(R.string.no_content);
        ViewParent viewParent = getParent();
        if(viewParent instanceof ArticleCardsBaseView){
            ArticleCardsBaseView articleCardsBaseView=(ArticleCardsBaseView)viewParent;
            if(articleCardsBaseView!=null&&articleCardsBaseView.isRotating()){
                articleCardsBaseView.stopRotate();
            }
        }
    }
    @Override
    public void onCardDragging() {
    }

    @Override
    public void onAudioUrl(String audioUrl) {

    }

    @Override
    public void onCollectNews(String jsonStr, int code) {

    }

    @Override
    public void onDelCollectNews(String jsonStr, int code) {

    }

    @Override
    public void onNewsLike(String jsonStr, int code) {

    }

    @Override
    public void onArticleDetail(NewsDetailBean bean) {

    }

    // 中心 Cards 的判断
    public interface ICenter {
        /**
         * Lets several stacks share one listener that says which stack is at the center.
         */
        boolean isMe(ArticleCards artCards); // 谁是中心
    }
    // 中心 触摸 View 的监听
    public interface ICenterTopViewChanged {
        void onCenterTopChanged(CardViewBase top, boolean appearOrDisappear);
    }
}
