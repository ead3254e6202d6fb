/*
 * Turns a push message's JSON text into a system notification whose tap opens the matching page.
 * show reads the text twice. The first pass sets the title and text on one builder; the second
 * picks the target from a type-10 task message or from the storyType inside its path object. Some
 * targets are known at once. Others need a URL from PageRouteManager, whose callback may run later
 * on the UI thread, and then the notification is posted only from that callback. Every post goes
 * through showNotification with one fixed id, so a newer push replaces the one before it.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.ui.X5WebviewActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtil {

    /**
     * Names both the channel created in show and the channel the builder posts to; on Android 8.0
     * and later the two must match for the notification to appear.
     */
    private static String CHANNEL_ID = "push";
    /**
     * One id for every post, so each new notification replaces the one already shown rather than
     * stacking beside it.
     */
    private static final int NO_1 = 1;

    /**
     * Nothing is posted unless content parses as a JSON object and reaches a branch that calls
     * showNotification. A type other than 10, a missing path, an unknown storyType, or a login
     * redirect leaves the builder unused.
     */
    public static void show(Context context, String content) {
        NotificationManager manager;

        //Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Calling this on every push does not create duplicates, since the platform keeps one
            // channel per id.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "", importance);
            manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // A present type selects the task-message layout; only type 10 sets a title and text,
            // and any other type leaves them empty.
            if (!jsonObject.isNull("type")){
                if (jsonObject.optInt("type") == 10){
                    String title = jsonObject.optString("title");
                    String message = jsonObject.optString("");
                    builder.setContentTitle(title);
                    builder.setContentText(message);
                }
            }else {
                // Without type, the title and text come from the nested path object; a message
                // without path gets neither.
                JSONObject path = jsonObject.optJSONObject("path");
                if (path != null){
                    String title = path.optString("pushTitle");
                    String message = path.optString("pushContent");
                    builder.setContentTitle(title);
                    builder.setContentText(message == null?"":message);
                }
            }
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setAutoCancel(true);
            // DEFAULT_ALL turns on default sound, vibration and lights. With setOnlyAlertOnce, a
            // push that replaces one still showing under the same id does not alert again.
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            builder
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory("call")
                    .setOnlyAlertOnce(true);
            // A one-element array lets the anonymous callbacks below assign the intent, because a
            // captured local variable must be effectively final.
            Intent[] intent = {null};
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject contentJson = new JSONObject(content);
                    if (!contentJson.isNull("type")){
                        if (contentJson.optInt("type") == 10){
                            // The task page URL comes from the route table. The notification is
                            // posted only if both values read inside onSuccess are non-empty, so a
                            // task message missing either never appears. The extras carry the
                            // route URL, the two values as JSON, and the fixed callBack name
                            // refreshTaskList.
                            PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_taskDetail, new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String url) {
                                    WgLog.i("MineFragment", "onSuccess:" + url);
                                    HashMap<String, String> hashMap = new HashMap<>();

                                    String referUserAccount = contentJson.optString("");

                                    String refTaskId = contentJson.optString("refTaskId");
                                    if (!TextUtils.isEmpty(referUserAccount) && !TextUtils.isEmpty(refTaskId)){
                                        hashMap.put("", referUserAccount);
                                        hashMap.put("refTaskId", refTaskId);
                                        intent[0] = new Intent(context, WebViewActivity.class);
                                        intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent[0].putExtra("key_url", url);
                                        intent[0].putExtra("data", new Gson().toJson(hashMap).toString());
                                        intent[0].putExtra("callBack", "refreshTaskList");
                                        showNotification(context, builder, intent[0]);
                                    }
                                }

                                @Override
                                public void onFail(String error) {

                                }
                            });
                        }
                    }else {
                        JSONObject path = contentJson.optJSONObject("path");
                        if (path != null){
                            String storyType = path.optString("storyType");
                            if (!TextUtils.isEmpty(storyType)){
                                // Link and live stories need no route lookup, so their
                                // notification is posted before show returns.
                                if ("HREF".equals(storyType) || "ZHIBO".equals(storyType)){
                                    String href = path.optString("href");
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    // Activity links open WebViewActivity and other hrefs open
                                    // X5WebviewActivity with the push title and href. A link that
                                    // needs login while no user id is stored opens LoginActivity
                                    // instead and returns, so no notification is posted for it.
                                    if (!TextUtils.isEmpty(href) && Utils.isActivityLink(href)) {
                                        if (Utils.isNeedLogin(href)){
                                            if (TextUtils.isEmpty(UserInfoManager.getUserId())){
                                                // FLAG_ACTIVITY_NEW_TASK is required when starting
                                                // an activity from a context that is not an
                                                // Activity.
                                                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                return;
                                            }
                                        }
                                        hashMap.put("", href);
                                        hashMap.put("name", "");
                                        intent[0] = new Intent(context, WebViewActivity.class);
                                        intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent[0].putExtra("data", new Gson().toJson(hashMap).toString());
                                    } else {
                                        hashMap.put("title", !TextUtils.isEmpty(path.optString("pushTitle"))?path.optString("pushTitle"):"");
                                        hashMap.put("url", path.optString("href"));
                                        hashMap.put("color", "");
                                        intent[0] = new Intent(context, X5WebviewActivity.class);
                                        intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent[0].putExtra("data",new Gson().toJson(hashMap).toString());

                                    }
                                    showNotification(context, builder, intent[0]);
                                }else if ("PHOTO".equals(storyType) || "GALLERY".equals(storyType)){
                                    // Photo and gallery stories fetch the wide image page route
                                    // and pass href and type in data. As in the other route
                                    // branches, the notification is posted from onSuccess,
                                    // possibly after show has returned.
                                    PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_imageManuscript, new ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String url) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("", path.optString(""));
                                            map.put("url", path.optString("href"));
                                            map.put("type", path.optString("type"));
                                            intent[0] = new Intent(context, WebViewActivity.class);
                                            intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent[0].putExtra("key_url", url);
                                            intent[0].putExtra("data",new Gson().toJson(map).toString());
                                            showNotification(context, builder, intent[0]);
                                        }

                                        @Override
                                        public void onFail(String error) {

                                        }
                                    });
                                }else if ("VIDEO".equals(storyType)){
                                    // Same data shape as the photo branch, under the video route.
                                    PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_videoDetails_normal, new ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String url) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("", path.optString(""));
                                            map.put("url", path.optString("href"));
                                            map.put("type", path.optString("type"));
                                            intent[0] = new Intent(context, WebViewActivity.class);
                                            intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent[0].putExtra("key_url", url);
                                            intent[0].putExtra("data",new Gson().toJson(map).toString());
                                            showNotification(context, builder, intent[0]);
                                        }

                                        @Override
                                        public void onFail(String error) {

                                        }
                                    });
                                }else if ("COMPO".equals(storyType)){

                                    // Composite stories open NewsDetailActivity directly, passing
                                    // a NewsDetailBean as a Parcelable under data instead of a
                                    // JSON string.
                                    Bundle bundle = new Bundle();
                                    NewsDetailBean newsBean = new NewsDetailBean();
                                    newsBean.setId(path.optString(""));
                                    newsBean.setTitle(path.optString("pushTitle"));
                                    newsBean.setUrl(path.optString("href"));
                                    bundle.putParcelable("data", newsBean);
                                    intent[0] = new Intent(context, NewsDetailActivity.class);
                                    intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent[0].putExtras(bundle);
                                    showNotification(context, builder, intent[0]);
                                }else if ("AUDIO".equals(storyType)){
                                    // Differs from the video branch only by its route and the
                                    // extra typeaudio marker in data.
                                    PageRouteManager.getInstance(context).getPageRouteUrl(PageRouteManager.id_page_route_audioDetails, new ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String url) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("", path.optString(""));
                                            map.put("url", path.optString("href"));
                                            map.put("type", path.optString("type"));
                                            map.put("typeaudio", "audiodetails");
                                            intent[0] = new Intent(context, WebViewActivity.class);
                                            intent[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent[0].putExtra("key_url", url);
                                            intent[0].putExtra("data",new Gson().toJson(map).toString());
                                            showNotification(context, builder, intent[0]);
                                        }

                                        @Override
                                        public void onFail(String error) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors raised while choosing the target are only printed, and nothing is
                    // posted for that push.
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            // Content that is not a JSON object ends here with nothing posted.
            e.printStackTrace();
        }
    }

    /**
     * Shows the notification once the intent its tap opens is known: at once, or from the page
     * route's callback (later, while the app has not loaded its routes).
     */
    private static void showNotification(Context context, NotificationCompat.Builder builder, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per matching intent.
        // Two WebViewActivity targets differing only in extras share it, and the newer extras
        // replace the older ones, in step with the single notification id below.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NO_1, builder.build());
    }

    /**
     * Cancels every notification this app has posted, not only the one from show; as an instance
     * method it needs a NotificationUtil object.
     */
    public void clearAllNotifiication(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

}
