/*
 * Shows a list of image URLs in a full-screen swipeable preview dialog and can save the current
 * image to the album. Each init call stores the host activity, the list, the start index, the
 * lifecycle and the download flag in static fields, then builds and shows the dialog. The dialog's
 * listeners read and update this shared state. The save button runs the network and Wi-Fi
 * preference checks, then a storage permission request, before a background download. Because the
 * state is static, a second init replaces what an open dialog's listeners see.
 */
package com.quavator.hqnews.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.WgLog;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.zhpan.bannerview.BannerViewPager;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.PreviewAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public class PreviewImageUtil {

    /**
     * Shared by every dialog built here; scrollIndex starts as the zero-based start index, and
     * after a page is selected it holds position plus one.
     */
    private static Activity mContext;
    private static List<String> images = new ArrayList<>();
    private static List<String> advertInfoArr = new ArrayList<>();
    private static Lifecycle mLifecycle;
    private static int scrollIndex = 0;
    private static boolean scrolled;
    private static boolean download;

    /**
     * Same as the five-argument overload with download set to true, so the save button is shown.
     */
    public static void init(Activity mContext, List<String> images, int index, Lifecycle lifecycle) {
        PreviewImageUtil.mContext = mContext;
        PreviewImageUtil.images = images;
        PreviewImageUtil.mLifecycle = lifecycle;
        scrollIndex = index;
        scrolled = false;
        download = true;
        showFull();
    }

    /**
     * The download flag only sets whether the save button is visible.
     */
    public static void init(Activity mContext, List<String> images, int index, Lifecycle lifecycle, boolean download) {
        PreviewImageUtil.mContext = mContext;
        PreviewImageUtil.images = images;
        PreviewImageUtil.mLifecycle = lifecycle;
        scrollIndex = index;
        scrolled = false;
        PreviewImageUtil.download = download;
        showFull();
    }

    /**
     * Returns without showing anything if there is no activity or it is finishing; exceptions
     * thrown while building the dialog are printed and no dialog appears.
     */
    private static void showFull() {
        if (mContext == null || mContext.isFinishing()) return;
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        int paddingTop = 0;
        try {
            // The decor view is padded down by this height so content stays clear of the notch; if
            // the lookup throws, the padding stays 0.
            paddingTop = NotchScreenUtil.inScreenHeight(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setPadding(0, paddingTop, 0, 0);
                window.getDecorView().setBackgroundColor(Color.BLACK);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(lp);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
            }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.preview_img_dialog, null);
            BannerViewPager bannerViewPager = inflate.findViewById(R.id.preview_view);
            TextView dots = inflate.findViewById(R.id.dots);
            ImageView closeIv = inflate.findViewById(R.id.pre_close_iv);
            RelativeLayout rlLoading = inflate.findViewById(R.id.loading_layout);

            closeIv.setOnClickListener(v -> dialog.dismiss());
            TextView imgSave = inflate.findViewById(R.id.tv_preview_img_save);
            imgSave.setVisibility(download ? View.VISIBLE : View.GONE);
            imgSave.setOnClickListener(v -> {
                // Subtracts one from scrollIndex to turn the one-based value stored by
                // onPageSelected into a list index; for example, selecting the third page
                // (position 2) stores 3 and saves images.get(2).
                if (scrollIndex > -1 && scrollIndex <= images.size()) {
                    saveImgToLocal(images.get(scrollIndex - 1));
                }
            });
            PreviewAdapter previewAdapter = new PreviewAdapter(mContext);
            previewAdapter.setImageLoaderListener(new PreviewAdapter.ImageLoaderListener() {
                @Override
                public void onLoadStarted() {
                    // The scrolled flag makes the jump to the start page happen only on the first
                    // load event of each dialog. With a start index of 0 no scroll occurs, so the
                    // loading overlay is hidden here; otherwise it is hidden once the pager
                    // settles to idle.
                    if (!scrolled) {
                        bannerViewPager.setCurrentItem(scrollIndex);
                        if (scrollIndex == 0) {
                            rlLoading.setVisibility(View.GONE);
                        }
                        scrolled = true;
                    }
                }

                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed() {
                }
            });
            // Before any page is selected, the counter adds one to the zero-based start index, so
            // index 2 of 5 shows "3 / 5".
            dots.setText((scrollIndex + 1) + " / " + images.size());
            bannerViewPager.registerLifecycleObserver(mLifecycle)
                    .setCanLoop(false)//是否是循环播放
                    .setAutoPlay(false);//是否是自动播放
            bannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Stores the one-based page number, which both the counter and the save
                    // handler read.
                    scrollIndex = position + 1;
                    dots.setText((scrollIndex) + " / " + images.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // Hides the loading overlay when a swipe or programmatic scroll comes to rest.
                    if (state == ViewPager2.SCROLL_STATE_IDLE)
                        rlLoading.setVisibility(View.GONE);
                }
            }).setAdapter(previewAdapter).create(new ArrayList<>());
            bannerViewPager.refreshData(images);
            dialog.setContentView(inflate);
            dialog.setCancelable(true);// 返回键退出
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Restores the host activity window to full opacity when the preview closes.
                    Window window = mContext.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.alpha = 1f; // 完全不透明
                    window.setAttributes(lp);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveImgToLocal(String path) {
        WgLog.i("PreviewImageUtil", "saveImgToLocal:" + path);
        // Saving needs the stored haveNet flag to be true; otherwise only a network warning toast
        // is shown.
        boolean haveNet = MMKV.defaultMMKV().decodeBool("haveNet", false);
        if (haveNet) {
            //网络类型
            if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("networkType"))) {
                // When a network type is stored and it is anything other than "1", and the stored
                // downloadChecked switch is on, the save is refused with a toast.
                if (!"1".equals(MMKV.defaultMMKV().decodeString("networkType"))) {
                    //仅Wi-Fi下载开关
                    if (MMKV.defaultMMKV().decodeBool("downloadChecked", false)) {
                        ToastUtil.showToast("仅Wifi网络下载图片");
                        return;
                    }
                }
            }
            // The stored activity must be a FragmentActivity for this cast; both read and write
            // storage must be granted for the save to run.
            RxPermissions rxPermission = new RxPermissions((FragmentActivity) mContext);
            rxPermission
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe((Consumer<Boolean>) granted -> {
                        if (granted) {
                            ToastUtil.showToast("保存中...");
                            // The download runs on a worker thread so the dialog stays responsive
                            // while the image is fetched and written to the album.
                            ThreadManagerBackMain.getInstance().runOnWorkThread(() -> DownLoadImageUtils.downLoadImgToAlbum(mContext, path));
                        } else {
                            Toast.makeText(mContext, "未授予权限,部分功能将受限。", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            ToastUtil.showToast("请检查您的网络");
        }
    }

}
