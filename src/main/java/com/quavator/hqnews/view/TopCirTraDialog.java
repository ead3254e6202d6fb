/*
 * Picks a title and an explanation by the permission string, then shows them in a full-width
 * dialog pinned to the top of the screen. A tap anywhere on its content closes it.
 */
package com.quavator.hqnews.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.quavator.hqnews.R;

/**
 * Banner at the top of the screen telling why a permission is asked for, shown while the system
 * permission request is up; tapping it closes it.
 */
public class TopCirTraDialog {

    private Dialog dialog;

    public TopCirTraDialog(Activity activity, String permission) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_top_cir_tra, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_permission_title);
        TextView tvContent = contentView.findViewById(R.id.tv_permission_content);
        // Each comparison starts from the constant, so a null permission raises no error and falls
        // through to the last branch.
        if (Manifest.permission.CAMERA.equals(permission)) {
            tvTitle.setText("相机权限使用说明");
            tvContent.setText("用于拍摄照片和视频，上传报料或评论图片");
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            tvTitle.setText("麦克风权限使用说明");
            tvContent.setText("用于录制视频时录音");
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            // Fine and coarse location share one text.
            tvTitle.setText("位置权限使用说明");
            tvContent.setText("用于获取您所在的位置，推荐本地内容");
        } else {
            // Every other permission, storage or not, gets the storage text.
            tvTitle.setText("存储权限使用说明");
            tvContent.setText("用于读取和保存图片、视频文件");
        }
        // The tap is not reported to any callback.
        contentView.setOnClickListener(view -> dismiss());

        dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
