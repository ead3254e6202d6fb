/*
 * Shows the app's update or disabled-app dialog and downloads a new APK through the system
 * DownloadManager. creatDialog reads code, newVersionName, intro and the static DownLoadUrl, so
 * these must already hold the check's result when it runs. The update button calls download, which
 * registers a DownLoadCompleteReceiver on the application and enqueues the request. It also stores
 * the destination path in MMKV under a key built from the download id, so the receiver can find
 * the file when the download completes.
 */
package com.quavator.hqnews.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdate {
    /**
     * Activity that owns the dialog; it also supplies the DownloadManager service and the Glide
     * request.
     */
    private Activity mContext;
    private int newVersionCode = 0;
    private String newVersionName = "";
    private String intro = "";
    private boolean forceUpdate = false;
    /**
     * Result of the check, compared with the constants below; it starts at -1 (FALIUR), for which
     * creatDialog shows no dialog.
     */
    private int code = -1;
    private static final int NOTIFICATION_ID = 18;

    /**
     * Static, so every instance shares it, and the static downloadApk can read it without an
     * instance.
     */
    private static String DownLoadUrl = "";
    private AlertDialog upDialog;
    private mOnUpdateFinishListener mFinishListener;
    private mOnClickDialogListener mOnClickListener;
    /**
     * Created only for FORCE_UPDATE downloads; download cancels any earlier timer before it starts
     * another.
     */
    CountDownTimer mCustomCountDownTimer = null;


    public interface mOnUpdateFinishListener {
        void mOnFinish(int code);
    }

    public interface mOnClickDialogListener {
        void onClick(int type, int code);
    }

    /**
     * Values for code, tested with ==; APP_ENABLE shows a blocking notice whose only button exits
     * the app.
     */
    public final int FALIUR = -1;
    public final int NO_UPDATE = 0;
    public final int UPDATE = 1;
    public final int FORCE_UPDATE = 2;
    public final int APP_ENABLE = 3;

    /**
     * Set by checkUpdate; when true, a NO_UPDATE result ends creatDialog with a toast instead of
     * no feedback.
     */
    private boolean showToast = false;


    public CheckUpdate(Activity context) {
        mContext = context;
    }

    /**
     * Builds a non-cancelable dialog, so the back key can't dismiss it, and does nothing while the
     * activity is finishing.
     */
    public void creatDialog() {
        if (mContext.isFinishing()) {
            return;
        }

        upDialog = new AlertDialog.Builder(mContext)
                .setCancelable(false).create();

        // The window is read before show, and each branch returns on a null window without showing
        // the dialog.
        Window window = upDialog.getWindow();
        if (code == APP_ENABLE) {
            if (window == null) {
                return;
            }
            // show comes before setContentView because the dialog installs its own content on
            // first show; the custom layout then replaces it, and findViewById searches that
            // layout through the window.
            upDialog.show();
            upDialog.setContentView(R.layout.layout_checkout_up_enable);
            ImageView imageView = window.findViewById(R.id.iv_app_enable);
            Glide.with(mContext).load("http://news.example/app_static_page/app/app_img/app_error.png").diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            TextView textView6 = window.findViewById(R.id.tv_app_close);
            textView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upDialog.dismiss();
                    // Closing the notice dismisses it and also exits the whole application.
                    MyApp.getApplication().exit();
                }
            });
            // A transparent background and wrap-content size let the layout's own shape replace
            // the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else if (code == FORCE_UPDATE || code == UPDATE) {

            if (window == null) {
                return;
            }

            upDialog.show();
            upDialog.setContentView(R.layout.layout_app_updata);
            TextView textView1 = window.findViewById(R.id.tv_app_updata_one);
            TextView textView2 = window.findViewById(R.id.tv_app_updata_two);
            TextView textView3 = window.findViewById(R.id.tv_app_updata_three);
            TextView textView4 = window.findViewById(R.id.tv_app_updata_four);
            TextView textView5 = window.findViewById(R.id.tv_app_updata_five);
            // e.g. installed 1.2 and newVersionName 1.3 give 当前版本V1.2，最新版本V1.3.
            textView2.setText("当前版本V" + Utils.getVersionName() + "，最新版本V" + newVersionName);
            textView3.setText(intro);
            // A forced update hides the cancel button, so downloading is the only action left in
            // the dialog.
            textView5.setVisibility(code == FORCE_UPDATE ? View.GONE : View.VISIBLE);
            if (code == FORCE_UPDATE) {
                // With the cancel button gone, the update button gets 36dp side margins and a 9dp
                // bottom margin; the cast requires its parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView4.getLayoutParams();
                layoutParams.setMargins(Utils.dp2px(36), 0, Utils.dp2px(36), Utils.dp2px(9));
                textView4.setLayoutParams(layoutParams);
            }
            // Disabling the button after the first tap keeps a second tap from enqueuing another
            // download and registering another receiver.
            textView4.setOnClickListener(v -> {
                download();
                textView4.setText("后台下载中，请稍后...");
                textView4.setEnabled(false);
            });
            textView5.setOnClickListener(v -> upDialog.dismiss());
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Reached for every code; the toast appears only for NO_UPDATE when the caller asked for
        // feedback.
        if (showToast) {
            if (code == NO_UPDATE) {
                ToastUtil.showToast("已是最新版本");
            }
        }
    }


    /**
     * Stores showToast for creatDialog and builds a JSON body with type 2; a JSONException is only
     * logged.
     */
    @SuppressLint("CheckResult")
    public void checkUpdate(boolean showToast) {
        this.showToast = showToast;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the receiver on the application context before enqueue, so it outlives this
     * activity and is in place when the completion broadcast arrives.
     */
    private void download() {
        MyApp.getApplication().registerReceiver(new DownLoadCompleteReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        DownloadManager downManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(DownLoadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        File externalFilesDir = MyApp.getApplication().getExternalCacheDir();
        // The name comes from the version code, e.g. newVersionCode 25 gives zsrm_25.apk in the
        // external cache directory.
        File file = new File(externalFilesDir, String.format(Locale.CHINA, "zsrm_%s.apk", newVersionCode));

        request.setDestinationUri(Uri.fromFile(file));
        request.setTitle("安装包下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // enqueue returns the download id, and the path is saved under downloadedFile plus that
        // id, the same key DownLoadCompleteReceiver reads and then removes.
        long reference = downManager.enqueue(request);
        MMKV.defaultMMKV().encode("downloadedFile" + reference, file.getAbsolutePath());
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
            mCustomCountDownTimer = null;
        }
        if (code == FORCE_UPDATE) {
            // Runs for 300000 ms (five minutes) and ticks every 1000 ms.
            mCustomCountDownTimer = new CountDownTimer(300000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                }
            };
            mCustomCountDownTimer.start();
        }

    }

    /**
     * Looks up one download by id and reads its status column; only a running download is removed
     * from DownloadManager.
     */
    private void checkStatus(DownloadManager downManager, long reference) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(reference);
        Cursor c = downManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_SUCCESSFUL:
                case DownloadManager.STATUS_FAILED:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    downManager.remove(reference);
                case DownloadManager.STATUS_PENDING:
                default:
                    break;

            }

        }
    }


    /**
     * Opens the download URL with ACTION_VIEW from the given context, so the link goes to
     * whichever app handles it.
     */
    private static void downloadApk(Context context) {
        Uri uri = Uri.parse(DownLoadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void mSetOnUpdateFinishListener(mOnUpdateFinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    public void mSetOnClickDialogListener(mOnClickDialogListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
