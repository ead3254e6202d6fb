/*
 * Shows a special-topic card. The parent card's content text, like and bookmark views are hidden,
 * and a ScrollItems list between the title and source row holds one rounded text item per article.
 * setSpecialId asks the request object for the topic's articles. onSpecialArticles receives them,
 * clears the old items and builds new ones. Each item carries its article in a view tag, and a tap
 * sends it through jumpNewsDetail, which chooses a destination from the article's story type.
 */
package com.quavator.hqnews.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.base.common.BaseApplication;
import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.martin.ads.vrlib.ui.Pano360ConfigBundle;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.widget.base.RoundTextView;
import com.quavator.hqnews.widget.base.ScrollItems;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.ResTool;

import java.util.HashMap;
import java.util.List;

public class CardSpecial extends CardImage {
    /**
     * Holds the article items; it is cleared and refilled on each onSpecialArticles call.
     */
    ScrollItems scrollItems;

    public CardSpecial(Context context) {
        this(context, null);
    }

    public CardSpecial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSpecial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        contentTv.setVisibility(GONE);
        like.setVisibility(View.GONE);
        bookmark.setVisibility(View.GONE);
        scrollItems = new ScrollItems(getContext());
        int lr = ResTool.dp2px(getContext(), 16);
        scrollItems.setPadding(lr, 0, lr, 0);
        // MATCH_PARENT height combined with BELOW the title and ABOVE the source row makes the
        // list fill the space between them.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, titleTv.getId());
        params.addRule(RelativeLayout.ABOVE, srcTv.getId());
        scrollItems.setLayoutParams(params);
        this.addView(scrollItems);
    }

    /**
     * Builds one centred, two-line, ellipsized item with 8dp padding and an 8dp bottom gap, and
     * sends its click to artAction.
     */
    private RoundTextView createRoundTextView(ColumnListDataBean article) {
        RoundTextView roundTextView = new RoundTextView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = ResTool.dp2px(getContext(), 8);
        roundTextView.setLayoutParams(lp);

        roundTextView.setGravity(Gravity.CENTER);
        roundTextView.setMaxLines(2);
        roundTextView.setEllipsize(TextUtils.TruncateAt.END);
        roundTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResTool.sp2px(getContext(), 14));//字号
        int lr = ResTool.dp2px(getContext(), 8);
        roundTextView.setPadding(lr, lr, lr, lr);//内间距
        // The article is stored under the R.string.app_name key, and artAction reads it back with
        // the same key, so both places must change together.
        roundTextView.setTag(R.string.app_name, article);
        // 字
        String name = article.getTitle();
        roundTextView.setText(Empty.isEmpty(name) ? "" : name);
        roundTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                artAction(v);
            }
        });
        return roundTextView;
    }

    /**
     * Appends one item per article; onSpecialArticles first clears the items of an earlier response.
     */
    private void loadItems(List<ColumnListDataBean> ltRoundText) {
        // A null or empty list adds nothing. onSpecialArticles already returns in that case after
        // clearing.
        if (Empty.isEmpty(ltRoundText)) return;
        for (ColumnListDataBean bean : ltRoundText) {
            RoundTextView roundTextView = createRoundTextView(bean);
            scrollItems.addItem(roundTextView);
        }
    }

    public void setSpecialId(int specialId) {
        // Nothing is requested when request is null, so the list stays as it was.
        if (request != null) request.reqSpecialArts(this, specialId, 1);
    }

    @Override
    public void onSpecialArticles(List<ColumnListDataBean> lstArticles) {
        // Clearing comes before the empty check, so an empty or null response leaves the list
        // blank rather than keeping the previous items.
        scrollItems.removeAllItems();
        if (Empty.isEmpty(lstArticles)) return;
        loadItems(lstArticles);
    }

    private void artAction(View view) {
        // Ignores views that are not RoundTextView or that carry no ColumnListDataBean tag.
        if (view instanceof RoundTextView) {
            Object tag = view.getTag(R.string.app_name);
            if (tag instanceof ColumnListDataBean) {
                jumpNewsDetail((ColumnListDataBean) tag);
            }
        }
    }

    /**
     * 跳转新闻详情页
     */
    private void jumpNewsDetail(final ColumnListDataBean article) {
        if (article == null) {
            return;
        }
        // Each story type is matched against both getStoryType and getStroyType, so an article
        // matches when either one returns the value. Types other than HREF, ZHIBO, PHOTO, VIDEO,
        // COMPO and AUDIO do nothing.
        if ("HREF".equals(article.getStoryType()) || "ZHIBO".equals(article.getStoryType()) || "ZHIBO".equals(article.getStroyType()) || "HREF".equals(article.getStroyType())) {
            if (article.getAttributelist() != null) {
                if (article.getAttributelist().getIfvr() != null) {
                    if (article.getAttributelist().getIfvr().size() > 0) {
                        // When the first ifvr entry is "97", the video URL opens in the embedded
                        // panorama viewer. The method then returns even when that URL is empty and
                        // nothing opens.
                        if ("97".equals(article.getAttributelist().getIfvr().get(0))) {
                            if (!TextUtils.isEmpty(article.getVideo_url())) {
                                Pano360ConfigBundle.newInstance().setFilePath(article.getVideo_url()).startEmbeddedActivity(getContext());
                            }
                            return;
                        }
                    }
                }
            }
            // Activity links open in a WebView with the link as id and the title as name. If
            // Utils.isNeedLogin reports that the link needs login and no user id is stored, the
            // login screen opens instead. getContext() must be an Activity here because of the
            // cast.
            if (!TextUtils.isEmpty(article.getVideo_url()) && Utils.isActivityLink(article.getVideo_url())) {
                if (Utils.isNeedLogin(article.getVideo_url()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                    LoginActivity.start((Activity) getContext());
                } else {
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("id", article.getVideo_url());
                    paramsMap.put("name", article.getTitle());
                    WebViewActivity.start(getContext(), article.getVideo_url(), new Gson().toJson(paramsMap));
                }
            } else {
                // Every other HREF or ZHIBO article goes to the page router as an H5 parameter
                // bundle. url is the video URL for ZHIBO articles or when the video URL contains
                // h5stream, and the article URL otherwise. thumb falls back from the image URL to
                // the cover URL and then to an empty string.
                HashMap<String, Object> objectHashMap = new HashMap<>();
                objectHashMap.put("title", !TextUtils.isEmpty(article.getTitle()) ? article.getTitle() : "");
                objectHashMap.put("url", "ZHIBO".equals(article.getStoryType()) || "ZHIBO".equals(article.getStroyType()) || (!TextUtils.isEmpty(article.getVideo_url()) && article.getVideo_url().contains("h5stream")) ? article.getVideo_url() : article.getUrl());
                objectHashMap.put("isQukLive", true);
                objectHashMap.put("color", "#ffffff");
                objectHashMap.put("thumb", !TextUtils.isEmpty(article.getImage_url()) ? article.getImage_url() : (!TextUtils.isEmpty(article.getCoverUrl()) ? article.getCoverUrl() : ""));
                objectHashMap.put("des", "");
                objectHashMap.put("shareTitle", !TextUtils.isEmpty(article.getTitle()) ? article.getTitle() : "");
                objectHashMap.put("callBackH5Method", "");
                // The router call uses the application's current activity, not this view's
                // context.
                PageRouteManager.getInstance(getContext()).jumpPageRoute(BaseApplication.getApplication().currentActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(objectHashMap, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        } else if ("PHOTO".equals(article.getStoryType()) || "PHOTO".equals(article.getStroyType())) {
            // PHOTO, VIDEO and AUDIO first fetch a page URL from PageRouteManager by route id.
            // They start the WebView only in onSuccess, passing the article's id and url as JSON.
            // onFail is empty, so a failed lookup opens nothing.
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_imageManuscript, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put("id", article.getId());
                    params.put("url", article.getUrl());
                    // Only PHOTO passes the article's own type; VIDEO and AUDIO send a fixed type
                    // of 1.
                    params.put("type", article.getType());
                    WebViewActivity.start(BaseApplication.getApplication().currentActivity(), data, new Gson().toJson(params));
                }

                @Override
                public void onFail(String error) {
                }
            });
        } else if ("VIDEO".equals(article.getStoryType()) || "VIDEO".equals(article.getStroyType())) {
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_videoDetails_normal, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put("id", article.getId());
                    params.put("url", article.getUrl());
                    params.put("type", 1);
                    WebViewActivity.start(BaseApplication.getApplication().currentActivity(), data, new Gson().toJson(params));
                }

                @Override
                public void onFail(String error) {

                }
            });
        } else if ("COMPO".equals(article.getStoryType()) || "COMPO".equals(article.getStroyType())) {
            // COMPO articles open the native detail screen with a NewsDetailBean built from the
            // article. Null channel or column names become empty strings.
            NewsDetailBean itemBean = new NewsDetailBean();
            itemBean.setId(article.getId());
            itemBean.setTitle(article.getTitle());
            itemBean.setChannelName(article.getChannelName() != null ? article.getChannelName() : "");
            itemBean.setColumnName(article.getColumnName() != null ? article.getColumnName() : "");
            itemBean.setUrl(article.getUrl());
            NewsDetailActivity.startActivity(BaseApplication.getApplication().currentActivity(), itemBean);
        } else if ("AUDIO".equals(article.getStoryType()) || "AUDIO".equals(article.getStroyType())) {
            PageRouteManager.getInstance(BaseApplication.getApplication().currentActivity()).getPageRouteUrl(PageRouteManager.id_page_route_audioDetails, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    final HashMap<String, Object> params1 = new HashMap<>();
                    params1.put("id", article.getId());
                    params1.put("url", article.getUrl());
                    params1.put("type", 1);
                    // AUDIO adds the fly and typeaudio entries to the same set of values VIDEO
                    // sends.
                    params1.put("fly", true);
                    params1.put("typeaudio", "audiodetails");
                    WebViewActivity.start(BaseApplication.getApplication().currentActivity(), data, new Gson().toJson(params1));
                }

                @Override
                public void onFail(String error) {

                }
            });
        }
    }
}
