/*
 * Settings screen that keeps local switches in MMKV and does server work through UserViewModel.
 * initView reads the stored switch states, shows the version, voice, cache size and user, and
 * wires the switches. initData registers observers for account cancellation, third-party binding
 * and the bound-account list, then requests that list. Row taps arrive through onClick and are
 * dispatched by view id in onViewClicked, often behind a login check or a confirm dialog. A
 * ThirdResultEvent from the event bus starts a binding, whose result refreshes the list.
 */
package com.quavator.hqnews.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.base.common.UserInfoManager;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.base.common.view.CommonDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.Bean.ThirdLoginListBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.LoginStatusEvent;
import com.quavator.hqnews.event.ThirdResultEvent;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.ThirdLogin;
import com.quavator.hqnews.util.UploadApk;
import com.quavator.hqnews.view.SelectDialog;
import com.quavator.hqnews.viewmodel.UserViewModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Settings: account (phone, password, real name, third-party accounts, e-mail, media account,
 * correspondent, profile), push, night mode, video download, reading voice, cache, version
 * check, privacy, account cancellation and logout. Account pages are the server's H5 routes.
 */
public class SetActivity extends BaseActivity {
    ImageView ivTitleBarBack;
    TextView tvTitleBarTitle;
    View vDivider;
    TextView tvTitleBarBack;
    ImageView ivTitleBarRight;
    ImageView ivTitleBarRight1;
    TextView tvTitleBarRight;
    LinearLayout llTitleBar;
    BaseTextView mobileTv;
    RelativeLayout mobileLayout;
    BaseTextView setPwdTv;
    RelativeLayout pwdLayout;
    BaseTextView authenticationTv;
    RelativeLayout authenticationLayout;
    RelativeLayout pushLayout;
    Switch pushSwitch;
    BaseTextView wechatNumberTv;
    RelativeLayout wechatNumberLayout;
    BaseTextView wbNumberTv;
    RelativeLayout wbNumberLayout;
    BaseTextView qqNumberTv;
    RelativeLayout qqNumberLayout;
    BaseTextView emailTv;
    RelativeLayout emailLayout;
    BaseTextView mediaTv;
    RelativeLayout mediaLayout;
    BaseTextView correspondentTv;
    RelativeLayout correspondentLayout;
    RelativeLayout yinsiLayout;
    RelativeLayout logOffLayout;
    BaseTextView tvSettingLogout;
    BaseTextView editTv;
    RelativeLayout editLayout;
    RelativeLayout aboutLayout;
    RelativeLayout updataLayout;
    BaseTextView updataNumberTv;
    RelativeLayout cacheLayout;
    BaseTextView cacheSizeTv;
    ImageView cacheSizeIv;
    Switch nightSwitch;
    RelativeLayout nightLayout;
    Switch downloadSwitch;
    RelativeLayout downloadLayout;
    BaseTextView setAudioTv;
    RelativeLayout audioLayout;

