/*
 * Shows the launch splash screen, gates entry on a stored privacy-agreement choice, then hands off
 * to MainActivity. onCreate styles the window, applies grayscale from MMKV config and starts an ad
 * request through OperateViewModel. It also derives pushData from the launching intent extra or
 * from a custom-scheme deep link. If agreement is on record, a 1600 ms delayed task starts
 * MainActivity with pushData and whatever ads the observer has collected by then; otherwise the
 * privacy dialog decides. Push clicks are reported to the push SDK through pushClick, and a
 * background thread clears WebView and cache directories on each launch.
 */
package com.quavator.hqnews.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.LogUtils;
import com.base.common.util.Utils;
import com.base.common.view.SaturationView;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.view.UserPrivacyAgreementDialog;
import com.quavator.hqnews.viewmodel.ConfigViewModel;
import com.quavator.hqnews.viewmodel.OperateViewModel;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends FragmentActivity {

    /**
     * Created on the first showPrivacyAgreementDialog call and reused afterwards, so its click
     * listener is attached only once.
     */
    private UserPrivacyAgreementDialog privacyAgreementDialog = null;
    /**
     * Payload handed to MainActivity; taken from the "pushData" extra and replaced by a JSON
     * string when a deep link with the custom scheme arrives.
     */
    private String pushData="";
    private SharedPreferences sharedPreferences=null;
    private SharedPreferences.Editor editor=null;
    private GifImageView ivSplash;
    private OperateViewModel operateViewModel;
    /**
     * Filled by the ad observer as results arrive and read only when the delayed launch runs, so
     * ads returned after 1600 ms are not passed on.
     */
    private List<OperateAdBean>advertData=new ArrayList<>();

    private ConfigViewModel configViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When launched from the launcher while the app's task already holds other activities,
        // finishing here brings back the existing task instead of running the splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setTheme(R.style.AppTheme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= 8192;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_splash);

        // A value of 1 turns the whole window grayscale; any other value, including the default 0
        // when the key is unset, keeps full color.
        int greymodeStatus=MMKV.defaultMMKV().decodeInt("config_data_greymodestatus",0);
        if (greymodeStatus==1){
            setGray(true);
        }else{
            setGray(false);
        }
        ivSplash = findViewById(R.id.iv_splash);
        if ("596".equals("600")) {
            playSplashGif();
        }else{
            ivSplash.setScaleType(ImageView.ScaleType.FIT_XY);
            ivSplash.setImageResource(R.drawable.splash);
        }

        // Started before the privacy check so the ad request can complete during the splash delay.
        initViewModel();

        sharedPreferences=getSharedPreferences("info", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();

        // Null when the launching intent has no such extra; MainActivity receives it as is.
        pushData = getIntent().getStringExtra("pushData");
        WgLog.i("SplashActivity", "SplashActivity.onCreate(SplashActivity.java:67):" + pushData);

        Intent intent=getIntent();
        // Reports a push-notification click to the push SDK when the intent carries one.
        initPush(intent);

        logIntent();
        String action = intent.getAction();
        WgLog.i("SplashActivity","onCreate:action==="+action);
        String scheme = intent.getScheme();
        WgLog.i("SplashActivity","onCreate:scheme==="+scheme);
        // The h5Id query parameter becomes a type 11 payload whose url ends in the id, replacing
        // any pushData from extras; for example h5Id=42 gives {"type":11,"url":".../42"}.
        if ("yongzhouquklive".equals(scheme)) {
            Uri uri = intent.getData();
            WgLog.i("SplashActivity","onCreate:uri != null===="+(uri!=null));
            if (uri != null) {

                String h5Id = uri.getQueryParameter("h5Id");
                WgLog.i("SplashActivity","onCreate:h5Id===="+h5Id);
                String url = "";

                    url = "http://h5stream.example/cloud/h5/" + h5Id;

                JSONObject jsonObject=new JSONObject();

                try {
                    jsonObject.put("type", 11);
                    jsonObject.put("url", url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                pushData=jsonObject.toString();

                WgLog.i("SplashActivity", "onCreate:" + pushData);


            }

        }

        // A value of 0 means no choice was recorded or a previous refusal, since refusal stores 0;
        // either way the dialog is shown again.
        int privacyStatus = MMKV.defaultMMKV().decodeInt("PRIVACY_AGREEMENT", 0);
        if (privacyStatus == 0) {
            showPrivacyAgreementDialog();
        } else {

            // With agreement on record, waits 1600 ms so the splash stays visible and the ad
            // request can return, then opens MainActivity, passing the ads only if at least one
            // arrived.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (advertData!=null&&advertData.size()>0){
                        WgLog.i("SplashActivity", "run:"+pushData);
                        MainActivity.start(SplashActivity.this,pushData,advertData);

                    }else{
                        MainActivity.start(SplashActivity.this,pushData);
                        WgLog.i("SplashActivity", "run:"+pushData);
                    }



                    // Finishing removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                }
            }, 1600);
        }
        // Clears WebView storage, the database directory, the external web cache and the app cache
        // off the main thread on every launch; any exception ends the cleanup quietly and skips
        // the remaining steps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utils.deleteDir(getApplicationContext().getDir("webview", MODE_PRIVATE).getPath());
                    Utils.deleteDir(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
                    Utils.deleteDir(getApplicationContext().getExternalFilesDir("webcache").toString());
                    Utils.deleteDir(getApplicationContext().getCacheDir().getAbsolutePath());
                    getApplicationContext().deleteDatabase("webview.db");
                    getApplicationContext().deleteDatabase("webviewCache.db");
                } catch (final Exception e) {

                }
            }
        }).start();
    }

    /**
     * Saturation 0 renders the decor view and all its children in grayscale; 1 restores normal
     * color.
     */
    public void setGray(boolean needChangeAll) { //当需要全部覆盖的时候第一个参数传true
        View decorView = this.getWindow().getDecorView();
        if (needChangeAll)
            SaturationView.getInstance().saturationView(decorView,  0f);
        else
            SaturationView.getInstance().saturationView(decorView,  1f);
    }

    /**
     * 显示隐私协议对话框
     */
    private void showPrivacyAgreementDialog() {
        if (privacyAgreementDialog == null) {
            privacyAgreementDialog = new UserPrivacyAgreementDialog(this);
            privacyAgreementDialog.setBottomDialogOnClickListener(new UserPrivacyAgreementDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String url, int requestCode) {
                    // Code 2 opens the privacy text and leaves the dialog open without storing
                    // anything; every other code is saved as the agreement status.
                    if (requestCode == 2) {
                        PrivacyActivity.startActivity(SplashActivity.this, PrivacyActivity.class);
                    } else {
                        MMKV.defaultMMKV().encode("PRIVACY_AGREEMENT", requestCode);
                        privacyAgreementDialog.myDismiss();
                        // On agreement, app-wide initialization runs only after consent, then
                        // MainActivity opens without the push payload or ads.
                        if (requestCode == 1) {
                            sharedPreferences.edit().putBoolean("isAgree",true).commit();
                            //同意协议
                            MyApp.getApplications().init();
                            MainActivity.startActivity(SplashActivity.this, MainActivity.class);
                            finish();
                        } else if (requestCode == 0) {
                            sharedPreferences.edit().putBoolean("isAgree",false).commit();
                            //不同意隐私协议
                            finish();
                        }
                    }
                }
            });
        }
        privacyAgreementDialog.myShow();
    }

    private void initViewModel() {
        operateViewModel = ViewModelProviders.of(this).get(OperateViewModel.class);
        operateViewModel.getAdByPositionData().observe(this, new Observer<Resource<List<OperateAdBean>>>() {
            @Override
            public void onChanged(Resource<List<OperateAdBean>> listResource) {
                // Only successful, non-empty results are appended; any other state leaves
                // advertData unchanged, and an empty list sends the launch down the plain path.
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    if (!listResource.data.isEmpty()) {
                        //广告
                        LogUtils.i("广告数据:"+listResource.data.size());
                        List<OperateAdBean>operateAdBeans=listResource.data;
                        if(operateAdBeans != null && !operateAdBeans.isEmpty()) {
                            for (OperateAdBean adBean:operateAdBeans) {
                                advertData.add(adBean);
                            }
                        }

                    }

                } else if (listResource.status == Status.ERROR) {

                }
            }
        });
        Map params = new HashMap<>();
        params.put("adsenseId", "1");
        // The results arrive asynchronously through the LiveData observed above, not as a return
        // value.
        operateViewModel.getAdByPosition("HH_APP", 1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initPush(intent);
        }
    }

    /**
     * Builds an intent with a push-scheme URI and fixed extras only to log its intent-URI form;
     * the intent is never started.
     */
    private void logIntent(){
        Intent intent = new Intent(SplashActivity.this, SplashActivity.class);
        Uri uri = Uri.parse("gtpushscheme://com.getui.push/detail?"+"");
        intent.setData(uri);
        intent.setPackage(getPackageName());
        intent.putExtra("pushData","payloadStr");
        intent.putExtra("gttask","");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        LogUtils.i("intentUri:"+intentUri);
    }


    public void initPush(Intent intent){
        if (intent != null){
            LogUtils.i("initPush:"+intent.getStringExtra("pushData"));
            pushClick(intent);
        }
    }


    /**
     * Back sends the user to the home screen instead of finishing, so the splash stays alive and
     * the delayed launch or dialog is still pending on return.
     */
    @Override
    public void onBackPressed() {

        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * Returns true only when the intent has a "gtaction" extra and the SDK accepts the feedback; a
     * missing extra gives false, and a non-numeric one throws NumberFormatException, which is
     * caught and also gives false.
     */
    public boolean pushClick(Intent intent) {
        try {
            String taskId = intent.getStringExtra("gttask");
            String actionId = intent.getStringExtra("gtaction");
            // The message id is the MD5 of task id, client id and a fresh dash-free UUID, so each
            // call yields a new id; a null task id contributes the text "null".
            String sig = taskId + PushManager.getInstance().getClientid(this) + UUID.randomUUID().toString().replaceAll("-", "");
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(sig.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInteger = new BigInteger(1, digest);
            // BigInteger drops leading zeros, so the hex string is shorter than 32 characters when
            // the digest starts with a zero nibble.
            sig = bigInteger.toString(16);
            boolean isSuccess = false;
            if (actionId != null) {
                int action = Integer.parseInt(actionId);
                isSuccess = PushManager.getInstance().sendFeedbackMessage(this, taskId, sig, action);
            }
            return isSuccess;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Expects the image view to hold a GifDrawable; any other drawable makes the cast throw, which
     * is only logged. The animation plays once.
     */
    private void playSplashGif() {
        try {
            GifDrawable gif = (GifDrawable) ivSplash.getDrawable();
            gif.setLoopCount(1);gif.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
