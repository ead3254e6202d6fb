/*
 * Opens the PictureSelector gallery and camera screens with preset configurations for images,
 * videos, audio or mixed media, so callers pass only the few values they care about. Each method
 * creates a new builder bound to the given Activity. It attaches the Glide image engine and the
 * project's crop, compress, camera-intercept and audio-intercept helpers, and sends captured
 * photos and audio to the app's external files directory before launching. Results come back
 * either to the Activity under the supplied code or, in the two callback variants, to an
 * OnResultCallbackListener. Calls share no state besides two constant request codes, so the
 * methods can be called in any order.
 */
package com.base.common.pictureSelect;

import android.app.Activity;

import com.base.common.BaseApplication;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * Static launch helpers with no instance state. The overloads repeat one long builder chain and
 * differ only in which settings are arguments and which are fixed. Changing a shared default, such
 * as the span count of 4, GIF on, or WebP and BMP off, therefore means editing every overload that
 * hardcodes it.
 */
public class PictureSelectorUtils {

    /**
     * Constant request code that callers can pass as resultCode and match again when the result
     * arrives. It differs from requestVideoCode (100001 against 100002), so two pickers launched
     * from one Activity can be told apart.
     */
    public static final int requestCode = 100001;
    /**
     * Second request code, one above requestCode. Both values should stay unique among the
     * Activity's other request codes, because result handling keyed on a request code matches on
     * the integer alone.
     */
    public static final int requestVideoCode = 100002;

