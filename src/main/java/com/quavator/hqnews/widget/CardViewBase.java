/*
 * Base news card that lays out a bottom bar holding a source label and like, bookmark and share
 * buttons, and turns button clicks into calls on the IRequest given to setRequest. Results come
 * back through the IResponse callbacks, which update the article bean, the badge counts and the
 * button icons. The article in oriObj is either a ColumnListDataBean or an AppStyleModelIdBean, in
 * which case its target bean is used; with any other object the buttons do nothing. While
 * registered on the default EventBus after onCenterTop, the card also reacts to like and collect
 * events carrying its own article id.
 */
package com.quavator.hqnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.common.UserInfoManager;
import com.base.common.util.GsonUtil;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.NewsCollectStatusEvent;
import com.quavator.hqnews.event.NewsLikeStatusEvent;
import com.quavator.hqnews.event.ToLoginEvent;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.view.flycard.IRequest;
import com.quavator.hqnews.view.flycard.IResponse;
import com.quavator.hqnews.widget.base.BadgeImage;
import com.quavator.hqnews.widget.base.RoundRelativeLayout;
import com.quavator.hqnews.widget.bean.CardData;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
            新闻卡片基类
 */

public class CardViewBase extends RoundRelativeLayout implements IResponse {

    protected int paddingLR;
    /**
     * Source label; setBottomData fills it, but init leaves it INVISIBLE.
     */
    AppCompatTextView srcTv;
    BadgeImage like;
    BadgeImage bookmark;
    BadgeImage share;

    /**
     * When non-null, its like and favourite flags take precedence over the article bean's flags
     * when the next state is decided, and both are updated together.
     */
    NewsDetailBean detailBean = null;
    /**
     * Used as the fallback id for detail and audio requests, and to filter EventBus status events
     * down to this article.
     */
    String artId;
    /**
     * Selects the white audio icon variants for the like and bookmark buttons while they are
     * inactive.
     */
    String storyType;
    Object oriObj;  //模板文章数据
    /**
     * Passed unchanged with each like and collect request, alongside the article id.
     */
    int bindPosition;

    /**
     * Every server call goes through this object; while it is null, the buttons and request
     * helpers send nothing.
     */
    IRequest request;

    public CardViewBase(Context context) {
        this(context, null);
    }

