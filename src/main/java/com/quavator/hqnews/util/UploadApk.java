/*
 * Checks a server endpoint for a newer app version and, if one exists, shows an update dialog.
 * Depending on the user's choice and which app stores are installed, the dialog either opens an
 * app store page or downloads the APK through DownloadManager. The flow runs
 * uploadVersion(Context, boolean) → update() → a network callback that fills apkPath, intro and
 * newVersionName → initOther() builds the dialog → click handlers call goThirdApp() or download().
 * Context must be set before update runs. showToast is static, so the last caller's value applies
 * to every instance. A "notips" entry in MMKV records a version the user chose to skip.
 */
package com.quavator.hqnews.util;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.util.ToastUtil;
import com.base.common.util.VersionUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.UpBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.receiver.DownloadBroadcast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadApk {
    private Context context;
    private String appVersion;//当前apk版本
    private AlertDialog updateDialog;
    private static String DownLoadUrl = "";
    /**
     * true means the check was started by the user. It then shows the "already latest" toast and
     * ignores a skipped-version choice. Being static, it carries over between instances.
     */
    private static boolean showToast = false;
    private ProgressDialog mProgressDialog;
    private int newVersionCode = 0;
    private String newVersionName = "";
    private String intro = "";
    private String apkPath;
    private DownloadBroadcast mDownloadBroadcast;
    /**
     * Counts successful app-store jumps from the dialog. Once it is above zero, the next click on
     * the update button downloads directly.
     */
    private int jumpResult = 0;

    /**
     * Returns a new instance on each call, so dialog state is not shared between calls. Only the
     * static fields are shared.
     */
    public static UploadApk getIns(){
        return new UploadApk();
    }

    public interface UpDataAppCallBack {
        void appCallBack(boolean b);
    }

    /**
     * Stores the context for all later steps. The dialog is built on it, so it must be able to
     * show windows.
     */
    public void uploadVersion(Context context, boolean showToast) {
        this.context = context;
        UploadApk.showToast = showToast;
        update();
    }

    /**
     * Relies on context and showToast already set on this instance by the two-argument overload.
     */
    public void uploadVersion() {
        update();
    }

    /**
     * force makes the dialog non-cancelable and hides the "no more tips" button. forceLoading is
     * accepted but not read in this method.
     */
    private void initOther(boolean force, boolean forceLoading){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        updateDialog = builder.setCancelable(!force).create();
        Window window = updateDialog.getWindow();
        // The dialog is shown before setContentView, because AlertDialog installs its own content
        // during show and would replace a layout set earlier.
        updateDialog.show();
        updateDialog.setContentView(R.layout.layout_app_updata);
        TextView textOne = window.findViewById(R.id.tv_app_updata_one);
        TextView textTwo = window.findViewById(R.id.tv_app_updata_two);
        TextView textThree = window.findViewById(R.id.tv_app_updata_three);
        TextView textFour = window.findViewById(R.id.tv_app_updata_four);
        TextView textFive = window.findViewById(R.id.tv_app_updata_five);
        textTwo.setText("当前版本" + getVersionName() + "，最新版本" + newVersionName);
        textThree.setText(intro);
        textFive.setVisibility(force ? View.GONE : View.VISIBLE);
        if (force) {
            // With the fifth button hidden, the update button gets 36dp side margins and a 9dp
            // bottom margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textFour.getLayoutParams();
            layoutParams.setMargins(dp2px(context, 36), 0, dp2px(context, 36), dp2px(context, 9));
            textFour.setLayoutParams(layoutParams);
        }

        // On the first click, if a known store app is installed, its page opens and the dialog
        // stays up. Otherwise, or on any later click, the APK at apkPath downloads and the button
        // is disabled so the download is not queued twice.
        textFour.setOnClickListener(v -> {
            //跳转下载
            if(jumpResult>0){
                textFour.setText("后台下载中，请稍后...");
                textFour.setEnabled(false);
                download(apkPath);
            }else if (goThirdApp()){
                jumpResult++;
            }else{
                textFour.setText("后台下载中，请稍后...");
                textFour.setEnabled(false);
                download(apkPath);
            }
        });
        textFive.setOnClickListener(v -> {
            // Stores the offered version name. update() compares against it and skips the dialog
            // for that same version unless forced or started by the user.
            MMKV.defaultMMKV().encode("notips",newVersionName);
            updateDialog.dismiss();
        });
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Tries the four store packages in list order and opens the first one installed. Returns false
     * only when none is installed.
     */
    private boolean goThirdApp() {
        List<String> pageNames = new ArrayList<>();
        pageNames.add("com.huawei.appmarket");
        pageNames.add("com.xiaomi.market");
        pageNames.add("com.heytap.market");
        pageNames.add("com.bbk.appstore");
        boolean isExist = false;
        for (int i = 0; i < pageNames.size(); i++) {
            if(isAppInstalled(context,pageNames.get(i))) {
                startAppStore(context,"com.norrenia.honghecms", pageNames.get(i));
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * 打开应用商店界面
     * context  上下文
     * appPkg   App应用在商店的包名
     * marketPkg 应用商店类型对应的包名
     */
    public static void startAppStore(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                //不设置的时候系统会选择比较流行的应用市场打开
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an absent package, so the catch is the
     * "not installed" answer.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Queues the APK through DownloadManager and registers a DownloadBroadcast for completion and
     * notification clicks. Every call registers a new receiver on the context.
     */
    public void download(String url) {
        try {
            String apkPath = "dl";
            File rootFile = new File(context.getFilesDir(), apkPath);
            String path = rootFile.getAbsolutePath();

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("安装包下载");
            request.setMimeType("application/vnd.android.package-archive");
            // Target file under the app's external Downloads directory. It is deleted if present
            // before queueing, so an older APK of the same name does not remain.
            File path1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path);
            //path为指定位置 新版本下载后 自动删除旧版本
            if (path1.exists()) {
                path1.delete();
            }
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, path);
            downloadManager.enqueue(request);
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // The receiver gets the same File the download is written to.
            mDownloadBroadcast = new DownloadBroadcast(path1);
            context.registerReceiver(mDownloadBroadcast, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the installed versionName, then posts appInfoId and type to the version endpoint. All
     * later work runs in the network callback.
     */
    private void update(){
        PackageManager packageManager = context.getPackageManager();
        try {
            appVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appInfoId","600");
            jsonObject.put("type","5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkUtil.getInstance().postJson("https://rmt.news.example/activities/appVerson/getAppVersion", jsonObject, new NetworkUtil.RequestResponse() {
            @Override
            public void success(String response) {
                try {
                    Log.i("tagg", response);
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(response);
                    String errorCode = jsonObject.getString("errorCode");
                    // Only errorCode "0" is treated as success. Other codes, and a missing key,
                    // which makes getString throw, end silently.
                    if (errorCode != null && errorCode.equals("0")) {
                        UpBean upBean =gson.fromJson(response, UpBean.class);
                        if (upBean != null) {
                            try {

                                // Only the first entry is used. An empty or null data list throws
                                // and is caught below, so nothing is shown.
                                UpBean.DataBean bean = upBean.getData().get(0);
                                if (bean == null) {
                                    return;
                                }
                                String appAndroidCode = bean.getAppVersion();
                                apkPath = bean.getAppPath();
                                intro = bean.getNote();
                                newVersionName = bean.getAppVersion();
                                String forceUpdateString = bean.getIsUpdate();
                                Integer isLoading = bean.getIsLoading();

                                boolean force = false;
                                boolean forceLoading =false;
                                if (isLoading != null) {
                                    if(isLoading.intValue() == 1){
                                        forceLoading = true;
                                    }
                                }
                                // Only the exact string "1" makes the update forced. Null or any
                                // other value leaves it optional.
                                if (forceUpdateString != null) {
                                    if(forceUpdateString.equals("1")){
                                        force = true;
                                    }
                                }

                                // An update is offered only when compareVersion returns -1 for
                                // installed versus server version. Any other result counts as up
                                // to date.
                                if (VersionUtil.compareVersion(appVersion, appAndroidCode) == -1) {
                                    //更新
                                    // 非强制更新且用户已选择不再提示该版本时不弹窗
                                    if(!force && !showToast && !TextUtils.isEmpty(newVersionName)
                                            && !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("notips",""))
                                            && newVersionName.equals(MMKV.defaultMMKV().decodeString("notips",""))){
                                        return;
                                    }

                                    // initOther already calls show, so this second show acts on a
                                    // dialog that is already visible.
                                    initOther(force,forceLoading);
                                    updateDialog.show();
                                } else {
                                    if (showToast) {
                                        ToastUtil.showToast("当前已是最新版本");
                                    }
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
            public void error(String error) {
                Log.i("tagg",error);
            }
        });
    }

    //获取版本名
    public static String getVersionName() {
        PackageManager packageManager = MyApp.getApplication().getPackageManager();
        String version = "";
        try {
            version = packageManager.getPackageInfo(MyApp.getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    //获取版本号
    public static int getVersionCode() {
        // Stays 1 if the package lookup fails.
        int versionCode = 1;
        try {
            PackageManager packageManager = MyApp.getApplication().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(MyApp.getApplication().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 9dp at density 2.75
     * gives 24.75 + 0.5 = 25.25, which becomes 25.
     */
    public static int dp2px(Context context, float dpv) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dpv * metrics.density + 0.5f);
    }
}
