/*
 * Binds feed items to cards inside RecyclerView rows and turns card taps into navigation. Each row
 * is a bare RelativeLayout. onInitView either rebinds the card already in the row, when the
 * factory reports the same type as the new item, or swaps in a freshly built card that gets the
 * shared request object and a click listener. A click reads the item back from the card's tag and,
 * by story type, opens a panorama player, a login screen, a web view, a news detail screen, or a
 * page route whose URL is first fetched asynchronously. Attach events from the base class are
 * forwarded to an optional listener.
 */
package com.quavator.hqnews.widget.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.base.common.BaseApplication;
import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.martin.ads.vrlib.ui.Pano360ConfigBundle;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.view.flycard.IRequest;
import com.quavator.hqnews.widget.CardFactory;
import com.quavator.hqnews.widget.CardViewBase;
import com.quavator.hqnews.widget.bean.CardData;

import java.util.HashMap;

public class CardAdapter extends CardAdapterBase {
    /**
     * Constructor context. It is used to start the panorama player and, in some branches, to
     * obtain PageRouteManager; other branches use the application's current activity instead.
     */
    private Context mContext;
    /**
     * Builds cards for new items and also reports the type of an existing card, so the reuse
     * decision in onInitView depends on both directions agreeing for the same kind of card.
     */
    CardFactory cardFactory;

    public CardAdapter(Context context) {
        super(context);
        mContext = context;
        // Created here so that onInitView can use the factory from the very first bind.
        cardFactory = new CardFactory(context);
    }

    @Override
    protected View onCreateView(Context context) {
        // The row starts empty; a card is added to it only when onInitView first binds the row, so
        // a fresh holder has no children until then.
        return new RelativeLayout(context);
    }

    @Override
    protected void onInitView(View view, Object data, int position) {
        // Rows that are not ViewGroups are left untouched, since replacing a card needs
        // removeAllViews and addView.
        if (view instanceof ViewGroup) {
            String oldCardType = ""; //旧的
            ViewGroup parent = (ViewGroup) view;
            View child = null;
            // The loop stops at the first CardViewBase child. If there is none, child ends as the
            // last child, or null for an empty row, which fails the instanceof test below, so old
            // stays null.
            for (int i = 0, l = parent.getChildCount(); i < l; i++) {
                child = parent.getChildAt(i);
                if (child instanceof CardViewBase) {
                    break;
                }
            }
            CardViewBase old = null;
            if (child instanceof CardViewBase) {
                old = (CardViewBase) child;
                // A null from the factory is turned into a placeholder so the equals comparisons
                // below always run on a non-null string; oldCardType keeps its initial value when
                // the row has no card.
                oldCardType = cardFactory.getCardType(old);
                if (oldCardType == null) {
                    oldCardType = "NAN";
                }
            }
            View cardView;
            // Each supported item class follows the same reuse-or-rebuild pattern. Any other type,
            // including the null the base class passes for an out-of-range position, leaves the
            // row as it was.
            if (data instanceof ColumnListDataBean) {
                CardData newCardData = new CardData((ColumnListDataBean) data);
                // For example, an old card reported as "PHOTO" and a new item whose storyType is
                // "PHOTO" are rebound in place, keeping the card's existing click listener and
                // request. A "VIDEO" item instead rebuilds the card. A null storyType never
                // matches, so it always rebuilds.
                if (oldCardType.equals(newCardData.storyType)) {
                    //可以复用
                    Log.i("init view 可以复用");
                    cardFactory.initData2View(old, newCardData, data, position);
                } else {
                    // The row is cleared first so it holds only the new card. The request is
                    // handed to the card before initData2View runs, so the card already has it
                    // when its data is bound.
                    parent.removeAllViews();
                    cardView = cardFactory.create((ColumnListDataBean) data);
                    ((CardViewBase) cardView).setRequest(request);
                    cardFactory.initData2View((CardViewBase) cardView, newCardData, data, position);
                    parent.addView(cardView);
                    // The lambda passes the clicked card itself to artAction, which finds the
                    // bound item through the card's tag.
                    cardView.setOnClickListener(v -> artAction(v));
                }
            } else if (data instanceof AppStyleModelIdBean) {
                // Same reuse-or-rebuild steps for style-model items, which also become clickable
                // cards.
                CardData newCardData = new CardData((AppStyleModelIdBean) data);
                if (oldCardType.equals(newCardData.storyType)) {
                    //可以复用
                    Log.i("init view 可以复用");
                    cardFactory.initData2View(old, newCardData, data, position);
                } else {
                    parent.removeAllViews();
                    cardView = cardFactory.create((AppStyleModelIdBean) data);
                    ((CardViewBase) cardView).setRequest(request);
                    cardFactory.initData2View((CardViewBase) cardView, newCardData, data, position);
                    parent.addView(cardView);
                    cardView.setOnClickListener(v -> artAction(v));
                }
            } else if (data instanceof AppSpecialBean.RotationBean) {
                CardData newCardData = new CardData((AppSpecialBean.RotationBean) data);
                // Rotation items are compared against specialId rather than storyType, so a row is
                // reused only when the existing card's type name equals that id.
                if (oldCardType.equals(newCardData.specialId)) {
                    //可以复用
                    Log.i("init view 可以复用");
                    cardFactory.initData2View(old, newCardData, data, position);
                } else {
                    parent.removeAllViews();
                    cardView = cardFactory.create((AppSpecialBean.RotationBean) data);
                    ((CardViewBase) cardView).setRequest(request);
                    cardFactory.initData2View((CardViewBase) cardView, newCardData, data, position);
                    // Rotation cards get no click listener here, so taps on them never reach
                    // artAction.
                    parent.addView(cardView);
                }
            }
            // A row can end up empty when the item is null or of an unsupported type and the row
            // held no card; this is only logged.
            if (parent.getChildCount() <= 0) {
                Log.w("需要关注 没有创建Card 也没有复用");
            }

        }
    }

