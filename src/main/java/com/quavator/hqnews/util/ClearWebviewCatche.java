/*
 * Clears the WebView's stored files when the server reports a different H5 version. uploadVersion
 * keeps the context and posts a version query through NetworkUtil. On a response with errorCode 0,
 * the first data entry's appVersion is compared with the version saved in MMKV under h5_version.
 * On the first run the version is only recorded; otherwise the webview directory is deleted on a
 * background thread and the new version is then stored.
 */
package com.quavator.hqnews.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.base.common.util.LogUtils;
import com.base.common.util.Utils;
import com.base.common.util.VersionUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.UpBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearWebviewCatche {

    /**
     * Returns a new instance on every call, so each call keeps its own context.
     */
    public static ClearWebviewCatche getIns() {
        return new ClearWebviewCatche();
    }

    private Context context;

    /**
     * The context is needed after the response arrives, to locate the webview directory.
     */
    public void uploadVersion(Context context) {
        this.context = context;
        update();
    }

    private void update() {
        context.getPackageManager();

        // The request body carries appInfoId 600 and type 6 as strings; a JSONException is only
        // logged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appInfoId", "600");
            jsonObject.put("type", "6");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkUtil.getInstance().postJson("http://news.example:9001/appVerson/getAppVersion", jsonObject, new NetworkUtil.RequestResponse() {
            @Override
            public void success(String str) {
                try {
                    Log.i("tagg",str);
                    Gson gson = new Gson();
                    JSONObject obj = new JSONObject(str);
                    String errorCode = obj.getString("errorCode");
                    // Any other errorCode leaves the stored version unchanged, and a body without
                    // the key makes getString throw into the outer catch.
                    if (errorCode != null && errorCode.equals("0")) {
                        UpBean result = gson.fromJson(str, UpBean.class);
                        if (result != null) {
                            try {
                                String lineVersion;
                                // Only the first entry is used; an empty or missing list throws,
                                // and the inner catch logs it.
                                UpBean.DataBean dataBean = result.getData().get(0);
                                if (dataBean == null) {
                                    return;
                                }
                                lineVersion = dataBean.getAppVersion();
                                String versionName = MMKV.defaultMMKV().decodeString("h5_version");
                                if (!TextUtils.isEmpty(versionName)) {
                                    // Only a compareVersion result of exactly -1 clears the cache;
                                    // any other result keeps both the files and the stored
                                    // version.
                                    if (VersionUtil.compareVersion(versionName, lineVersion) == -1) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.i("H5版本更新，清楚缓存");
                                                // The deletion runs off the callback thread because
                                                // it is file I/O, and the new version is saved only
                                                // after the deletion returns.
                                                Utils.deleteDir(context.getDir("webview", 0).getPath());
                                                LogUtils.i("清楚完重新记录H5版本号");
                                                MMKV.defaultMMKV().encode("h5_version", lineVersion);
                                            }
                                        }).start();

                                    }
                                } else {
                                    // With no stored version yet, the server's version is recorded
                                    // without clearing, so the first run never wipes the cache.
                                    LogUtils.i("记录H5版本号");
                                    MMKV.defaultMMKV().encode("h5_version", lineVersion);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {
                Log.i("tagg",str);
            }
        });
    }


}