    /**
     * @param mActivity 当前Activity
     * @param chooseMode  切换类型
     * @param enableCrop  裁剪
     * @param gridCount   水平Item个数
     * @param isOpenCamera 是否开启相机
     * @param pictureMinSelect 图片最小选择数量
     * @param pictureMaxSelect 图片选择数量
     * @param videoMinSelect 视频最小选择数量
     * @param videoMaxSelect 视频选择数量
     * @param recordVideoMinSecond 视频录制最少时间
     * @param recordVideoMaxSecond 视频录制最长时间
     * @param filterVideoMinSecond 选取视频最小秒数
     * @param filterVideoMaxSecond 选取视频最大秒数
     * @param selectMinDurationSecond 选择视频最小时长(单位：s)
     * @param selectMaxDurationSecond 选择视频最大时长(单位：s)
     * @param enableGif 是否显示gif
     * @param enableWebp 是否显示webp
     * @param enableBmp 是否显示bmp
     * @param resultCode 结果
     */
    public static void pictureSelect(Activity mActivity,int chooseMode, boolean enableCrop, int gridCount, boolean isOpenCamera,
                                     int pictureMinSelect, int pictureMaxSelect, int videoMinSelect, int videoMaxSelect,int recordVideoMinSecond,int recordVideoMaxSecond,int filterVideoMinSecond,int filterVideoMaxSecond,
                                     int selectMinDurationSecond,int selectMaxDurationSecond, boolean enableGif,boolean enableWebp
            ,boolean enableBmp,int resultCode) {
        // Output folder for photos taken and audio recorded from inside the picker. It is resolved
        // on each call through the application object rather than mActivity, so it is the app-wide
        // external files directory whichever screen launches the picker.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Every setting here comes from the arguments except the fixed engines, interceptors and
        // preview flags. The crop engine is attached only when enableCrop is true and chooseMode
        // is ofAll or ofImage, while the compress engine depends on chooseMode alone. For example,
        // chooseMode = ofVideo() with enableCrop = true attaches neither engine, while ofImage()
        // with enableCrop = false still compresses. Image and video counts are set separately, and
        // forResult(resultCode) returns the picks to mActivity under that code.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(gridCount)
                .isDisplayCamera(isOpenCamera)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(pictureMinSelect)// 图片开始最小选择数量
                .setMaxSelectNum(pictureMaxSelect)// 图片最大选择数量
                .setMinVideoSelectNum(videoMinSelect)// 视频最小选择数量
                .setMaxVideoSelectNum(videoMaxSelect)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(recordVideoMinSecond)
                .setRecordVideoMaxSecond(recordVideoMaxSecond)
                .setFilterVideoMinSecond(filterVideoMinSecond)
                .setFilterVideoMaxSecond(filterVideoMaxSecond)
                .setSelectMinDurationSecond(selectMinDurationSecond)
                .setSelectMaxDurationSecond(selectMaxDurationSecond)
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(enableGif)
                .isWebp(enableWebp)
                .isBmp(enableBmp)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 打开相机
     */
    public static void pictureOpenCamera(Activity mActivity,int resultCode) {
        // Same external files directory as the gallery helpers, used here for both the photo
        // output and the audio output of the camera screen.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Opens the camera directly for images, skipping the gallery grid. No crop or compress
        // engine is set on this builder, and the camera intercept listener is built with
        // mActivity. forResultActivity delivers the capture to mActivity under resultCode, just as
        // the gallery helpers do with forResult.
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .forResultActivity(resultCode);
    }

    /**
     * 打开相机
     */
    public static void pictureOpenCamera(Activity mActivity,boolean cameraCrop,boolean cameraCompress,int resultCode) {
        // Resolved on each call, like in the other helpers, so moving the output folder means
        // changing every copy of this lookup.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Camera-only variant where cropping and compression are chosen independently. For
        // example, cameraCrop = true with cameraCompress = false attaches a crop engine but passes
        // null for compression, which leaves that step off. Unlike the gallery helpers there is no
        // mime-type check, because the mode here is always ofImage().
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(cameraCrop ? new ImageFileCropEngine() : null)
                .setCompressEngine(cameraCompress ? new ImageFileCompressEngine() : null)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .forResultActivity(resultCode);
    }

    /**
     * 图片选择
     */
    public static void pictureSelectImg(Activity mActivity,int resultCode) {
        // Output folder shared by photos taken from the camera tile and by any recorded audio.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Fixed image picker: 1 to 9 images, four per row, camera tile shown, crop and compress
        // engines always attached, GIF allowed, and WebP and BMP hidden. The video duration and
        // recording limits below are still set even though the gallery opens on images only,
        // keeping the chain the same as in the other helpers.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(1)// 图片开始最小选择数量
                .setMaxSelectNum(9)// 图片最大选择数量
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)
                .setFilterVideoMaxSecond(10000)
                .setSelectMinDurationSecond(1)
                .setSelectMaxDurationSecond(10000)
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 图片选择
     */
    public static void pictureSelectImg(Activity mActivity, boolean enableCrop,int minPictureNum,int maxPictureNum,int resultCode) {
        // Same directory lookup as in the other overloads; the picker writes camera and audio
        // output here.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Image picker where the caller decides on cropping and sets the selection range. With
        // enableCrop = false the crop engine is null but compression still applies, because the
        // compress engine is always attached in this overload. minPictureNum and maxPictureNum go
        // to the builder unchecked, so keeping the minimum at or below the maximum (for example 1
        // and 6) is up to the caller.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop ? new ImageFileCropEngine() : null)
                .setCompressEngine(new ImageFileCompressEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minPictureNum)// 图片开始最小选择数量
                .setMaxSelectNum(maxPictureNum)// 图片最大选择数量
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)
                .setFilterVideoMaxSecond(10000)
                .setSelectMinDurationSecond(1)
                .setSelectMaxDurationSecond(10000)
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 视频选择
     */
    public static void pictureSelectVideo(Activity mActivity,int resultCode) {
        // Output folder for photos or audio captured while this video picker is open.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Video-only picker limited to exactly one clip, because the minimum and maximum select
        // counts are both 1. It uses the general select counts rather than the video-specific
        // setters. Recording is bounded to 1 to 600 seconds, and gallery videos are bounded by a 1
        // to 10000 second filter and the same selection window. No crop or compress engine is
        // attached.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(1)// 最小选择数量
                .setMaxSelectNum(1)// 最大选择数量
                .isCameraRotateImage(true)//拍照是否自动旋转图片
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 视频选择
     */
    public static void pictureSelectVideo(Activity mActivity,int minVideoSelectNum,int maxVideoSelectNum,int resultCode) {
        // Same app-wide output folder as in the other video helpers.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Video picker whose clip count comes from the caller through the general minimum and
        // maximum select counts. For example, 1 and 3 allow between one and three videos. All
        // duration limits keep the fixed values of the single-clip overload: 1 to 600 seconds for
        // recording, and 1 to 10000 seconds for filtering and selection.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minVideoSelectNum)// 最小选择数量
                .setMaxSelectNum(maxVideoSelectNum)// 最大选择数量
                .isCameraRotateImage(true)//拍照是否自动旋转图片
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 视频选择
     */
    public static void pictureSelectVideo(Activity mActivity,int recordVideoMaxSecond,int filterVideoMinSecond,int filterVideoMaxSecond,int resultCode) {
        // Output directory for captured media, looked up again on each call.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Single-clip video picker where the caller controls the durations. recordVideoMaxSecond
        // caps recording, while filterVideoMinSecond and filterVideoMaxSecond bound the gallery
        // filter. For example, 60, 3 and 60 cap recording at 60 seconds and set the filter to 3 to
        // 60 seconds. The minimum recording length stays at 1 second, and the selection-duration
        // window stays at 1 to 10000.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(1)// 最小选择数量
                .setMaxSelectNum(1)// 最大选择数量
                .isCameraRotateImage(true)//拍照是否自动旋转图片
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(recordVideoMaxSecond)
                .setFilterVideoMinSecond(filterVideoMinSecond)// 选取视频最小秒数
                .setFilterVideoMaxSecond(filterVideoMaxSecond)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 录音选择
     */
    public static void pictureSelectAudio(Activity mActivity,int minAudioSelectNum,int maxAudioSelectNum,int resultCode) {
        // Output directory shared by camera and audio output for this audio picker.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Opens the gallery on audio files with the caller's minimum and maximum counts, four
        // items per row. The camera tile, image engine, interceptors and video limits are set the
        // same way as in the image helpers; only the mime type and the counts differ.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofAudio())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minAudioSelectNum)// 最小选择数量
                .setMaxSelectNum(maxAudioSelectNum)// 最大选择数量
                .isCameraRotateImage(true)//拍照是否自动旋转图片
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 录音选择
     */
    public static void pictureSelectAudio(Activity mActivity,int spanCount,int minAudioSelectNum,int maxAudioSelectNum,int resultCode) {
        // In this overload the folder is applied to audio only, because no camera output directory
        // is set in the chain below.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Audio picker with a caller-chosen number of items per row. The recorded audio file name
        // is built from the current time in milliseconds plus ".aac", so a clock reading of
        // 1234567 gives 1234567.aac. The string is computed here, when the builder is configured,
        // not when a recording starts.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofAudio())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(spanCount)// 每行显示个数
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minAudioSelectNum)// 最小选择数量
                .setMaxSelectNum(maxAudioSelectNum)// 最大选择数量
                .isCameraRotateImage(true)//拍照是否自动旋转图片
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputAudioFileName(System.currentTimeMillis() + ".aac")
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 图片选择
     */
    public static void pictureSelect(Activity mActivity,int chooseMode, boolean enableCrop,int minPictureNum,int maxPictureNum,int minVideoSelectNum,int maxVideoSelectNum,int resultCode) {
        // Output directory for the photo or audio captured from inside this picker.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Mixed picker with a fixed four-per-row grid, the camera tile always shown and GIF on.
        // Image counts and video counts are separate ranges; for example, passing 1, 9, 0, 1 sets
        // images to 1 to 9 and videos to 0 to 1. Cropping needs both enableCrop and an
        // image-capable chooseMode (ofAll or ofImage), while compression needs only the latter.
        // Video durations use the fixed limits of 1 to 600 and 1 to 10000 seconds.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minPictureNum)// 图片开始最小选择数量
                .setMaxSelectNum(maxPictureNum)// 图片最大选择数量
                .setMinVideoSelectNum(minVideoSelectNum)
                .setMaxVideoSelectNum(maxVideoSelectNum)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 图片选择(自定义每行个数)
     */
    public static void pictureSelect(Activity mActivity,int chooseMode, boolean enableCrop, int gridCount,int minPictureNum,int maxPictureNum,int minVideoSelectNum,int maxVideoSelectNum,int resultCode) {
        // Output folder looked up on each call, as in the other overloads.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Identical to the eight-argument pictureSelect except that the row count is the caller's
        // gridCount instead of 4. For chooseMode = ofAll() with enableCrop = true, both the crop
        // and compress engines are attached. For ofAudio(), neither is attached, whatever
        // enableCrop says.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(gridCount)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minPictureNum)// 图片开始最小选择数量
                .setMaxSelectNum(maxPictureNum)// 图片最大选择数量
                .setMinVideoSelectNum(minVideoSelectNum)
                .setMaxVideoSelectNum(maxVideoSelectNum)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 图片选择
     */
    public static void pictureSelectAll(Activity mActivity,int chooseMode,boolean enableCrop, int gridCount,int minSelectNum,int maxPhotoSelectNum,int maxRecordVideoSecond,int maxSelectVideoDurationSecond,int requestCode) {
        // The requestCode parameter shadows the static field of the same name, so forResult below
        // receives the caller's argument rather than 100001.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Mixed picker where one pair of general counts covers the selection; this chain sets
        // neither the video-specific counts nor the gallery filter seconds. maxRecordVideoSecond
        // caps recording and maxSelectVideoDurationSecond caps selection, each with a fixed
        // 1-second minimum. For example, 30 and 60 set a 30-second recording cap and a 60-second
        // selection cap. Cropping and compression follow the same chooseMode rule as in the other
        // mixed helpers.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(gridCount)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minSelectNum)// 图片开始最小选择数量
                .setMaxSelectNum(maxPhotoSelectNum)// 图片最大选择数量
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(maxRecordVideoSecond)
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(maxSelectVideoDurationSecond)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(requestCode);
    }

    /**
     * 图片选择(自定义)
     */
    public static void pictureSelect(Activity mActivity,int chooseMode, boolean enableCrop, int gridCount,int minSelect,int maxSelect,int minSelectVideoCount,int maxSelectVideoCount,int minRecordVideoSecond,int maxRecordVideoSecond,int minSelectVideoDurationSecond,int maxSelectVideoDurationSecond,int resultCode) {
        // Output folder for camera photos and audio, looked up the same way as elsewhere.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Mixed picker that takes both the minimum and the maximum of recording and selection
        // durations from the caller. For example, minRecordVideoSecond 3 and maxRecordVideoSecond
        // 15 can be combined with selection bounds of 3 and 60. Only the gallery filter window
        // stays fixed at 1 to 10000 seconds, which is what separates this overload from the
        // fifteen-argument one below.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(gridCount)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minSelect)// 图片开始最小选择数量
                .setMaxSelectNum(maxSelect)// 图片最大选择数量
                .setMinVideoSelectNum(minSelectVideoCount)
                .setMaxVideoSelectNum(maxSelectVideoCount)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(minRecordVideoSecond)// 录制视频最小秒数
                .setRecordVideoMaxSecond(maxRecordVideoSecond)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(minSelectVideoDurationSecond)// 选择视频最小时长
                .setSelectMaxDurationSecond(maxSelectVideoDurationSecond)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * 图片选择(全自定义)
     */
    public static void pictureSelect(Activity mActivity,int chooseMode, boolean enableCrop, int gridCount,int minSelect,int maxSelect,int minSelectVideoCount,int maxSelectVideoCount,int minRecordVideoSecond,int maxRecordVideoSecond,int filterVideoMinSecond,int filterVideoMaxSecond,int minSelectVideoDurationSecond,int maxSelectVideoDurationSecond,int resultCode) {
        // Resolved before the builder is created so that the same path feeds both output-directory
        // setters below. Every count and duration in the chain comes from the arguments and goes
        // to the builder without any range check.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Fully parameterised picker. It matches the first helper, except that the camera tile is
        // always shown and the image formats are fixed: GIF on, WebP and BMP off.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(gridCount)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minSelect)// 图片开始最小选择数量
                .setMaxSelectNum(maxSelect)// 图片最大选择数量
                .setMinVideoSelectNum(minSelectVideoCount)
                .setMaxVideoSelectNum(maxSelectVideoCount)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(minRecordVideoSecond)// 录制视频最小秒数
                .setRecordVideoMaxSecond(maxRecordVideoSecond)
                .setFilterVideoMinSecond(filterVideoMinSecond)// 选取视频最小秒数
                .setFilterVideoMaxSecond(filterVideoMaxSecond)// 选取视频最大秒数
                .setSelectMinDurationSecond(minSelectVideoDurationSecond)// 选择视频最小时长
                .setSelectMaxDurationSecond(maxSelectVideoDurationSecond)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCode);
    }

    /**
     * Instead of returning picks to the Activity under a request code, this variant hands them to
     * resultCallbackListener as LocalMedia items. The caller handles the selection or the
     * cancellation inside that listener.
     */
    public static void pictureSelectCallBack(Activity mActivity,int chooseMode, boolean enableCrop,int minSelect,int maxSelect,int minSelectVideoCount,int maxSelectVideoCount,OnResultCallbackListener<LocalMedia> resultCallbackListener,int resultCode) {
        // Output folder for camera and audio output, looked up as in the other helpers.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // Configured like the eight-argument pictureSelect: a fixed four-per-row grid, the fixed
        // duration limits, and cropping only for ofAll or ofImage with enableCrop. The chain ends
        // in forResult(resultCallbackListener), so the selection arrives in the listener rather
        // than in the Activity's result handling.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(enableCrop && (chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()) ? new ImageFileCropEngine() : null)
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(minSelect)// 图片开始最小选择数量
                .setMaxSelectNum(maxSelect)// 图片最大选择数量
                .setMinVideoSelectNum(minSelectVideoCount)
                .setMaxVideoSelectNum(maxSelectVideoCount)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(600)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(10000)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(10000)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCallbackListener);
    }

    /**
     * Shortest callback variant. One count and one duration each drive several settings, and the
     * results again go to resultCallbackListener rather than to a request code.
     */
    public static void pictureSelectCallBack(Activity mActivity,int chooseMode,int maxSelect,int maxSelectDurationSecond,OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        // Same app-wide external files folder, used for camera photos and recorded audio.
        String cameraPath = BaseApplication.getApplication().getExternalFilesDir(null).getPath();
        // maxSelect serves as both the image maximum and the video maximum, each with a minimum of
        // 1. maxSelectDurationSecond is used three times: as the recording cap, the gallery filter
        // ceiling and the selection ceiling. For maxSelect = 3 and maxSelectDurationSecond = 15,
        // up to three images and up to three videos may be picked, and 15 seconds bounds
        // recording, filtering and selection. Unlike the other mixed helpers, the crop engine is
        // attached for every chooseMode, while compression still needs ofAll or ofImage.
        PictureSelector.create(mActivity)
                .openGallery(chooseMode)
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(chooseMode == SelectMimeType.ofAll() || chooseMode == SelectMimeType.ofImage()? new ImageFileCompressEngine() : null)
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener(mActivity))
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选模式
                .setMinSelectNum(1)// 图片开始最小选择数量
                .setMaxSelectNum(maxSelect)// 图片最大选择数量
                .setMinVideoSelectNum(1)
                .setMaxVideoSelectNum(maxSelect)
                .isCameraRotateImage(true)
                .isCameraAroundState(true)
                .isCameraForegroundService(false)
                .setRecordAudioInterceptListener(new MeOnRecordAudioInterceptListener())
                .setRecordVideoMinSecond(1)// 录制视频最小秒数
                .setRecordVideoMaxSecond(maxSelectDurationSecond)
                .setFilterVideoMinSecond(1)// 选取视频最小秒数
                .setFilterVideoMaxSecond(maxSelectDurationSecond)// 选取视频最大秒数
                .setSelectMinDurationSecond(1)// 选择视频最小时长
                .setSelectMaxDurationSecond(maxSelectDurationSecond)// 选择视频最大时长
                .isVideoPauseResumePlay(true)// 视频暂停/恢复
                .isPreviewAudio(true)// 预览音频播放
                .isPreviewVideo(true)// 预览视频播放
                .isPreviewImage(true)// 预览图片播放
                .setOutputAudioDir(cameraPath)// 音频存储目录
                .setOutputCameraDir(cameraPath)// 拍照存储目录
                .isPreviewFullScreenMode(true)// 全屏预览模式
                .isWithSelectVideoImage(true)
                .isGif(true)
                .isWebp(false)
                .isBmp(false)
                .isFilterSizeDuration(true)
                .isUseSystemVideoPlayer(false)
                .forResult(resultCallbackListener);
    }
}