    /**
     * Optional; while it is null, attach events are dropped.
     */
    IViewAtt viewAttListener;

    public void setOnViewAttListener(IViewAtt listener) {
        viewAttListener = listener;
    }

    /**
     * Receives the card inside a row each time CardAdapterBase sees that row attach to the window.
     */
    public interface IViewAtt {
        void onViewAtt2Window(CardViewBase view);
    }

    @Override
    protected void onViewAttToWindow(CardViewBase view) {
        if (viewAttListener != null) {
            viewAttListener.onViewAtt2Window(view);
        }
    }

    /**
     * Handed to each card this adapter builds, at build time only. A later call to setRequest
     * therefore does not reach cards that were already built and are being reused.
     */
    IRequest request;

    public void setRequest(IRequest request) {
        this.request = request;
    }

    /**
     * 卡片点击事件
     *
     * @param v 被点击的卡片
     */
    private void artAction(View v) {
        if (v instanceof CardViewBase) {
            // Relies on the bound item being stored on the card under the R.string.app_name key. A
            // missing tag or a value of any other class makes the click do nothing.
            Object data = v.getTag(R.string.app_name);
            if (data instanceof ColumnListDataBean) {
                jumpNewsDetail((ColumnListDataBean) data);
            } else if (data instanceof AppStyleModelIdBean) {
                jumpAction((AppStyleModelIdBean) data);
            }

        }
    }

