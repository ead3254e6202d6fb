/*
 * Maps page-route ids to route URLs and carries out actions requested by web pages.
 * getPageRouteUrl first scans a route list kept in a static field set through
 * setPageRouteBeanList. On a miss it falls back to a database lookup on a worker thread, whose
 * answer is delivered on the UI thread. A route found in memory reaches the callback at once on
 * the caller's thread, so callers must handle both timings. jumpPageRoute reads a JsCallBackBean's
 * action and, on the UI thread, shares, launches a mini program, or opens an editor, video,
 * location or web page.
 */
package com.quavator.hqnews.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.db.DbManager;
import com.quavator.hqnews.db.model.PageRoute;
import com.quavator.hqnews.location.LocationActivity;
import com.quavator.hqnews.ui.EditActivity;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.VideoPlayActivity3;
import com.quavator.hqnews.ui.X5WebviewActivity;
import com.quavator.hqnews.view.TopCirTraDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PageRouteManager {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile PageRouteManager instance;
    /**
     * The application context from MyApp, used for the database lookup in loadPageRouteWith.
     */
    private Context context = MyApp.getApplications().getApplicationContext();
    /**
     * Static and shared by every caller; null until setPageRouteBeanList runs, and a null or empty
     * list counts as a miss. Database results are never added to it.
     */
    private static List<PageRoute> pageRouteBeanList;

    /**
     * Ids are compared with String.equals against PageRoute ids, so they must match the stored
     * text exactly, e.g. "32" and not "032".
     */
    public static final String id_page_route_like = "1";//我的点赞
    public static final String id_page_route_imageManuscript = "3";//宽屏图文模式
    public static final String id_page_route_recent = "4";//最近阅读
    public static final String id_page_route_task = "6";//任务接管
    public static final String id_page_route_select_Sub = "7";//选择频道订阅
    public static final String id_page_route_contribute = "8";//我要投稿
    public static final String id_page_route_askGovernment = "9";//问政
    public static final String id_page_route_msg = "10";//消息详情
    public static final String id_page_route_share = "11";
    public static final String id_page_route_edit_user = "12";//修改个人信息
    public static final String id_page_route_set_pwd = "13"; //设置密码
    public static final String id_page_route_user_home = "14";//他的主页
    public static final String id_page_route_focus = "15";//他的关注
    public static final String id_page_route_about = "16";//关于
    public static final String id_page_route_privacy = "17";//隐私政策
    public static final String id_page_route_media = "20";//我的媒体
    public static final String id_page_route_services = "21";//专题服务
    public static final String id_page_route_twoCivilization="23";//两个文明
    public static final String id_page_route_feedback = "24";//意见反馈
    public static final String id_page_route_moreList = "25";//更多列表
    public static final String id_page_route_specialSubject ="26";//专题
    public static final String id_page_route_videoDetails_normal = "27";//视频
    public static final String id_page_route_audioDetails = "22";//听书
    public static final String id_page_route_videoDetails = "28";//短视频
    public static final String id_page_route_albumDetail = "29";//相册
    public static final String id_page_route_integral = "31"; //我的积分
    public static final String id_page_route_taskDetail = "32"; //任务详情
    public static final String id_page_route_selectSubType = "33"; //分类订阅
    public static final String id_page_route_contributeManage = "34"; //稿件管理
    public static final String id_page_route_twoSpecialList = "41"; //两创专题
    public static final String id_page_route_threeSpecialList = "42"; //两创专题
    public static final String id_page_route_result = "45"; //调查活动结果
    public static final String id_page_route_contributionpage="46";//投稿活动详情
    public static final String id_page_route_search = "2";//搜索
    public static final String id_page_route_userReport = "48";//用户举报




    /**
     * The first caller creates the instance; later calls return that same object whatever context
     * they pass.
     */
    public static PageRouteManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PageRouteManager.class) {
                if (instance == null) {
                    instance = new PageRouteManager(context);
                }
            }
        }
        return instance;
    }

    private PageRouteManager(Context context) {

    }

    public List<PageRoute> getPageRouteBeanList() {
        return pageRouteBeanList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it are seen by
     * lookups.
     */
    public void setPageRouteBeanList(List<PageRoute> pageRouteBeanList) {
        PageRouteManager.pageRouteBeanList = pageRouteBeanList;
    }

    /**
     * id must not be null. The first list entry with that id wins, and a match whose route path is
     * null or empty counts as a miss and goes to the database. Neither path calls onFail: an id
     * unknown to both arrives in onSuccess as an empty string.
     */
    public void getPageRouteUrl(String id, ResultCallback<String> resultCallback) {

        List<PageRoute> pageRouteList = getPageRouteBeanList();
        String pageRouteUrl = "";
        if (pageRouteList != null && !pageRouteList.isEmpty()) {
            for (PageRoute pageRouteBean : pageRouteList) {
                if (id.equals(pageRouteBean.getId())) {
                    pageRouteUrl = pageRouteBean.getRoutePath();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(pageRouteUrl)) {
            //url is null,load from db
            loadPageRouteWith(id, resultCallback);
        } else {
            // A null callback is allowed; the result is then simply dropped.
            if (resultCallback != null) {
                resultCallback.onSuccess(pageRouteUrl);
            }
        }
    }


    /**
     * Public, so it can also be called directly to skip the in-memory list. Any database exception
     * is swallowed and reported as an empty string.
     */
    public void loadPageRouteWith(String id, ResultCallback<String> resultCallback) {
        ThreadManagerBackMain.getInstance().runOnWorkThread(() -> {

            String result = "";
            try {
                PageRoute pageRouteBean = DbManager.getInstance(context).getPageRouteDao().getPageRouteById(id);
                if (pageRouteBean != null && pageRouteBean.getRoutePath() != null) {
                    result = pageRouteBean.getRoutePath();
                }
            } catch (Exception e) {
            }
            // Copied into a new local because the lambda below may only capture effectively final
            // variables, and result is reassigned above.
            String finalResult = result;
            // Hands the result back on the UI thread, so callbacks may touch views.
            ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
                if (resultCallback != null) {
                    resultCallback.onSuccess(finalResult);
                }
            });
        });


    }

    /**
     * Each branch does its work in a runnable posted to the UI thread, where dialogs and activity
     * starts run, and an action matching no branch does nothing. Every branch that reads data
     * returns early when it is empty, and takes its fields from the nested data object of that
     * JSON.
     */
    public void jumpPageRoute(Activity mContent, JsCallBackBean jsCallBackBean){
        if (jsCallBackBean.getAction() == JsCallBackBean.SHARE){//分享
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        // optInt gives 0 and optString an empty string for missing fields, so a
                        // partial payload still reaches ShareUtil.
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        ShareUtil.shareNews(mContent, jsonObject.optInt("shareType"), jsonObject.optString("title"), jsonObject.optString("des"), jsonObject.optString("thumbUrl"), jsonObject.optString("url"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }else if (jsCallBackBean.getAction() == JsCallBackBean.OPEN_WECHAT_APPLET){//微信小程序
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        String userName = jsonObject.optString("");
                        String path = jsonObject.optString("path");

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName; // 填小程序原始id
                        if (path != null && path.isEmpty() == false) {
                            req.path = path;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        }
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        MyApp.getWXApi().sendReq(req);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }else if (jsCallBackBean.getAction() == JsCallBackBean.OPEN_VOLUNTEER){//志愿者页面跳转
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        String url = jsonObject.optString("url");
                        if (TextUtils.isEmpty(url)){
                            return;
                        }
                        // For a link that needs login with no stored user id, the login page opens
                        // and the request is dropped. Otherwise the user id is appended, e.g. a
                        // url ending in ?a=1 becomes ?a=1&userId=42, which relies on the url
                        // already holding a query string.
                        if (Utils.isNeedLogin(url)){  //需要登录
                            if (TextUtils.isEmpty(UserInfoManager.getUserId())){
                                LoginActivity.start(mContent);
                                return;
                            }
                            jsonObject.put("url", url+"&userId="+UserInfoManager.getUserId());
                        }

                        // The whole data object, with its updated url, is passed to the web
                        // activity as a JSON string.
                        X5WebviewActivity.startActivity(mContent, jsonObject.toString(), X5WebviewActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }else if (jsCallBackBean.getAction() == JsCallBackBean.START_EDITOR){ //编辑器
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        // Started for result with START_EDITOR as the request code, so the calling
                        // activity can tell the editor's result apart in onActivityResult.
                        EditActivity.startForResult(mContent, jsonObject.toString(), JsCallBackBean.START_EDITOR, EditActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (jsCallBackBean.getAction() == JsCallBackBean.PLAY_VIDEO){
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        VideoPlayActivity3.startActivity(mContent, jsonObject.toString(), VideoPlayActivity3.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if (jsCallBackBean.getAction() == JsCallBackBean.TOLOCATION){
            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // Without fine location permission, the dialog is shown, requestPermissions is
                    // called with request code 1, and the method returns. Nothing here retries the
                    // action once the user answers, so the page has to ask again.
                    if (ContextCompat.checkSelfPermission(mContent, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        TopCirTraDialog topCirTraDialog = new TopCirTraDialog(mContent, Manifest.permission.ACCESS_FINE_LOCATION);
                        topCirTraDialog.show();
                        ActivityCompat.requestPermissions(mContent, new String[]{}, 1);
                        return;
                    }
                    String data = jsCallBackBean.getData();
                    if (TextUtils.isEmpty(data)){
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data).optJSONObject("data");
                        // Started for result with TOLOCATION as the request code, matching the
                        // editor branch's pattern.
                        LocationActivity.startForResult(mContent, jsonObject.toString(), JsCallBackBean.TOLOCATION, LocationActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
