/*
 * Sends a poster bitmap to WeChat as an image message, either to a chat or to Moments. share
 * checks that the app is installed, builds a preview 150 pixels wide as JPEG, picks the scene from
 * SHARE_MEDIA and sends through the app-wide API, registering one first when none exists.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.base.common.util.ToastUtil;
import com.quavator.hqnews.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a drawn article poster as an image to a WeChat chat or to Moments.
 */
public class PosterUtil {

    public enum SHARE_MEDIA {
        WEIXIN, WEIXIN_CIRCLE
    }

    private static final PosterUtil instance = new PosterUtil();

    public static PosterUtil getInstance() {
        return instance;
    }

    /**
     * @param poster the poster image sent
     * @param thumb  the image its preview is made from
     * @param url    the article the poster stands for
     */
    public void share(Activity activity, SHARE_MEDIA media, Bitmap poster, Bitmap thumb, String url) {
        // A null poster returns silently, with no toast.
        if (poster == null) {
            return;
        }
        if (!ShareUtil.isWeixinAvilible(activity)) {
            // The toast is posted to the UI thread, so share can be called from a worker thread.
            activity.runOnUiThread(() -> ToastUtil.showToast("未安装微信"));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(poster));
        msg.description = url;
        Bitmap source = thumb != null ? thumb : poster;
        // Keeps the aspect ratio at width 150: a 600×900 source gives 150×225. Math.max keeps a
        // zero width from dividing by zero.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(source, 150, source.getHeight() * 150 / Math.max(1, source.getWidth()), true);
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true, "JPEG");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // WEIXIN goes to a chat; any other value, null included, goes to Moments.
        req.scene = media == SHARE_MEDIA.WEIXIN ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = MyApp.getWXApi();
        if (api == null) {
            api = ThirdLogin.regToWx(activity);
        }
        api.sendReq(req);
    }
}