    /**
     * Acts only when contentSource is 1; any other value ignores the click. The branch is chosen
     * from the target extension, checking both getStoryType and getStroyType, so a match in either
     * field is enough. When getTargetExt is null, every typed branch is skipped and the final else
     * handles the item.
     */
    private void jumpAction(final AppStyleModelIdBean modelIdBean) {
        if (modelIdBean == null) {
            return;
        }
        if (modelIdBean.getContentSource() == 1) {
            if (modelIdBean.getTargetExt() != null && ("HREF".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(
                    modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType()) || "HREF".equals(
                    modelIdBean.getTargetExt().getStroyType()))) {
                //ifvr 首项为 "97" 时为全景视频，直接播放视频地址
                if (modelIdBean.getTargetExt().getAttributelist() != null && modelIdBean.getTargetExt().getAttributelist().getIfvr() != null
                        && modelIdBean.getTargetExt().getAttributelist().getIfvr().size() > 0 && "97".equals(
                        modelIdBean.getTargetExt().getAttributelist().getIfvr().get(0))) {
                    // An empty video URL opens nothing, but the method still returns, so a
                    // panorama item never falls through to the web routes below.
                    if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url())) {
                        Pano360ConfigBundle
                                .newInstance()
                                .setFilePath(modelIdBean.getTargetExt().getVideo_url())
                                .startEmbeddedActivity(mContext);
                    }
                    return;
                }
                // When Utils.isNeedLogin says the link needs a user and no user id is stored, the
                // login screen opens and the click is dropped; the user has to tap again after
                // logging in.
                if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url()) && Utils.isActivityLink(
                        modelIdBean.getTargetExt().getVideo_url())) {
                    if (Utils.isNeedLogin(modelIdBean.getTargetExt().getVideo_url())) {
                        if (TextUtils.isEmpty(UserInfoManager.getUserId())) {
                            LoginActivity.start(BaseApplication.getApplication().currentActivity());
                            return;
                        }
                    }
                    // The web view gets the video URL both as the page to load and as the "id"
                    // value inside the JSON parameters.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", modelIdBean.getTargetExt().getVideo_url());
                    params.put("name", modelIdBean.getTitle());
                    WebViewActivity.start(BaseApplication.getApplication().currentActivity(), modelIdBean.getTargetExt().getVideo_url(),
                            new Gson().toJson(params));
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // Title fallback: the item title, then the target title, then empty. For example,
                // an empty item title and a target title of "Match" give "Match".
                map.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : "");
                // ZHIBO items load the target's video URL; HREF items load the target's plain url.
                map.put("url", "ZHIBO".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType()) ? modelIdBean.getTargetExt().getVideo_url() : modelIdBean.getTargetExt().getUrl());
                map.put(
                        "color", "#ffffff");
                // Thumbnail fallback: the target image URL, then the item cover, then empty.
                map.put("thumb", !TextUtils.isEmpty(modelIdBean.getTargetExt().getImage_url()) ? modelIdBean.getTargetExt().getImage_url() :
                        !TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""
                );
                map.put("des", "");
                map.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : "");
                map.put("callBackH5Method", "");
                // The map is wrapped by H5ParamsBean, serialized with Gson and routed as
                // OPEN_VOLUNTEER. This branch gets PageRouteManager from mContext, while the final
                // else uses the current activity.
                PageRouteManager.getInstance(mContext).jumpPageRoute(BaseApplication.getApplication().currentActivity(),
                        new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
            } else if (modelIdBean.getTargetExt() != null && ("PHOTO".equals(modelIdBean.getTargetExt().getStoryType()) || "PHOTO".equals(
                    modelIdBean.getTargetExt().getStroyType()))) {
                // The image-manuscript page URL is fetched asynchronously. The web view opens only
                // in onSuccess, and a failure is silently ignored. The callback reads modelIdBean
                // later, which is why the parameter is final.
                PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_imageManuscript,
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                HashMap<String, Object> param = new HashMap<>();
                                param.put("id", modelIdBean.getTargetExt().getId());
                                param.put("url", modelIdBean.getTargetExt().getUrl());
                                // PHOTO passes the target's own type, while the VIDEO and AUDIO
                                // routes send a fixed 1.
                                param.put("type", modelIdBean.getTargetExt().getType());
                                WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                        result, new Gson().toJson(param));
                            }

                            @Override
                            public void onFail(String msg) {
                            }
                        });
            } else if (modelIdBean.getTargetExt() != null && ("VIDEO".equals(modelIdBean.getTargetExt().getStoryType()) || "VIDEO".equals(
                    modelIdBean.getTargetExt().getStroyType()))) {
                // Same asynchronous pattern as PHOTO, using the normal video-details route.
                PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_videoDetails_normal,
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", modelIdBean.getTargetExt().getId());
                                params.put("url", modelIdBean.getTargetExt().getUrl());
                                params.put("type", 1);
                                WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                        result, new Gson().toJson(params));
                            }

                            @Override
                            public void onFail(String msg) {
                            }
                        });
            } else if (modelIdBean.getTargetExt() != null && ("COMPO".equals(modelIdBean.getTargetExt().getStoryType()) || "COMPO".equals(
                    modelIdBean.getTargetExt().getStroyType()))) {
                NewsDetailBean newsDetailModel = new NewsDetailBean();
                // The branch condition already requires a non-null target extension, so each of
                // these ternaries takes the target's value.
                newsDetailModel.setId(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getId() : modelIdBean.getArticleId());
                newsDetailModel.setTitle(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                newsDetailModel.setChannelName(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getChannelName() : "");
                newsDetailModel.setColumnName(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getColumnName() : "");
                newsDetailModel.setUrl(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getUrl() : modelIdBean.getUrl());
                newsDetailModel.setFly(true);
                // Unlike the other typed branches, COMPO opens the native detail screen directly,
                // with no route lookup.
                NewsDetailActivity.startActivity(BaseApplication.getApplication().currentActivity(), newsDetailModel);
            } else if (modelIdBean.getTargetExt() != null && ("AUDIO".equals(modelIdBean.getTargetExt().getStoryType()) || "AUDIO".equals(
                    modelIdBean.getTargetExt().getStroyType()))) {
                // Same as VIDEO, but with the audio-details route, and the params also carry
                // fly=true and typeaudio.
                PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_audioDetails,
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", modelIdBean.getTargetExt().getId());
                                params.put("url", modelIdBean.getTargetExt().getUrl());
                                params.put("type", 1);
                                params.put("fly", true);
                                params.put("typeaudio", "audiodetails");
                                WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                        s, new Gson().toJson(params));
                            }

                            @Override
                            public void onFail(String s) {
                            }
                        });
            } else {
                // Fallback for any other type, or for a missing target extension. Unlike the HREF
                // branch, it loads the item's own url, and for title and thumbnail it prefers the
                // target's title and cover URL over the item's.
                HashMap<String, String> map = new HashMap<>();
                map.put("title", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() :
                        modelIdBean.getTitle());
                map.put("url", modelIdBean.getUrl());
                map.put("color", "#ffffff");
                map.put("thumb", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getCoverUrl()) ? modelIdBean.getTargetExt().getCoverUrl() :
                        modelIdBean.getCoverUrl());
                map.put("des", "");
                map.put("shareTitle", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() :
                        modelIdBean.getTitle());
                map.put("callBackH5Method", "");
                PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).jumpPageRoute(BaseApplication.getApplication().currentActivity(),
                        new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        }
    }

    /**
     * Same routing as jumpAction, but it reads fields straight from the article, has no
     * contentSource check and no fallback branch. Story types other than the ones listed do
     * nothing.
     */
    private void jumpNewsDetail(ColumnListDataBean article) {
        if (article == null) {
            return;
        }
        if ("HREF".equals(article.getStoryType()) || "ZHIBO".equals(article.getStoryType()) || "ZHIBO".equals(article.getStroyType()) || "HREF".equals(
                article.getStroyType())) {
            //ifvr 首项为 "97" 时为全景视频，直接播放视频地址
            if (article.getAttributelist() != null && article.getAttributelist().getIfvr() != null && article.getAttributelist().getIfvr().size() > 0 && "97".equals(
                    article.getAttributelist().getIfvr().get(0))) {
                if (!TextUtils.isEmpty(article.getVideo_url())) {
                    Pano360ConfigBundle
                            .newInstance()
                            .setFilePath(article.getVideo_url())
                            .startEmbeddedActivity(mContext);
                }
                return;
            }
            // The login gate works as in jumpAction: an activity link that needs a user, with no
            // stored user id, opens login and drops the click.
            if (!TextUtils.isEmpty(article.getVideo_url()) && Utils.isActivityLink(article.getVideo_url())) {
                if (Utils.isNeedLogin(article.getVideo_url())) {
                    if (TextUtils.isEmpty(UserInfoManager.getUserId())) {
                        LoginActivity.start(BaseApplication.getApplication().currentActivity());
                        return;
                    }
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("id", article.getVideo_url());
                params.put("name", article.getTitle());
                WebViewActivity.start(BaseApplication.getApplication().currentActivity(), article.getVideo_url(),
                        new Gson().toJson(params));
                return;
            }
            // A raw HashMap is used because the values mix strings with the boolean isQukLive.
            HashMap map = new HashMap<>();
            map.put("title", !TextUtils.isEmpty(article.getTitle()) ? article.getTitle() : "");
            // The video URL is chosen for ZHIBO items, or whenever it contains "h5stream". For
            // example, an HREF item whose video URL contains "h5stream" loads that URL; an HREF
            // item without it loads the article url.
            map.put("url", "ZHIBO".equals(article.getStoryType()) || "ZHIBO".equals(article.getStroyType()) || (article.getVideo_url() != null && article.getVideo_url().contains("h5stream")) ? article.getVideo_url() : article.getUrl());
            // This flag is set on every HREF/ZHIBO route from this method; the jumpAction version
            // never sends it.
            map.put("isQukLive", true);
            map.put("color", "#ffffff");
            map.put("thumb", !TextUtils.isEmpty(article.getImage_url()) ? article.getImage_url() :
                    !TextUtils.isEmpty(article.getCoverUrl()) ? article.getCoverUrl() : ""
            );
            map.put("des", "");
            map.put("shareTitle", !TextUtils.isEmpty(article.getTitle()) ? article.getTitle() : "");
            map.put("callBackH5Method", "");
            PageRouteManager.getInstance(mContext).jumpPageRoute(BaseApplication.getApplication().currentActivity(),
                    new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
        } else if ("PHOTO".equals(article.getStoryType()) || "PHOTO".equals(article.getStroyType())) {
            // The web view opens only after the route URL resolves; onFail does nothing.
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_imageManuscript,
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("id", article.getId());
                            param.put("url", article.getUrl());
                            param.put("type", article.getType());
                            WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                    result, new Gson().toJson(param));
                        }

                        @Override
                        public void onFail(String msg) {
                        }
                    });
        } else if ("VIDEO".equals(article.getStoryType()) || "VIDEO".equals(article.getStroyType())) {
            // The video route sends a fixed type of 1 rather than the article's own type.
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_videoDetails_normal,
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", article.getId());
                            params.put("url", article.getUrl());
                            params.put("type", 1);
                            WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                    result, new Gson().toJson(params));
                        }

                        @Override
                        public void onFail(String msg) {
                        }
                    });
        } else if ("COMPO".equals(article.getStoryType()) || "COMPO".equals(article.getStroyType())) {
            NewsDetailBean newsDetailModel = new NewsDetailBean();
            newsDetailModel.setId(article.getId());
            newsDetailModel.setTitle(article.getTitle());
            // Null channel and column names become empty strings before the detail screen opens.
            newsDetailModel.setChannelName(article.getChannelName() != null ? article.getChannelName() : "");
            newsDetailModel.setColumnName(article.getColumnName() != null ? article.getColumnName() : "");
            newsDetailModel.setUrl(article.getUrl());
            newsDetailModel.setFly(true);
            NewsDetailActivity.startActivity(BaseApplication.getApplication().currentActivity(), newsDetailModel);
        } else if ("AUDIO".equals(article.getStoryType()) || "AUDIO".equals(
                article.getStroyType())) {
            // The audio route adds fly and typeaudio to the same id/url/type parameters used by
            // the video route.
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_audioDetails,
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("id", article.getId());
                            params.put("url", article.getUrl());
                            params.put("type", 1);
                            params.put("fly", true);
                            params.put("typeaudio", "audiodetails");
                            WebViewActivity.start(BaseApplication.getApplication().currentActivity(),
                                    s, new Gson().toJson(params));
                        }

                        @Override
                        public void onFail(String s) {
                        }
                    });
        }
    }
}
