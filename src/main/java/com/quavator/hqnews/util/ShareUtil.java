/*
 * Sends news links, images and bitmaps to the WeChat, Weibo, QQ and Qzone SDKs, and holds a few
 * related helpers. Callers come in through shareNews, shareImage or sharePic with an integer flag.
 * shareNews cleans the title and description, may load a thumbnail with Glide, and then hands off
 * to share, which routes types 1 and 2 to wechatShare, 3 to sendMultiMessage, 4 to qqShare and 5
 * to qzoneShare. Each path takes its SDK handle from MyApp and builds one through ThirdLogin or
 * Tencent.createInstance when that handle is null. shareImage, sharePic and qqShare do their work
 * in a task on ThreadManager's pool, and the bitmap helpers at the end produce the byte arrays and
 * shrunken thumbnails the messages carry.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.ScreenshotUtil;
import com.base.common.util.ThreadManager;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.base.common.util.ValueUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.WebViewActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ShareUtil {
    /**
     * Comma-joined list of scope names, built by concatenating literals into one string with no
     * spaces between entries.
     */
    public static String scope = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    /**
     * Types 1 and 2 both go to wechatShare, which reads the same number back as its flag: 1 picks
     * a chat session and any other value picks the timeline. Type 3 goes to Weibo, 4 to QQ and 5
     * to Qzone, and any other value returns without doing anything. bitmap may be null;
     * wechatShare and sendMultiMessage then substitute a drawable, except that wechatShare keeps
     * null for two listed item IDs.
     */
    public static void share(Activity activity, int type, String title, String des, String thumb, String webUrl, String itemID, Bitmap bitmap){
        switch (type){
            case 1:
                wechatShare(activity, title, des, type, webUrl,itemID, bitmap,thumb);
                break;
            case 2:
                wechatShare(activity, title, des, type, webUrl,itemID, bitmap,thumb);
                break;
            case 3:
                sendMultiMessage(activity,title,des, webUrl,itemID,bitmap);
                break;
            case 4:
                qqShare(activity,title,des,thumb, webUrl);
                break;
            case 5:
                qzoneShare(activity,title,des,thumb, webUrl);
                break;
            default:
                break;
        }
    }


    /**
     * Launches a released mini program through the shared WeChat API. appId goes into the
     * request's userName field, and path is set only when it is non-empty, so a null or empty path
     * leaves the request's path field untouched.
     */
    public static void openWechatApplet(String appId, String path) {
        WXLaunchMiniProgram.Req miniReq = new WXLaunchMiniProgram.Req();
        miniReq.userName = appId;
        if (!TextUtils.isEmpty(path)) {
            miniReq.path = path;
        }
        miniReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        MyApp.getWXApi().sendReq(miniReq);
    }

    /**
     * Builds a content URI for the file through FileProvider and returns it as a string, or
     * returns null when the file is null or does not exist. The read grant to com.tencent.mm lets
     * that package open the URI. Android N and later block file URIs from crossing app boundaries,
     * which is why shareImage uses this route only on N and above with a WeChat that passes
     * checkVersionValid.
     */
    public static String getFileUri(Context context, File file) {
        String uri = null;
        if (file != null && file.exists()) {
            Uri contentUri = null;
            contentUri = FileProvider.getUriForFile(context,
                    "com.norrenia.honghecms.fileprovider", file);// 通过FileProvider创建一个content类型的Uri
            context.grantUriPermission("com.tencent.mm", contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标应用一个临时授权
            uri = contentUri.toString();
        }
        return uri;
    }

    /**
     * Returns true only when the installed WeChat reports a supported API value at or above the
     * hex threshold 0x27000D00; any lower value, including zero, gives false.
     */
    public static boolean checkVersionValid(Context context) {
        boolean result = false;
        int info = MyApp.getWXApi().getWXAppSupportAPI();
        if (info >= 0x27000D00) {
            result = true;
        }
        return result;
    }

    /**
     * True on API level 24 (N) and above, false below it.
     */
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Walks the installed packages and returns true at the first one whose name equals
     * com.tencent.mm; a null list or no match gives false. The result gates flags 1 and 2 in
     * shareImage, sharePic and shareNews, which show a toast and return instead of building a
     * request.
     */
    public static boolean isWeixinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Shares a remote image by URL: flags 1 and 2 go to WeChat chat and timeline, 3 to Weibo and 4
     * to QQ. Any other flag still downloads the image and then does nothing. The whole body runs
     * as a pool task, so this method returns before the download or any share starts.
     */
    public static void shareImage(Activity context, int flag, String imgUrl){
        if ((flag==1||flag==2) && !isWeixinAvilible(context)) {
            ToastUtil.showToast("未安装微信");
            return;
        }
        Runnable runnable  = new Runnable() {
            @Override
            public void run() {
                // The download runs first for every flag, into LocalPathUtil.getImagePath(). The
                // WeChat and QQ branches use this local path, while the Weibo branch loads the URL
                // again through Glide.
                String localImgPath = DownLoadImageUtils.downLoadImg(context,imgUrl,LocalPathUtil.getImagePath());
                if(flag==1||flag==2){
                    WXImageObject imgObj = new WXImageObject();
                    String path = null;
                    // Both checks must pass before a content URI is used. For example, on API 23
                    // the raw local path is used whatever the WeChat version, and on API 24 or
                    // later with a WeChat below the threshold the raw path is used as well.
                    if (ShareUtil.checkVersionValid(context) && ShareUtil.checkAndroidNotBelowN()) {
                        File file = new File(localImgPath);
                        // If no file exists at the downloaded path, getFileUri returns null and
                        // imagePath is set to null.
                        path = ShareUtil.getFileUri(context, file);
                        imgObj.imagePath = path;
                    } else {
                        imgObj.imagePath = localImgPath;
                    }

                    WXMediaMessage msg = new WXMediaMessage(imgObj);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction is "img" followed by the current millisecond count, so two
                    // shares made in the same millisecond get the same string.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // Flag 1 targets a chat session; flag 2, the only other value that reaches
                    // here, targets the timeline.
                    if(flag==1) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }else{
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    IWXAPI api = MyApp.getWXApi();

                    // Falls back to ThirdLogin.regToWx when MyApp holds no API object yet.
                    if(api == null){
                        api = ThirdLogin.regToWx(context);
                    }
                    api.sendReq(req);
                }else if(flag==3){
                    try {
                        // Glide decodes the URL into a Bitmap and calls onResourceReady with it.
                        // The Weibo message is built and sent only inside that callback, so a load
                        // that never delivers a bitmap never shares. A malformed imgUrl throws
                        // from new URL before Glide starts, and the exception is only printed.
                        Glide.with(context)
                                .asBitmap()
                                .load(new URL(imgUrl)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                WeiboMultiMessage localWeiboMessage = new WeiboMultiMessage();
                                ImageObject imageObject = new ImageObject();
                                imageObject.setImageData(resource);
                                localWeiboMessage.imageObject = imageObject;
                                IWBAPI wbApi = MyApp.getWBApi();
                                if(wbApi == null){
                                    wbApi = ThirdLogin.initWBSDK(context);
                                }
                                wbApi.shareMessage(context,localWeiboMessage, false);
                            }
                        });
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }else if(flag==4){
                    // The QQ image share takes the downloaded local path as its local image URL,
                    // along with the app's display name from resources.
                    Bundle params = new Bundle();
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, localImgPath);
                    params.putString(QQShare.SHARE_TO_QQ_APP_NAME,context.getString(R.string.app_name));
                    Tencent mTencent = null;
                    // On N and above, a new instance is created with the FileProvider authority as
                    // the third argument. Below N, the shared MyApp instance is reused. In either
                    // case a null result falls through to the two-argument createInstance below.
                    if (ShareUtil.checkAndroidNotBelowN()){
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context,
                                "com.norrenia.honghecms.fileprovider");
                    }else{
                        mTencent = MyApp.getTencent();
                    }


                    if(mTencent == null){
                        mTencent =  Tencent.createInstance("YOUR_QQ_APP_ID",context);
                    }
                    // The listener only logs each outcome; nothing is reported back to the caller.
                    mTencent.shareToQQ(context, params, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            LogUtils.i("onComplete");
                        }

                        @Override
                        public void onError(UiError uiError) {
                            LogUtils.i("onError");
                        }

                        @Override
                        public void onCancel() {
                            LogUtils.i("onCancel");
                        }

                        @Override
                        public void onWarning(int i) {
                            LogUtils.i("onWarning");
                        }
                    });
                }
            }
        };
        ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    /**
     * Works like shareImage, but for a Bitmap already in memory; the same flag values apply and
     * the work also runs as a pool task. For flags 1 and 2 with a non-null bitmap, the bitmap is
     * recycled once its thumbnail is made, so callers must not draw it afterwards.
     */
    public static void sharePic(final Activity context, final int flag, final Bitmap image) {
        if ((flag==1||flag==2) && !isWeixinAvilible(context)) {
            ToastUtil.showToast("未安装微信");
            return;
        }
        Runnable runnable  = new Runnable() {
            @Override
            public void run() {
                if(flag==1||flag==2){
                    WXImageObject imgObj = new WXImageObject(image);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    Bitmap thumbBmp;
                    if(image!=null) {
                        // 设置缩略图
                        thumbBmp = Bitmap.createScaledBitmap(image, 190, 300, true);
                        image.recycle();
                        msg.thumbData = bmpToByteArray(thumbBmp, true, "JPEG");
                    }else{
                        // With no bitmap, the app icon drawable is decoded and passed through
                        // compressImage, which re-encodes it as JPEG until it is under 32 KB,
                        // before it becomes the thumbnail.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
                        thumbBmp = compressImage(bitmap);
                        msg.thumbData = bmpToByteArray(thumbBmp, true, "JPEG");
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    if(flag==1) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }else{
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    IWXAPI api = MyApp.getWXApi();

                    if(api == null){
                        api = ThirdLogin.regToWx(context);
                    }
                    api.sendReq(req);
                }else if(flag==3){
                    try {
                        // Weibo receives the full bitmap as image data. Any exception from
                        // building or sending the message is caught and printed.
                        WeiboMultiMessage localWeiboMessage = new WeiboMultiMessage();
                        ImageObject imageObject = new ImageObject();
                        imageObject.setImageData(image);
                        localWeiboMessage.imageObject = imageObject;
                        IWBAPI wbApi = MyApp.getWBApi();
                        if(wbApi == null){
                            wbApi = ThirdLogin.initWBSDK(context);
                        }
                        wbApi.shareMessage(context,localWeiboMessage, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(flag==4){
                    // A one-element array lets the UI-thread Runnable below read a value assigned
                    // after the array is declared. Java inner classes can capture only effectively
                    // final locals, and this works around that.
                    final String[] localImgPath = {""};
                    try {
                        // The bitmap is saved to disk on the pool thread. Only a non-empty saved
                        // path leads to a QQ share, so an empty result ends silently apart from
                        // the log line.
                        localImgPath[0] = ScreenshotUtil.saveBitmap(context, image);
                        WgLog.i("图片保存地址:" + localImgPath[0]);

                        if(!TextUtils.isEmpty(localImgPath[0])){
                            // Only the QQ share itself is posted to the UI thread through
                            // ThreadManagerBackMain; the file save has already finished on the
                            // pool.
                            ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle params = new Bundle();
                                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, localImgPath[0]);
                                    params.putString(QQShare.SHARE_TO_QQ_APP_NAME,context.getString(R.string.app_name));
                                    Tencent mTencent = null;
                                    if (ShareUtil.checkAndroidNotBelowN()){
                                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context,
                                                "com.norrenia.honghecms.fileprovider");
                                    }else{
                                        mTencent = MyApp.getTencent();
                                    }

                                    if(mTencent == null){
                                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context);
                                    }
                                    mTencent.shareToQQ(context, params, new IUiListener() {
                                        @Override
                                        public void onComplete(Object o) {
                                            LogUtils.i("onComplete");
                                        }

                                        @Override
                                        public void onError(UiError uiError) {
                                            LogUtils.i("onError");
                                        }

                                        @Override
                                        public void onCancel() {
                                            LogUtils.i("onCancel");
                                        }

                                        @Override
                                        public void onWarning(int i) {
                                            LogUtils.i("onWarning");
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
    }
    /**
     * Entry point for sharing a news link. Flags 1 and 2 first check that WeChat is installed.
     * Flag 5 copies webUrl to the clipboard and flag 6 opens the user-report page, and both return
     * before any share. The remaining flags clean up title and des, then reach share either at
     * once or after a thumbnail loads.
     */
    public static void shareNews(final Activity context, int flag, String title, String des, String thumb, String webUrl){
        if ((flag==1||flag==2) && !isWeixinAvilible(context)) {
            ToastUtil.showToast("未安装微信");
            return;
        }

        if(flag == 5){
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", webUrl);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast("已复制");
            return;
        }else if(flag == 6){
            // When the lookup fails, nothing happens and the user gets no feedback.
            String key  = PageRouteManager.id_page_route_userReport;
            // Resolves the report page's URL by its key. On success it opens that URL in
            // WebViewActivity with "{}" as the parameter JSON, because the HashMap is never
            // filled.
            PageRouteManager.getInstance(context).getPageRouteUrl(key, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    HashMap<String,String> params = new HashMap<>();
                    WebViewActivity.start(context, data,new Gson().toJson(params));
                }

                @Override
                public void onFail(String errMsg) {

                }
            });
            return;
        }

        // des passes through Utils.StripHT before its length is measured below.
        des = Utils.StripHT(des);
        try {
            if(!TextUtils.isEmpty(title)) {
                // The title is URL-decoded as UTF-8 and trimmed before StripHT; for example,
                // "Hello%20World " becomes "Hello World". A null or empty title skips decoding,
                // and an unsupported-encoding exception leaves the title as it was.
                title = URLDecoder.decode(title, "UTF-8").trim();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mtitle = Utils.StripHT(title);

        final String  newDes;
        // A description longer than 50 characters is cut to its first 50 and followed by "...", so
        // an 80-character text becomes 53 characters. Descriptions of 50 or fewer characters pass
        // unchanged, and null or empty becomes "". newDes is final so the Glide callback can
        // capture it.
        if(!TextUtils.isEmpty(des)){
            if(des.length()>50){
                newDes = des.substring(0,50) + "...";
            }else{
                newDes = des;
            }
        }else{
            newDes = "";
        }

        // With no thumbnail URL, share runs at once with a null bitmap, and the per-platform
        // fallbacks choose the image.
        if(TextUtils.isEmpty(thumb)){
            share(context, flag, mtitle,newDes,thumb,webUrl,"",null);
        }else {
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(new URL(thumb)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The loaded bitmap is scaled to 150x150 and then re-encoded by
                        // compressImage until it is under 32 KB. A malformed thumb URL throws from
                        // new URL; the exception is printed and nothing is shared.
                        Bitmap compressResource = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        Bitmap thumbResource = compressImage(compressResource);
                        share(context, flag, mtitle,newDes,thumb,webUrl,"",thumbResource);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds a WeChat webpage message from webUrl, title and des, encodes the thumbnail with
     * bmpToByteArray, and sends it to a chat session when flag is 1 or to the timeline otherwise.
     * Every exception inside is caught and printed, so a failure produces no request and no
     * feedback.
     */
    public static void wechatShare(Context context, String title, String des, int flag, String webUrl, String itemID, Bitmap image, String mThumbUrl){
        try {
            WXWebpageObject localWXWebpageObject = new WXWebpageObject();
            localWXWebpageObject.webpageUrl =webUrl;
            WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
            localWXMediaMessage.title = title;
            localWXMediaMessage.description = des;
            if(image == null){
                // When no bitmap was given, the two listed item IDs keep the thumbnail null. Every
                // other ID, including an empty or null one, falls back to the app icon.
                if((!TextUtils.isEmpty(itemID)&&itemID.equals("com.quavator.wenchangnews"))
                        ||(!TextUtils.isEmpty(itemID)&&itemID.equals("com.wenge.alaernews"))){
                    image = null;
                }else {
                    image = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
                }
            }
            // The thumbnail format follows the ending of the thumb URL. Only "jpeg" or "JPEG"
            // selects JPEG, so a URL ending in ".jpg", or an empty URL, is encoded as PNG.
            String imgType = "PNG";
            if(!TextUtils.isEmpty(mThumbUrl)&&(mThumbUrl.endsWith("jpeg")||mThumbUrl.endsWith("JPEG"))){
                imgType = "JPEG";
            }
            localWXMediaMessage.thumbData = bmpToByteArray(image, true, imgType);
            SendMessageToWX.Req localReq = new SendMessageToWX.Req();
            localReq.transaction = buildTransaction("webpage");
            localReq.message = localWXMediaMessage;
            if(flag==1) {
                localReq.scene = SendMessageToWX.Req.WXSceneSession;
            }else{
                localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            IWXAPI api = MyApp.getWXApi();

            if(api == null){
                api = ThirdLogin.regToWx(context);
            }
            api.sendReq(localReq);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends the current millisecond count to type, for example "webpage" followed by that
     * number; a null type gives the number alone. The ternary binds so that the concatenation
     * belongs to the else branch only.
     */
    private static String buildTransaction(final String type)
    {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Builds a Weibo message that carries des as its text plus a webpage object holding a random
     * UUID identifier, the title, the description, a JPEG thumbnail and webUrl as the action URL.
     * It then sends the message through the shared Weibo API, or through one created by
     * ThirdLogin.initWBSDK.
     */
    public static void sendMultiMessage(Activity context, String title, String des, String webUrl,String itemID, Bitmap bitmap) {

        // 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();

        TextObject textObject  = new TextObject();
        textObject.text = des;
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = des;

        // A null bitmap is replaced by a drawable chosen by itemID: each of the two listed IDs has
        // its own drawable, and any other ID gets the app icon.
        if(bitmap == null){
           if(!TextUtils.isEmpty(itemID)&&itemID.equals("com.quavator.wenchangnews")){
               bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wc_share);
           }else if(!TextUtils.isEmpty(itemID)&&itemID.equals("com.wenge.alaernews")){
               bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.alaer_share);
           }else {
               bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
           }
        }
        // 设置缩略图
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // The thumbnail is encoded as JPEG at quality 85 with no size loop. An exception here
            // leaves thumbData unset, and the message is still sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);

            mediaObject.thumbData = output.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        mediaObject.actionUrl = webUrl;
        mediaObject.defaultText = "分享网址";
        weiboMessage.mediaObject = mediaObject;
        weiboMessage.textObject = textObject;

        IWBAPI wbApi = MyApp.getWBApi();
        if(wbApi == null){
            wbApi = ThirdLogin.initWBSDK(context);
        }
        wbApi.shareMessage(context,weiboMessage, false);
    }

    /**
     * Shares to QQ from a pool task. With a webUrl it sends a default-type link share, and imgUrl
     * is added only when it starts with "http". Without a webUrl it sends an image share and first
     * downloads imgUrl to a local file, so that download happens in the pool task and not on the
     * caller's thread. It uses the shared MyApp instance or a new two-argument one.
     */
    public static void qqShare(Activity context, String title, String des, String imgUrl, String webUrl){
        Runnable runnable  = new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                params.putString(QQShare.SHARE_TO_QQ_TITLE,title);
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, des);
                if(!TextUtils.isEmpty(webUrl)){
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                    params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl);
                    // A value starting with "https" passes this check, while a relative path such
                    // as "/img/a.png" is left out.
                    if(imgUrl!=null&&!imgUrl.isEmpty()&&imgUrl.startsWith("http")){
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);
                    }
                }else{
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                    //本地预览图
                    if(!TextUtils.isEmpty(imgUrl)) {
                        String imgPath = DownLoadImageUtils.downLoadImg(context,imgUrl,LocalPathUtil.getImagePath());
                        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgPath);
                    }
                }
                params.putString(QQShare.SHARE_TO_QQ_APP_NAME,context.getString(R.string.app_name));
                Tencent mTencent = MyApp.getTencent();
                if(mTencent == null){
                    mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context);
                }
                // All four callbacks are empty, so the outcome of a QQ share is not observed
                // anywhere.
                mTencent.shareToQQ(context, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
            }
        };

        ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    /**
     * Shares a link to Qzone as image-and-text, with a title, summary and target URL, on the
     * caller's thread. The image list holds imgUrl when it is non-empty and is empty otherwise.
     * When MyApp has no Tencent instance, the app ID comes from ValueUtil.getMetaValue under the
     * key QQ_APPID.
     */
    public static void qzoneShare(Activity context, String title, String des, String imgUrl, String webUrl){
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE,QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, des);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, webUrl);
        ArrayList<String> imgUrls = new ArrayList<>();
        if(imgUrl!=null&&!imgUrl.isEmpty()){
            imgUrls.add(imgUrl);
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrls);
        Tencent mTencent = MyApp.getTencent();
        if(mTencent == null){
            String appId = ValueUtil.getMetaValue(context, "QQ_APPID");
            mTencent = Tencent.createInstance(appId,context);
        }
        // All four listener callbacks are empty, so Qzone results are not passed back to anyone.
        mTencent.shareToQzone(context, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }


    /**
     * 生成分享图片的byte数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle,
                                        String type) {
        // Encodes bmp at quality 100 and returns the bytes. JPEG is used only when type equals
        // "JPEG" exactly; any other string gives PNG.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if(type.equals("JPEG")){
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        }else {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns JPEG bytes no larger than 120 KB, measured in whole kilobytes. Starting from a
     * quality-100 encoding, each pass re-encodes at the current quality and then lowers it by one.
     * The first pass repeats quality 100, so the first smaller encoding is at 99. For example,
     * 122,880 bytes gives 120 and stops, while 123,904 bytes gives 121 and loops again.
     */
    public static byte[] compressImage1(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int quality = 100;

        while (baos.toByteArray().length / 1024 > 120) { // 循环判断如果压缩后图片是否大于120kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 将压缩后的图片保存到baos中
            quality--;// 每次都减少1
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }
    /**
     * Runs the same loop as compressImage1 with a stricter stop of under 32 KB by integer
     * division: 32,767 bytes gives 31 and stops, while 32,768 gives 32 and loops.
     */
    public static Bitmap compressImage(Bitmap image) {


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
         image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int quality = 100;

        while (baos.toByteArray().length / 1024 >= 32) { // 循环判断如果压缩后图片是否不小于32kb,是则继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 将压缩后的图片保存到baos中
            quality--;// 每次都减少1
        }

        // The final JPEG bytes are decoded into a new Bitmap, which keeps the source's pixel
        // dimensions and carries only the quality loss from encoding.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);

        return bitmap;

    }

}
