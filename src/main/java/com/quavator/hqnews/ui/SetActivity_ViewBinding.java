/*
 * Connects the settings screen's views to fields of SetActivity and routes clicks on its rows to
 * that activity. The constructor looks up each view by resource id inside a source view, casts it
 * to the field's type and stores it on the target. For nineteen clickable views it also installs a
 * debounced listener that forwards to target.onViewClicked(v), and it keeps each of those views in
 * a private field. unbind() later clears every target field and removes those listeners, and it
 * may succeed only once per binding object.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.base.common.view.BaseTextView;
import com.quavator.hqnews.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target only between construction and unbind(). Afterwards the target field is null,
 * and that null is how a second unbind() call is detected.
 */
public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;
    /**
     * One field per clickable view, kept only so unbind() can detach the listener the constructor
     * attached. Views that get no click handler are stored on the target alone and have no field
     * here.
     */
    private View ivTitleBarBackView;
    private View mobileLayoutView;
    private View pwdLayoutView;
    private View authenticationLayoutView;
    private View pushLayoutView;
    private View wechatNumberLayoutView;
    private View wbNumberLayoutView;
    private View emailLayoutView;
    private View mediaLayoutView;
    private View correspondentLayoutView;
    private View yinsiLayoutView;
    private View logOffLayoutView;
    private View tvSettingLogoutView;
    private View editLayoutView;
    private View aboutLayoutView;
    private View qqNumberLayoutView;
    private View updataLayoutView;
    private View cacheLayoutView;
    private View audioLayoutView;

    /**
     * Binds against the activity's decor view, so every id in the window, title bar included, is
     * searched. Call it only after the content view is set, or the required lookups throw.
     */
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id makes Utils throw IllegalStateException with the
     * quoted description, and a view of another class fails the cast the same way. The layout must
     * therefore contain all ids used here with matching types. The target parameter is final
     * because the anonymous listeners capture it.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses of it.
        View view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack' and method 'onViewClicked'");
        target.ivTitleBarBack = Utils.castView(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        // Saved here because unbind() nulls target.ivTitleBarBack before it removes listeners, so
        // it needs its own reference to reach the view.
        this.ivTitleBarBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending. That state is shared by all its instances, so a double tap, or two rows
        // tapped together, reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                // All clickable views share this single handler, so the activity has to tell them
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        // Bound as a plain View, so any view class with this id is accepted and no cast can fail.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        // findRequiredViewAsType does the lookup and the cast in one call, for views that get no
        // listener and need no private reference.
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", BaseTextView.class);
        // Same four steps as the back button: look up, cast, remember, attach the listener. The
        // mobile text view above has its own id and is not clickable through this binding.
        View view2 = Utils.findRequiredView(source, R.id.mobile_layout, "field 'mobileLayout' and method 'onViewClicked'");
        target.mobileLayout = Utils.castView(view2, R.id.mobile_layout, "field 'mobileLayout'", RelativeLayout.class);
        this.mobileLayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.setPwdTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_tv, "field 'setPwdTv'", BaseTextView.class);
        View view3 = Utils.findRequiredView(source, R.id.pwd_layout, "field 'pwdLayout' and method 'onViewClicked'");
        target.pwdLayout = Utils.castView(view3, R.id.pwd_layout, "field 'pwdLayout'", RelativeLayout.class);
        this.pwdLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.authenticationTv = Utils.findRequiredViewAsType(source, R.id.authentication_tv, "field 'authenticationTv'", BaseTextView.class);
        View view4 = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayout' and method 'onViewClicked'");
        target.authenticationLayout = Utils.castView(view4, R.id.authentication_layout, "field 'authenticationLayout'", RelativeLayout.class);
        this.authenticationLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The push row gets a click listener, while the pushSwitch bound further down gets none
        // from this binding. Taps that land on the switch itself are therefore not forwarded to
        // onViewClicked.
        View view5 = Utils.findRequiredView(source, R.id.push_layout, "field 'pushLayout' and method 'onViewClicked'");
        target.pushLayout = Utils.castView(view5, R.id.push_layout, "field 'pushLayout'", RelativeLayout.class);
        this.pushLayoutView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wechatNumberTv = Utils.findRequiredViewAsType(source, R.id.wechat_number_tv, "field 'wechatNumberTv'", BaseTextView.class);
        View view6 = Utils.findRequiredView(source, R.id.wechat_number_layout, "field 'wechatNumberLayout' and method 'onViewClicked'");
        target.wechatNumberLayout = Utils.castView(view6, R.id.wechat_number_layout, "field 'wechatNumberLayout'", RelativeLayout.class);
        this.wechatNumberLayoutView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wbNumberTv = Utils.findRequiredViewAsType(source, R.id.wb_number_tv, "field 'wbNumberTv'", BaseTextView.class);
        View view7 = Utils.findRequiredView(source, R.id.wb_number_layout, "field 'wbNumberLayout' and method 'onViewClicked'");
        target.wbNumberLayout = Utils.castView(view7, R.id.wb_number_layout, "field 'wbNumberLayout'", RelativeLayout.class);
        this.wbNumberLayoutView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", BaseTextView.class);
        View view8 = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout' and method 'onViewClicked'");
        target.emailLayout = Utils.castView(view8, R.id.email_layout, "field 'emailLayout'", RelativeLayout.class);
        this.emailLayoutView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mediaTv = Utils.findRequiredViewAsType(source, R.id.media_tv, "field 'mediaTv'", BaseTextView.class);
        View view9 = Utils.findRequiredView(source, R.id.media_layout, "field 'mediaLayout' and method 'onViewClicked'");
        target.mediaLayout = Utils.castView(view9, R.id.media_layout, "field 'mediaLayout'", RelativeLayout.class);
        this.mediaLayoutView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.correspondentTv = Utils.findRequiredViewAsType(source, R.id.correspondent_tv, "field 'correspondentTv'", BaseTextView.class);
        View view10 = Utils.findRequiredView(source, R.id.correspondent_layout, "field 'correspondentLayout' and method 'onViewClicked'");
        target.correspondentLayout = Utils.castView(view10, R.id.correspondent_layout, "field 'correspondentLayout'", RelativeLayout.class);
        this.correspondentLayoutView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // yinsiLayout and logOffLayout have no companion text view, so only the row itself is
        // bound.
        View view11 = Utils.findRequiredView(source, R.id.yinsi_layout, "field 'yinsiLayout' and method 'onViewClicked'");
        target.yinsiLayout = Utils.castView(view11, R.id.yinsi_layout, "field 'yinsiLayout'", RelativeLayout.class);
        this.yinsiLayoutView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.log_off_layout, "field 'logOffLayout' and method 'onViewClicked'");
        target.logOffLayout = Utils.castView(view12, R.id.log_off_layout, "field 'logOffLayout'", RelativeLayout.class);
        this.logOffLayoutView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title-bar pieces other than the back icon and the title are bound without listeners.
        // tvTitleBarBack is a separate id from ivTitleBarBack, so taps on it are not forwarded by
        // this binding.
        target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
        target.tvTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_back, "field 'tvTitleBarBack'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.ivTitleBarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right_1, "field 'ivTitleBarRight1'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        View view13 = Utils.findRequiredView(source, R.id.tv_setting_logout, "field 'tvSettingLogout' and method 'onViewClicked'");
        // Cast to BaseTextView rather than RelativeLayout, unlike the rows around it. The layout
        // must declare this id with that class, or the cast throws.
        target.tvSettingLogout = Utils.castView(view13, R.id.tv_setting_logout, "field 'tvSettingLogout'", BaseTextView.class);
        this.tvSettingLogoutView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", BaseTextView.class);
        View view14 = Utils.findRequiredView(source, R.id.edit_layout, "field 'editLayout' and method 'onViewClicked'");
        target.editLayout = Utils.castView(view14, R.id.edit_layout, "field 'editLayout'", RelativeLayout.class);
        this.editLayoutView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.about_layout, "field 'aboutLayout' and method 'onViewClicked'");
        target.aboutLayout = Utils.castView(view15, R.id.about_layout, "field 'aboutLayout'", RelativeLayout.class);
        this.aboutLayoutView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.qqNumberTv = Utils.findRequiredViewAsType(source, R.id.qq_number_tv, "field 'qqNumberTv'", BaseTextView.class);
        View view16 = Utils.findRequiredView(source, R.id.qq_number_layout, "field 'qqNumberLayout' and method 'onViewClicked'");
        target.qqNumberLayout = Utils.castView(view16, R.id.qq_number_layout, "field 'qqNumberLayout'", RelativeLayout.class);
        this.qqNumberLayoutView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.updata_layout, "field 'updataLayout' and method 'onViewClicked'");
        target.updataLayout = Utils.castView(view17, R.id.updata_layout, "field 'updataLayout'", RelativeLayout.class);
        this.updataLayoutView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.cache_layout, "field 'cacheLayout' and method 'onViewClicked'");
        target.cacheLayout = Utils.castView(view18, R.id.cache_layout, "field 'cacheLayout'", RelativeLayout.class);
        this.cacheLayoutView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.updataNumberTv = Utils.findRequiredViewAsType(source, R.id.updata_number_tv, "field 'updataNumberTv'", BaseTextView.class);
        target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cacheSizeTv'", BaseTextView.class);
        // The night and download rows and their switches get no listener here, so unbind() has
        // nothing to detach for them and only nulls their fields.
        target.nightSwitch = Utils.findRequiredViewAsType(source, R.id.night_switch, "field 'nightSwitch'", Switch.class);
        target.nightLayout = Utils.findRequiredViewAsType(source, R.id.night_layout, "field 'nightLayout'", RelativeLayout.class);
        target.cacheSizeIv = Utils.findRequiredViewAsType(source, R.id.cache_size_iv, "field 'cacheSizeIv'", ImageView.class);
        target.downloadSwitch = Utils.findRequiredViewAsType(source, R.id.download_switch, "field 'downloadSwitch'", Switch.class);
        target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", RelativeLayout.class);
        target.setAudioTv = Utils.findRequiredViewAsType(source, R.id.set_audio_tv, "field 'setAudioTv'", BaseTextView.class);
        // The audio row is the last clickable view. Adding another one needs a new private field,
        // a block like this one and a matching pair of lines in unbind().
        View view19 = Utils.findRequiredView(source, R.id.audio_layout, "field 'audioLayout' and method 'onViewClicked'");
        target.audioLayout = Utils.castView(view19, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
        this.audioLayoutView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override// unnamed.ViewClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the old target is still
        // reachable.
        SetActivity target = this.target;
        // A second call finds null here and throws instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so the null check above rejects any later call.
            this.target = null;
            // Nulls every view field on the activity so it stops holding views after unbinding.
            // Any use of these fields afterwards sees null.
            target.ivTitleBarBack = null;
            target.tvTitleBarTitle = null;
            target.vDivider = null;
            target.mobileTv = null;
            target.mobileLayout = null;
            target.setPwdTv = null;
            target.pwdLayout = null;
            target.authenticationTv = null;
            target.authenticationLayout = null;
            target.pushLayout = null;
            target.wechatNumberTv = null;
            target.wechatNumberLayout = null;
            target.wbNumberTv = null;
            target.wbNumberLayout = null;
            target.emailTv = null;
            target.emailLayout = null;
            target.mediaTv = null;
            target.mediaLayout = null;
            target.correspondentTv = null;
            target.correspondentLayout = null;
            target.yinsiLayout = null;
            target.logOffLayout = null;
            target.pushSwitch = null;
            target.tvTitleBarBack = null;
            target.ivTitleBarRight = null;
            target.ivTitleBarRight1 = null;
            target.tvTitleBarRight = null;
            target.llTitleBar = null;
            target.tvSettingLogout = null;
            target.editTv = null;
            target.editLayout = null;
            target.aboutLayout = null;
            target.qqNumberTv = null;
            target.qqNumberLayout = null;
            target.updataLayout = null;
            target.cacheLayout = null;
            target.updataNumberTv = null;
            target.cacheSizeTv = null;
            target.nightSwitch = null;
            target.nightLayout = null;
            target.cacheSizeIv = null;
            target.downloadSwitch = null;
            target.downloadLayout = null;
            target.setAudioTv = null;
            target.audioLayout = null;
            // Detaching each listener removes the anonymous class, which captured the target, from
            // the view. The private reference is cleared afterwards, so every stored view must
            // still be non-null at this point.
            this.ivTitleBarBackView.setOnClickListener(null);
            this.ivTitleBarBackView = null;
            this.mobileLayoutView.setOnClickListener(null);
            this.mobileLayoutView = null;
            this.pwdLayoutView.setOnClickListener(null);
            this.pwdLayoutView = null;
            this.authenticationLayoutView.setOnClickListener(null);
            this.authenticationLayoutView = null;
            this.pushLayoutView.setOnClickListener(null);
            this.pushLayoutView = null;
            this.wechatNumberLayoutView.setOnClickListener(null);
            this.wechatNumberLayoutView = null;
            this.wbNumberLayoutView.setOnClickListener(null);
            this.wbNumberLayoutView = null;
            this.emailLayoutView.setOnClickListener(null);
            this.emailLayoutView = null;
            this.mediaLayoutView.setOnClickListener(null);
            this.mediaLayoutView = null;
            this.correspondentLayoutView.setOnClickListener(null);
            this.correspondentLayoutView = null;
            this.yinsiLayoutView.setOnClickListener(null);
            this.yinsiLayoutView = null;
            this.logOffLayoutView.setOnClickListener(null);
            this.logOffLayoutView = null;
            this.tvSettingLogoutView.setOnClickListener(null);
            this.tvSettingLogoutView = null;
            this.editLayoutView.setOnClickListener(null);
            this.editLayoutView = null;
            this.aboutLayoutView.setOnClickListener(null);
            this.aboutLayoutView = null;
            this.qqNumberLayoutView.setOnClickListener(null);
            this.qqNumberLayoutView = null;
            this.updataLayoutView.setOnClickListener(null);
            this.updataLayoutView = null;
            this.cacheLayoutView.setOnClickListener(null);
            this.cacheLayoutView = null;
            this.audioLayoutView.setOnClickListener(null);
            this.audioLayoutView = null;
        }
    }
}