    /**
     * Created in initData; showThirdLogins, onThirdResult and the cancel action all use it.
     */
    private UserViewModel userViewModel;
    /**
     * Kept in a field so its item listener can close it.
     */
    private SelectDialog audioDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        // White status bar with dark icons.
        setStatusBarMode(this, true, R.color.white);
        // Registered here for onThirdResult and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        tvTitleBarTitle.setText("设置");
        MMKV mmkv = MMKV.defaultMMKV();
        // Defaults when nothing is stored: push on, night mode off, video download off.
        pushSwitch.setChecked(mmkv.decodeBool("pushChecked", true));
        nightSwitch.setChecked(mmkv.decodeBool("nightChecked", false));
        downloadSwitch.setChecked(mmkv.decodeBool("downloadChecked", false));
        // Listeners are set after setChecked, so restoring the stored states neither writes them
        // back nor touches the push settings.
        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKV.defaultMMKV().encode("pushChecked", isChecked);
            // silent all day while push is off
            PushManager.getInstance().setSilentTime(this, 0, isChecked ? 0 : 23);
        });
        // The night and download switches only store their state here.
        nightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> MMKV.defaultMMKV().encode("nightChecked", isChecked));
        downloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> MMKV.defaultMMKV().encode("downloadChecked", isChecked));
        updataNumberTv.setText("V" + Utils.getVersionName());
        showAudio();
        showCacheSize();
        showUser();
    }

    @Override
    public void initData() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // On success, cancellation logs out and closes the screen. The loading dialog opened
        // before the request is closed on both success and error.
        userViewModel.cancelAccountData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                closeLoading();
                toast("账号已注销");
                logout();
            } else if (resource.status == Status.ERROR) {
                closeLoading();
                toast(resource.msg);
            }
        });
        userViewModel.secureThirdLoginData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                toast("绑定成功");
                // Tells other screens the login state changed, then reloads the list so the new
                // account's name appears.
                EventBus.getDefault().post(new LoginStatusEvent(1, true));
                showThirdLogins();
            } else if (resource.status == Status.ERROR) {
                toast(resource.msg);
            }
        });
        // the accounts bound to the user: type 1 QQ, 2 WeChat, 3 Weibo (as ThirdLogin sends them)
        userViewModel.thirdLoginListData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // Types other than 1 to 3 are ignored, and rows with no matching entry keep their
                // current text.
                for (ThirdLoginListBean bean : resource.data) {
                    if ("1".equals(bean.getType())) {
                        qqNumberTv.setText(bean.getUsername());
                    } else if ("2".equals(bean.getType())) {
                        wechatNumberTv.setText(bean.getUsername());
                    } else if ("3".equals(bean.getType())) {
                        wbNumberTv.setText(bean.getUsername());
                    }
                }
            }
        });
        // Requested only after the observers above are registered, so the first result is handled.
        showThirdLogins();
    }

    private void showThirdLogins() {
        if (isLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", UserInfoManager.getUserId());
            userViewModel.getThirdLoginList(params);
        }
    }

    private boolean isLogin() {
        // Logged in means a non-empty user id that is not "-1".
        return !TextUtils.isEmpty(UserInfoManager.getUserId()) && !"-1".equals(UserInfoManager.getUserId());
    }

    private void showUser() {
        boolean login = isLogin();
        String phone = UserInfoManager.getPhone();
        // Masks the middle digits, so 13812345678 becomes 138****5678; anything shorter than 11
        // characters shows 未绑定.
        mobileTv.setText(TextUtils.isEmpty(phone) || phone.length() < 11 ? "未绑定"
                : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        // The logout and cancellation rows appear only for a logged-in user.
        tvSettingLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        logOffLayout.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    private void showAudio() {
        // Stored index 0 is 标准女声 and any other value is 情感女声, matching the item order in the voice
        // dialog.
        setAudioTv.setText(MMKV.defaultMMKV().decodeInt("audio_from", 0) == 0 ? "标准女声" : "情感女声");
    }

    private File[] cacheDirs() {
        // The external directories can be null when storage is unavailable; sizeOf and the clear
        // action both skip null.
        return new File[]{getCacheDir(), getExternalCacheDir(), getExternalFilesDir("webcache")};
    }

    /**
     * Recursively sums file lengths. A missing path counts as 0, and a directory that cannot be
     * listed counts as empty.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private void showCacheSize() {
        long size = 0;
        // Sums the same three directories that the clear action deletes.
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        // Sizes below 1 MiB show in KB and larger ones in MB, each with one decimal: 524288 bytes
        // gives 512.0KB and 3145728 gives 3.0MB.
        cacheSizeTv.setText(size < 1024 * 1024 ? String.format("%.1fKB", size / 1024f) : String.format("%.1fMB", size / 1024f / 1024f));
    }

    /** Opens a server H5 page of the route table, logging in first where the page needs a user. */
    private void openRoute(String routeId, boolean needLogin) {
        // For pages that need a user, a logged-out user is sent to login instead, and this method
        // does not open the page afterwards.
        if (needLogin && !isLogin()) {
            LoginActivity.start(this);
            return;
        }
        // The route id is resolved to a URL asynchronously; on failure the error message is shown
        // as a toast.
        PageRouteManager.getInstance(this).getPageRouteUrl(routeId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String url) {
                // The page gets an empty JSON object, "{}", as its data.
                WebViewActivity.start(SetActivity.this, url, new Gson().toJson(new HashMap<String, String>()));
            }

            @Override
            public void onFail(String errMsg) {
                toast(errMsg);
            }
        });
    }

    /**
     * onYes runs only after the positive button, once the dialog is dismissed.
     */
    private void confirm(String message, Runnable onYes) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("提示").setMessage(message).setPositive("确定").setNegtive("取消").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        onYes.run();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void logout() {
        // Clears the stored user, broadcasts state 0 so other screens update, then leaves
        // settings.
        UserInfoManager.onExit();
        EventBus.getDefault().post(new LoginStatusEvent(0));
        finish();
    }

    /** The third-party account the user just signed in to is bound to the logged-in user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdResult(ThirdResultEvent event) {
        // Ignored when there is no result or nobody is logged in, since the binding needs a user
        // id.
        if (event == null || TextUtils.isEmpty(event.getResult()) || !isLogin()) {
            return;
        }
        ThirdInfoBean thirdInfoBean = new Gson().fromJson(event.getResult(), ThirdInfoBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoManager.getUserId());
        // If the JSON parses to null, the request is still sent with empty strings.
        params.put("username", thirdInfoBean != null ? thirdInfoBean.getUsername() : "");
        params.put("type", thirdInfoBean != null ? thirdInfoBean.getType() : "");
        params.put("thirdImg", thirdInfoBean != null ? thirdInfoBean.getThirdImg() : "");
        // The outcome arrives in the secureThirdLoginData observer set up in initData.
        userViewModel.secureThirdLogin(params);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_bar_back) {
            finish();
        } else if (id == R.id.mobile_layout) {
            // When the user is logged in, the phone row does nothing.
            if (!isLogin()) {
                LoginActivity.start(this);
            }
        } else if (id == R.id.pwd_layout) {
            openRoute(PageRouteManager.id_page_route_set_pwd, true);
        } else if (id == R.id.authentication_layout || id == R.id.email_layout || id == R.id.edit_layout
                || id == R.id.correspondent_layout) {
            // These four rows all open the same profile-editing route.
            openRoute(PageRouteManager.id_page_route_edit_user, true);
        } else if (id == R.id.media_layout) {
            openRoute(PageRouteManager.id_page_route_media, true);
        } else if (id == R.id.wechat_number_layout) {
            // Binding an account needs a logged-in user, so logged-out users go to login first;
            // the next two rows follow the same rule.
            if (isLogin()) {
                ThirdLogin.wxLogin();
            } else {
                LoginActivity.start(this);
            }
        } else if (id == R.id.qq_number_layout) {
            if (isLogin()) {
                ThirdLogin.qqLogin(this);
            } else {
                LoginActivity.start(this);
            }
        } else if (id == R.id.wb_number_layout) {
            if (isLogin()) {
                ThirdLogin.startAuth(this);
            } else {
                LoginActivity.start(this);
            }
        } else if (id == R.id.push_layout) {
            // toggle triggers the switch listener, so tapping the row saves and applies the push
            // setting just like the switch itself.
            pushSwitch.toggle();
        } else if (id == R.id.yinsi_layout) {
            startActivity(this, PrivacyActivity.class);
        } else if (id == R.id.about_layout) {
            openRoute(PageRouteManager.id_page_route_about, false);
        } else if (id == R.id.updata_layout) {
            UploadApk.getIns().uploadVersion(this, true);
        } else if (id == R.id.cache_layout) {
            confirm("确定清除缓存？", () -> {
                // Deletes each cache directory, then recounts so the size shown reflects what is
                // left.
                for (File dir : cacheDirs()) {
                    if (dir != null) {
                        Utils.deleteDir(dir.getAbsolutePath());
                    }
                }
                showCacheSize();
                toast("缓存已清除");
            });
        } else if (id == R.id.audio_layout) {
            List<String> voices = new ArrayList<>();
            voices.add("标准女声");
            voices.add("情感女声");
            audioDialog = new SelectDialog(this, R.style.ActionSheetDialogStyle, (parent, v, position, itemId) -> {
                // The list position is stored directly as audio_from, so the item order here must
                // match showAudio.
                MMKV.defaultMMKV().encode("audio_from", position);
                showAudio();
                audioDialog.dismiss();
            }, voices);
            audioDialog.show();
        } else if (id == R.id.log_off_layout) {
            confirm("注销后账号的全部信息将被删除且无法恢复，确定注销？", () -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("userId", UserInfoManager.getUserId());
                // The loading dialog is closed by the cancelAccountData observer.
                loading();
                userViewModel.cancelAccount(params);
            });
        } else if (id == R.id.tv_setting_logout) {
            confirm("确定退出登录？", this::logout);
        }
    }

    @Override
    public void onClick(View v) {
        // All clicks funnel into onViewClicked.
        onViewClicked(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the phone and logout rows each time the screen returns, for example after
        // login in LoginActivity.
        showUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
