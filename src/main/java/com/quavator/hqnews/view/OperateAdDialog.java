/*
 * Shows a full-screen operational ad dialog with a transparent background. Its image and optional
 * label come from the OperateAdBean passed to setData. When the bean gave an external link,
 * tapping the image opens that link as an H5 page through PageRouteManager; the delete icon closes
 * the dialog. The content is drawn at zero or full saturation, depending on a grey-mode flag read
 * from MMKV when the dialog is built.
 */
package com.quavator.hqnews.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.SaturationView;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.PageRouteManager;

import java.util.HashMap;

public class OperateAdDialog {

    private Dialog dialog;

    private Activity context;

    private bottomDialogOnClickListener mListener;

    OperateAdBean mAds = null;
    private ImageView ivAd;
    private String jumpUrl = "";
    private ImageView ivdel;
    private TextView tvLabel;

    public OperateAdDialog(Activity context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_operate_ad_dialog, null);
        // The flag is read only once, here. A value of 1 gives saturation 0; anything else,
        // including the default 0, gives 1. Changing the flag later does not affect a dialog that
        // already exists.
        if (MMKV.defaultMMKV().decodeInt("config_data_greymodestatus", 0) == 1) {
            SaturationView.getInstance().saturationView(contentView, 0f);
        } else {
            SaturationView.getInstance().saturationView(contentView, 1f);
        }
        ivAd = contentView.findViewById(R.id.iv_operate_ad);
        ivdel = contentView.findViewById(R.id.iv_operate_ad_del);
        tvLabel = contentView.findViewById(R.id.label_tv);

        ivdel.setOnClickListener(view -> myDismiss());
        ivAd.setOnClickListener(view -> {
            // An empty or null link makes the tap do nothing. The dialog stays open after the page
            // is opened.
            if (!TextUtils.isEmpty(jumpUrl)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("title", "");
                hashMap.put("url", jumpUrl);
                hashMap.put("color", "#ffffff");
                hashMap.put("thumb", "");
                hashMap.put("des", "");
                hashMap.put("shareTitle", "");
                hashMap.put("callBackH5Method", "");
                // The map is wrapped by H5ParamsBean, turned into JSON with Gson and handed to the
                // router with the OPEN_VOLUNTEER type. The unused fields are sent as empty
                // strings.
                PageRouteManager.getInstance(context).jumpPageRoute(context, new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(hashMap, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // The transparent background and match-parent size let the ad layout control all the
        // visible area.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setData(OperateAdBean adBean) {
        this.mAds = adBean;
        // A null bean clears mAds but keeps the previous link, label visibility and image. The
        // label shows only when isShowLabel is exactly 1. The image is loaded with 20 dp rounded
        // corners only when its URL is non-empty; otherwise the previous image stays.
        if (mAds != null) {
            jumpUrl = mAds.getExternalUrl();
            String adUrl = mAds.getUrl();
            tvLabel.setVisibility(mAds.getIsShowLabel() == 1 ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(adUrl)) {
                ImageLoadHelper.loadRoundImage(context, adUrl, Utils.dp2px(20f), ivAd);
            }
        }
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    /**
     * item被点击事件的监听器
     */
    public interface bottomDialogOnClickListener {
        void onClicked(String btnName, int type);
    }

    //设置监听器
    public void setBottomDialogOnClickListener(bottomDialogOnClickListener listener) {
        mListener = listener;
    }


}
