/*
 * Gathers image handling and upload helpers behind a lazily created singleton. The private UCrop
 * launchers crop a local image into a new file in the app cache, and Luban compression runs
 * asynchronously on one path. PictureSelector launchers open the camera or gallery, and their
 * results come back through the calling activity's result handling under fixed or caller-given
 * request codes, not as return values. The static upload wrappers all work the same way:
 * OkHttpUtil sends the file or files with an empty progress listener, then either the response
 * body or a localized retry message is passed to the ResultCallback, if one was given.
 */
package com.base.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.base.common.R;
import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.pictureSelect.MeOnCameraInterceptListener;
import com.base.common.pictureSelect.PictureSelectorUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OssUtils {

    /**
     * Marked volatile so that the double-checked locking in getInstance never hands another thread
     * a reference before the constructor has finished.
     */
    private volatile static OssUtils ossUtils = null;

    private OssUtils() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static OssUtils getInstance() {
        if (ossUtils == null) {
            synchronized (OssUtils.class) {
                if (ossUtils == null) {
                    ossUtils = new OssUtils();
                }
            }
        }
        return ossUtils;
    }


    /**
     * Opens UCrop on the image at mImgPath with free-style cropping and starts it with UCrop's own
     * request code, so the cropped file arrives in the activity's result callback.
     */
    private void startUCrop(AppCompatActivity context, String mImgPath) {
        // The current time in milliseconds plus ".jpg" gives each crop its own output name in the
        // cache directory, so an earlier result is not overwritten by the next call.
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(mImgPath)), destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.txt_main_color));
        // Free-style lets the user drag the crop frame to any proportion instead of a locked one.
        options.setFreeStyleCropEnabled(true);

        uCrop.withOptions(options);
        uCrop.start(context);
    }

    /**
     * Same crop setup as the overload above, but the result is delivered under the caller's
     * requestCode so the activity can tell this crop apart from other results.
     */
    private void startUCrop(AppCompatActivity context, String mImgPath, int requestCode) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(mImgPath)), destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(context, requestCode);
    }

    /**
     * Same crop setup plus a starting aspect ratio taken as ratioX to ratioY; for example, 1 and 1
     * ask for a square frame and 16 and 9 for a wide one.
     */
    private void startUCropWithRatio(AppCompatActivity context, String mImgPath, float ratioX, float ratioY) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(mImgPath)), destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(ratioX, ratioY);
        uCrop.start(context);
    }

    /**
     * Combines the aspect ratio of startUCropWithRatio with a caller-chosen requestCode for the
     * result.
     */
    private void startUCropWithRatio(AppCompatActivity context, String mImgPath, float ratioX, float ratioY, int requestCode) {
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(mImgPath)), destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(ratioX, ratioY);
        uCrop.start(context, requestCode);
    }


    @SuppressLint("CheckResult")
    public void lubanCompress(Context context, String srcPath, ResultCallback callBack) {
        // Compression starts when launch() is called and runs in the background, so this method
        // returns before any file is written.
        Luban.with(context)
                .load(srcPath)
                .ignoreBy(10240)//图片大小限制,小于这个值，可能不压缩直接返回
                .filter(s -> {//压缩规则
                    // Paths that are empty or end in .gif, in any letter case (so "photo.GIF"
                    // too), are left out of compression.
                    return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                })//返回boolean，控制对哪些路径下的图片进行压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                    }
                }).launch();
    }

    public void openCamera(Activity activity){
        // Opens the camera for images only and returns the captured file to the activity under
        // request code 909.
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCameraInterceptListener(new MeOnCameraInterceptListener(activity)).forResultActivity(909);
    }

    public void requestPictureSelector(Activity context, int selectMode, int maxPic, boolean isCrop, int maxSecond,boolean enableCrop) {
        WgLog.i("OssUtils", "OssUtils.requestPictureSelector(OssUtils.java:214):"+selectMode+"--"+maxPic+"--"+isCrop+"--"+enableCrop+"--"+maxSecond);
        // The selection mode, crop flag, picture limit and maximum seconds come from the caller,
        // the other arguments are fixed, and the result returns under request code 188.
        PictureSelectorUtils.pictureSelectAll(context,  selectMode, enableCrop, 4, 1,maxPic, 15, maxSecond,188);
    }

    public void requestPictureSelector1(Activity context, int selectMode, int maxPic, boolean isCrop, int maxSecond,boolean enableCrop,int code) {
        WgLog.i("OssUtils", "OssUtils.requestPictureSelector(OssUtils.java:214):"+selectMode+"--"+maxPic+"--"+isCrop+"--"+enableCrop+"--"+maxSecond);
        // Same arguments as requestPictureSelector, except that the result's request code is the
        // caller's code.
        PictureSelectorUtils.pictureSelectAll(context,  selectMode, enableCrop, 4, 1,maxPic, 15, maxSecond,code);
    }

    public void requestPictureSelector(Activity context, int selectMode, int maxPic, boolean isCrop, int maxSecond,boolean enableCrop,int code) {
        WgLog.i("OssUtils", "OssUtils.requestPictureSelector(OssUtils.java:214):"+selectMode+"--"+maxPic+"--"+isCrop+"--"+enableCrop+"--"+maxSecond);
        // Overload that lets the caller choose the request code; its call is the same as
        // requestPictureSelector1.
        PictureSelectorUtils.pictureSelectAll(context,  selectMode, enableCrop, 4, 1,maxPic, 15, maxSecond,code);
    }

    /***
     * 单个文件上传
     */
    @SuppressLint("CheckResult")
    public static void upDataFile(Context context, String url, File file, ResultCallback<String> callBack) {
        // Sends one file through OkHttpUtil.postFile. Any received response is reported as success
        // with its body text, whatever its HTTP status, and only an IOException becomes the retry
        // message.
        OkHttpUtil.postFile(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long bytesWrite, long contentLength, boolean done) {

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every callback use is null-checked, so a caller may pass null and ignore the
                // outcome.
                if (callBack != null) {
                    // The message is read from string resources through the given context, so it
                    // follows the device language.
                    callBack.onFail(context.getResources().getString(R.string.common_error_and_retry_after));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // string() reads the whole body into memory and closes it, so the body can be
                    // read only once here.
                    String s = response.body().string();
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }
        }, file);
    }

    /***
     * 上传多个文件
     */
    @SuppressLint("CheckResult")
    public static void upDataFiles(Context context, String url, List<String> filePaths, ResultCallback<String> callBack) {
        // Sends every path in filePaths in one request through OkHttpUtil.postFiles.
        OkHttpUtil.postFiles(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long bytesWrite, long contentLength, boolean done) {

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFail(context.getResources().getString(R.string.common_error_and_retry_after));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    String s = response.body().string();
                    if (callBack != null) {
                        // Only a 2xx status counts as success; any other status gives the same
                        // retry message as a network failure.
                        if (response.isSuccessful()) {
                            callBack.onSuccess(s);
                        } else {
                            callBack.onFail(context.getResources().getString(R.string.common_error_and_retry_after));
                        }
                    }
                }
            }
        }, filePaths);
    }

    /***
     * 封装的公共的上传文件接口，只上传一个文件
     */
    @SuppressLint("CheckResult")
    public static void commonUpDataFile(Context context, String url, File file, ResultCallback<String> callBack) {
        // Same flow as upDataFile through postFile, with the body passed on whatever the HTTP
        // status.
        OkHttpUtil.postFile(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long bytesWrite, long contentLength, boolean done) {

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFail(context.getResources().getString(R.string.common_error_and_retry_after));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    String s = response.body().string();
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }
        }, file);
    }

    /***
     * 上传音频文件时
     */
    @SuppressLint("CheckResult")
    public static void UpDataVoiceFile(Context context, String url, File file, ResultCallback<String> callBack) {
        // Same flow through OkHttpUtil.postVoiceFile, with the body passed on whatever the HTTP
        // status.
        OkHttpUtil.postVoiceFile(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long bytesWrite, long contentLength, boolean done) {

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFail(context.getResources().getString(R.string.common_error_and_retry_after));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    String s = response.body().string();
                    if (callBack != null) {
                        callBack.onSuccess(s);
                    }
                }
            }
        }, file);
    }
}