    public CardViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reserves 16dp of space below the bottom-aligned bar.
        setPadding(0, 0, 0, ResTool.dp2px(getContext(), 16));
        init();
    }

    private void init() {
        // The value is 10dp. It is used as the left/right padding for subclasses
        // and, with another 10dp, as srcTv's left margin.
        final int padding10 = ResTool.dp2px(getContext(), 10);
        paddingLR = padding10;

        srcTv = new AppCompatTextView(getContext());
        srcTv.setSingleLine();
        srcTv.setEllipsize(TextUtils.TruncateAt.END);
        // Ids come from hash codes so that the LEFT_OF rules can chain the bottom views together.
        srcTv.setId(srcTv.hashCode());
        srcTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(), 12));
        srcTv.setTextColor(Color.GRAY);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        param.addRule(ALIGN_PARENT_BOTTOM);
        param.leftMargin = padding10 + ResTool.dp2px(getContext(), 10);
        srcTv.setLayoutParams(param);
        addView(srcTv);

        share = new BadgeImage(getContext());
        share.setId(share.hashCode());
        share.setImageResource(R.mipmap.icon_comment_share);
        // Sharing needs no login; it passes the title, summary, image, link, id and column name of
        // the resolved bean.
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oriObj != null) {
                    ColumnListDataBean shareBean = null;
                    if (oriObj instanceof ColumnListDataBean) {
                        shareBean = (ColumnListDataBean) oriObj;
                    } else if (oriObj instanceof AppStyleModelIdBean) {
                        shareBean = ((AppStyleModelIdBean) oriObj).getTargetExt();
                    }
                    if (shareBean != null && request != null) {
                        request.shareCardNews(shareBean.getTitle(), shareBean.getSummary(), shareBean.getImage_url(),
                                shareBean.getUrl(), shareBean.getId(),shareBean.getColumnName());
                    }
                }
            }
        });
        // Share is anchored at the bottom-right and the other buttons are chained to its left, so
        // share has to be added and given an id first.
        param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.addRule(ALIGN_PARENT_BOTTOM);
        param.addRule(ALIGN_PARENT_RIGHT);
        addView(share, param);

        bookmark = new BadgeImage(getContext());
        bookmark.setId(bookmark.hashCode());
        bookmark.setImageResource(R.mipmap.icon_comment_collect);
        bookmark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in user, a login event is posted and no request is sent; the
                // like button applies the same check.
                if(UserInfoManager.getUser() == null){
                    EventBus.getDefault().post(new ToLoginEvent());
                    return;
                }
                if (request != null && oriObj != null) {
                    ColumnListDataBean collBean = null;
                    if (oriObj instanceof ColumnListDataBean) {
                        collBean = (ColumnListDataBean) oriObj;
                    } else if (oriObj instanceof AppStyleModelIdBean) {
                        collBean = ((AppStyleModelIdBean) oriObj).getTargetExt();
                    }
                    if (collBean != null) {
                        // The current state picks the action: a favourited article gets a delete
                        // request, anything else gets a collect request, and detailBean's flag
                        // wins when present. The icons and counts change only when onCollectNews
                        // or onDelCollectNews is called back.
                        boolean fav = detailBean != null ? detailBean.isFav() : collBean.isFav();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("type", "2");
                        params.put("userFavorites", collBean.getUrl());
                        params.put("jsonData", GsonUtil.bean2String(collBean));     //文章对象string
                        params.put("userId", UserInfoManager.getUserId());

                        if (fav) {
                            request.reqDelUserFavorites(CardViewBase.this, params, collBean.getId(), bindPosition);
                        } else {
                            request.reqCollectNews(CardViewBase.this, params, collBean.getId(), bindPosition);
                        }
                    }
                }
            }
        });
        param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.addRule(ALIGN_PARENT_BOTTOM);
        param.addRule(LEFT_OF, share.getId());
        addView(bookmark, param);

        like = new BadgeImage(getContext());
        like.setId(like.hashCode());
        like.setImageResource(R.mipmap.icon_comment_zan);
        like.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserInfoManager.getUser() == null){
                    EventBus.getDefault().post(new ToLoginEvent());
                    return;
                }
                if (request != null && oriObj != null) {
                    ColumnListDataBean likeBean = null;
                    if (oriObj instanceof ColumnListDataBean) {
                        likeBean = (ColumnListDataBean) oriObj;
                    } else if (oriObj instanceof AppStyleModelIdBean) {
                        likeBean = ((AppStyleModelIdBean) oriObj).getTargetExt();
                    }
                    // The same request serves both liking and unliking, and the card's state flips
                    // only in onNewsLike. The creator id is sent as an empty string when the bean
                    // has no properties.
                    if (likeBean != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("beUserId", likeBean.getProperties() == null ? "" : likeBean.getProperties().getCreatorId());
                        params.put("blogId", likeBean.getId());
                        params.put("likeType", 2);
                        params.put("likeTypeDetail", 2);
                        params.put("userId", UserInfoManager.getUserId());
                        request.reqNewsLike(CardViewBase.this, params, likeBean.getId(), bindPosition);
                    }
                }
            }
        });
        param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.addRule(ALIGN_PARENT_BOTTOM);
        param.addRule(LEFT_OF, bookmark.getId());
        addView(like, param);

        // srcTv was added before the like button existed, so its LEFT_OF rule is added here; the
        // label spans from its left margin up to the like button.
        param = (LayoutParams) srcTv.getLayoutParams();
        param.addRule(LEFT_OF, like.getId());
        srcTv.setLayoutParams(param);
        srcTv.setVisibility(INVISIBLE);
    }

    /**
     * Sets the counts and icons from the caller's values, and an empty source shows the text NAN.
     * Inactive icons use the white audio variants when storyType is an audio type, so
     * setArticleInfo has to run first for those icons to be right.
     */
    public void setBottomData(String source, int likes, int bookmarks, int shares, boolean isLike, boolean isBookmark) {
        srcTv.setText(Empty.isEmpty(source) ? "NAN" : source);
        like.updateBadge(likes);
        bookmark.updateBadge(bookmarks);
        share.updateBadge(shares);
        like.setImageResource(isLike ? R.mipmap.icon_comment_zan_1 : (CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_zan_white : R.mipmap.icon_comment_zan));
        bookmark.setImageResource(isBookmark ? R.mipmap.icon_comment_collect_1 : (CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_star_white : R.mipmap.icon_comment_collect));
    }

    /**
     * Applies the same icon rules as setBottomData but leaves the badge counts alone.
     */
    public void setLikeCollectStatus(boolean isLike, boolean isBookmark) {
        like.setImageResource(isLike ? R.mipmap.icon_comment_zan_1 : (CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_zan_white : R.mipmap.icon_comment_zan));
        bookmark.setImageResource(isBookmark ? R.mipmap.icon_comment_collect_1 : (CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_star_white : R.mipmap.icon_comment_collect));
    }

    //存入文章id和文章类型
    public void setArticleInfo(String artId, String storyType) {
        this.artId = artId;
        this.storyType = storyType;
    }

    public void setRequest(IRequest request) {
        this.request = request;
    }

    /**
     * An empty argument falls back to the stored artId. Nothing is requested when both ids are
     * empty or request is null.
     */
    protected void reqArtDetail(String artId) {
        if (request != null) {
            artId = Empty.isEmpty(artId) ? this.artId : artId;
            if (!Empty.isEmpty(artId)) request.reqArtDetail(this, artId);
        }
    }

    /**
     * Uses the same id fallback as reqArtDetail, but asks for the article's audio instead.
     */
    protected void reqArtAudio(String artId) {
        if (request != null) {
            artId = Empty.isEmpty(artId) ? this.artId : artId;
            if (!Empty.isEmpty(artId)) request.reqArtAudio(this, artId);
        }
    }

    // 设置卡片对应的文章数据
    public void setOriData(Object data) {
        this.oriObj = data;
    }

    // 设置卡片对应的position
    public void setBindPosition(int position) {
        this.bindPosition = position;
    }

    /**
     * Unregisters from EventBus whatever the position is; onCenterTop registers the card again
     * when it next becomes top.
     */
    public void onCardDisappeared(int currPosition) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a true value registers the card, and the isRegistered check keeps it from registering
     * twice. A false value leaves any existing registration in place.
     */
    public void onCenterTop(boolean isTop) {
        if (isTop && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onArticleDetail(final NewsDetailBean bean) {
        if (bean != null) {
            Log.i("子类重写该方法 onArticleDetail " + bean.getTitle() + " " + bean.getId());
        }
    }

    @Override
    public void onModelArticles(List<AppStyleModelIdBean> artList) {
    }

    @Override
    public void onAudioUrl(String url) {
    }

    /**
     * A confirmed collect switches the card to the collected state; onDelCollectNews does the
     * reverse with false.
     */
    @Override
    public void onCollectNews(String newsId, int position) {
        collectStatusChanged(true);
    }

    @Override
    public void onDelCollectNews(String newsId, int position) {
        collectStatusChanged(false);
    }

    @Override
    public void onModel(AppStyleModelsBean list) {
    }

    @Override
    public void onSpecial(AppSpecialBean list) {
    }

    @Override
    public void onSpecialArticles(List<ColumnListDataBean> list) {
    }

    @Override
    public void onColumnArticles(List<ColumnListDataBean> list) {
    }

    /**
     * The like state is flipped rather than set, because one request both likes and unlikes.
     */
    @Override
    public void onNewsLike(final String newsId, int position) {
        likeStatusChanged();
    }

    //收藏 状态切换
    private void collectStatusChanged(boolean isCollected) {
        if (oriObj != null) {
            ColumnListDataBean oriBean = null;
            if (oriObj instanceof ColumnListDataBean) {
                oriBean = (ColumnListDataBean) oriObj;
            } else if (oriObj instanceof AppStyleModelIdBean) {
                oriBean = ((AppStyleModelIdBean) oriObj).getTargetExt();
            }

            if (detailBean != null) detailBean.setFav(isCollected);

            if (oriBean != null) {
                oriBean.setFav(isCollected);
                if (isCollected) {
                    oriBean.setFavNum(oriBean.getFavNum() + 1);
                    bookmark.setImageResource(R.mipmap.icon_comment_collect_1);
                } else {
                    oriBean.setFavNum(oriBean.getFavNum() - 1);
                    bookmark.setImageResource(CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_star_white : R.mipmap.icon_comment_collect);
                }
                bookmark.updateBadge(oriBean.getFavNum());
            }
            if (isCollected && request != null) {
                request.reqUpDataScore(this,8,1L);
            }
        }
    }

    //点赞 状态切换
    private void likeStatusChanged() {
        if (oriObj != null) {
            ColumnListDataBean oriBean = null;
            if (oriObj instanceof ColumnListDataBean) {
                oriBean = (ColumnListDataBean) oriObj;
            } else if (oriObj instanceof AppStyleModelIdBean) {
                oriBean = ((AppStyleModelIdBean) oriObj).getTargetExt();
            }
            if (oriBean != null) {
                boolean isLike;
                if (detailBean != null) {
                    isLike = detailBean.isNewlike();
                    detailBean.setNewlike(!isLike);
                } else
                    isLike = oriBean.isNewlike();

                oriBean.setNewlike(!isLike);
                if (oriBean.isNewlike()){
                    oriBean.setNewLike_num(oriBean.getNewLike_num() + 1);
                    if (request != null) {
                        request.reqUpDataScore(this,15,1L);
                    }
                }
                else
                    oriBean.setNewLike_num(oriBean.getNewLike_num() - 1);
                like.updateBadge(oriBean.getNewLike_num());
                like.setImageResource(oriBean.isNewlike() ? R.mipmap.icon_comment_zan_1 : (CardData.isAudio(storyType) ? R.mipmap.icon_fly_audio_zan_white : R.mipmap.icon_comment_zan));
            }
        }
    }
    //点赞订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeStatusEvent(NewsLikeStatusEvent statusEvent) {
        // Delivered on the main thread while the card is registered. Only events with a non-empty
        // id equal to this card's artId flip the like state, and each matching event toggles it
        // again.
        if (statusEvent != null) {
            String eventArtId = statusEvent.getArtId();
            if (!TextUtils.isEmpty(eventArtId) && TextUtils.equals(eventArtId, artId)) {
                likeStatusChanged();
            }
        }
    }
    //收藏订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsCollectStatusEvent(NewsCollectStatusEvent statusEvent) {
        // Unlike the like event, this event carries the target state, so the collected flag is set
        // to that value rather than toggled, although the count still moves by one for each
        // matching event.
        if (statusEvent != null) {
            String eventArtId = statusEvent.getArtId();
            if (!TextUtils.isEmpty(eventArtId) && TextUtils.equals(eventArtId, artId)) {
                collectStatusChanged(statusEvent.isCollected());
            }
        }
    }
}
