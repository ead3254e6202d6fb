/*
 * Runs a camera screen that takes a photo or records a video, uploads it, and hands the server's
 * reply back to the caller. initData reads the nested JSON request, chooses the capture mode and
 * registers the callbacks. A photo is saved as a PNG and uploaded. A video is first re-encoded
 * with FFmpeg, and the raw clip is uploaded instead if encoding fails. postFile sends the file
 * with OkHttp and, on a good reply, puts it into the launching intent as the result and finishes.
 * One ProgressDialog, created in initView, is shared by the encoding and upload stages.
 */
package com.quavator.hqnews.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.base.common.util.LocalPathUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.OkHttpUtil;
import com.base.common.util.ToastUtil;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.quavator.hqnews.R;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 自定义相机
 *
 */
public class ShotActivity extends BaseActivity {


    @Override
    protected int initLayout() {
        return R.layout.activity_shot;
    }

    private JCameraView jCameraView;
    /**
     * The launching intent, kept so postFile can return it with the upload reply.
     */
    Intent intent = null;
    /**
     * Shared by getFile and postFile; getFile recreates it if it is null.
     */
    ProgressDialog mProgressDialog = null;
    /**
     * The callback name from the request; postFile sets a result only when it is non-empty.
     */
    private String callBackH5Method = null;
    @Override
    public void initView() {
        jCameraView = findViewById(R.id.view_jcameraview);

        // Created before initData runs so that both the encoding and upload stages can reuse it.
        openProgressDialog();
    }

    @Override
    public void initData() {
        intent = getIntent();
        String callBackJson = intent.getStringExtra("data");
        JSONObject jsonObject;
        try {
            // Malformed JSON is caught here, and the early return below leaves the camera without
            // features, tip or listeners.
            jsonObject = new JSONObject(callBackJson);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        if(jsonObject==null)return;
        // The request is expected to look like {"data":{"selectType":…,"callBackH5Method":…}}.
        JSONObject data = jsonObject.optJSONObject("data");
        int selectType = data.optInt("selectType");
        data.optInt("recordVideoTime");
        callBackH5Method = data.optString("callBackH5Method");

        // Recordings are saved here; the re-encoded copy later goes to the same directory under a
        // timestamped name.
        jCameraView.setSaveVideoPath(LocalPathUtil.getVideoPath());
        jCameraView.setMediaQuality(2000000);

        //单独设置可录制视频
        if(selectType== SelectMimeType.ofVideo()){
            jCameraView.setFeatures(258);
            jCameraView.setTip("长按录制");
        }else if(selectType==SelectMimeType.ofImage()){
            jCameraView.setFeatures(257);
            jCameraView.setTip("点击拍摄");
        }else{
            jCameraView.setFeatures(259);
            jCameraView.setTip("点击拍摄,长按录制");
        }
        //错误监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
            }

            @Override
            public void AudioPermissionError() {

            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = LocalPathUtil.getImagePath() +"shot_" + new Date().getTime() + ".png";

                try {
                    saveBitmap(bitmap,path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
               // 视频路径，可以转存为视频文件

                getFile(url, SelectMimeType.ofVideo(),callBackH5Method);

            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button finishes without setting any result.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarMode(this, false, R.color.transparent);
        if("YOUR_WECHAT_APP_ID".equals("24")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's lifecycle to the camera view.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }


    private void saveBitmap(Bitmap b,String strFilePath) throws IOException {
        File file=new File(strFilePath);
        // Any existing file at the path is replaced; with millisecond names this only happens for
        // two captures in the same millisecond.
        if(file.exists()){
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The stream is flushed and closed only when compression succeeds, but the upload
            // below is started either way.
            if(b.compress(Bitmap.CompressFormat.PNG, 100, out))
            {
                out.flush();
                out.close();
            }
            getFile(strFilePath,SelectMimeType.ofImage(),callBackH5Method);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void getFile(String filePath, int selectType, String callBackH5Method) {
        // Only image and video types are handled; any other type does nothing.
        if(selectType==SelectMimeType.ofImage()){
            postFile("https://news-api.example/activities/activities/fileUpload",new File(filePath),SelectMimeType.ofImage(),callBackH5Method);

        }else if(selectType==SelectMimeType.ofVideo()){
            // The re-encoded output gets a fresh timestamped .mp4 name in the video directory.
            String path = LocalPathUtil.getVideoPath() + System.currentTimeMillis() + ".mp4";
            // -y overwrites the output, -b and -r set bitrate and frame rate, and libx264 with the
            // superfast preset does the encoding. The string is split on single spaces, so both
            // paths must be free of spaces for the arguments to line up.
            String commandStr = "ffmpeg -y -i "+filePath+" -b 2097k -r 30 -vcodec libx264 -preset superfast "+path;
            String[] commands=commandStr.split(" ");
            // A null dialog is rebuilt here before use.
            if (mProgressDialog == null) openProgressDialog();
            mProgressDialog.setMessage("正在处理视频...");
            mProgressDialog.show();
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            // On success the re-encoded file is uploaded, not the original
                            // recording.
                            postFile("https://news-api.example/activities/activities/videoUpload",new File(path),SelectMimeType.ofVideo(),callBackH5Method);

                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            // The dialog's maximum is 100, set in openProgressDialog.
                            if (mProgressDialog != null) {
                                mProgressDialog.setProgress(progress);
                                mProgressDialog.setMessage("正在处理视频...");
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancellation, which the dialog's button triggers through exit, only
                            // closes the dialog and uploads nothing.
                            if (mProgressDialog != null) mProgressDialog.cancel();
                        }

                        @Override
                        public void onError(String message) {
                            if (mProgressDialog != null) mProgressDialog.cancel();
                            // On an encoding error the unencoded original clip is uploaded
                            // instead.
                            postFile("https://news-api.example/activities/activities/videoUpload",new File(filePath),SelectMimeType.ofVideo(),callBackH5Method);

                        }
                    });
        }

    }

    private void postFile(String url, File file,int selectType,String callBackH5Method){
        // The dialog is reused from the encoding stage and shown only if it is not already
        // visible.
        if (mProgressDialog != null) {
            mProgressDialog.setMessage("正在上传...");
            if(!mProgressDialog.isShowing())mProgressDialog.show();
        }
        OkHttpUtil.postFile(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, boolean done) {
                // The percentage divides by contentLength, so a zero content length throws
                // ArithmeticException.
                long percent = currentBytes * 100 / contentLength;
                // For example, 512000 of 2048000 bytes gives 25, with integer division truncating
                // the result.
                LogUtils.i("上传进度：" + percent);
                mProgressDialog.setMessage("上传中...");
                mProgressDialog.setProgress((int) percent);
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog and toast work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        ToastUtil.showToast(getResources().getString(R.string.common_error_and_retry_after));

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // The body is read here, before switching to the UI thread, so that reading
                    // the response stays off the UI thread.
                    String responseStr = response.body().string();
                    LogUtils.i("上传返回:" + responseStr);
                    runOnUiThread(() -> {
                        if (mProgressDialog != null) mProgressDialog.cancel();

                        try {
                            JSONObject jsonObject= new JSONObject(responseStr);
                            // A missing errorCode or data key throws JSONException, which the
                            // catch below absorbs. The dialog is already cancelled and the
                            // activity stays open.
                            int errorCode = jsonObject.getInt("errorCode");
                            if(errorCode==0){
                                JSONArray data = jsonObject.getJSONArray("data");
                                // A reply like {"errorCode":0,"data":["…"]} passes this check.
                                // selectType is then added, and the whole object becomes the
                                // result.
                                if(data!=null&&data.length()>0){
                                   LogUtils.i("filePath:"+data.optString(0));
                                    jsonObject.put("selectType",selectType);
                                   // Without a callback name, a successful upload sets no result
                                   // and leaves the activity open.
                                   if(!TextUtils.isEmpty(callBackH5Method)) {
                                       intent.putExtra("data", jsonObject.toString());
                                       intent.putExtra("callBackH5Method", callBackH5Method);
                                       // The launching intent is returned, so its original "data"
                                       // extra is overwritten by the server reply.
                                       setResult(RESULT_OK, intent);
                                       finish();
                                   }
                                }
                            }else{
                                toast(getResources().getString(R.string.common_error_and_retry_after));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                }
            }
        },file);


    }

    /**
     * 初始化对话框
     */
    private void openProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传视频，请稍后...");
        // The button stops FFmpeg through exit, which leads to the subscriber's onCancel.
        mProgressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxFFmpegInvoke.getInstance().exit();
            }

        });
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the "n/100" counter and leaves only the bar and the
        // message.
        mProgressDialog.setProgressNumberFormat("");
        // Back cannot dismiss the dialog; it closes only through cancel calls or its button.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100);
    }


}
