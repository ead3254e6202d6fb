/*
 * Sends file uploads and downloads through one shared OkHttp client and reports byte progress to a
 * ProgressListener on the main thread. Uploads build a multipart form body and wrap it in
 * ProgressRequestBody, whose counting sink sees every byte written. Downloads copy the client with
 * a network interceptor that swaps each response body for a ProgressResponseBody, whose counting
 * source sees every byte read. Both wrappers post a fresh ProgressModel per chunk to a Handler on
 * the main Looper, while the OkHttp Callback itself runs on OkHttp's dispatcher threads.
 */
package com.base.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.base.common.WgLog;
import com.base.common.net.HttpClientManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class OkHttpUtil {
    /**
     * Shared by every upload and used as the base for downloads: 20-second connect, read and write
     * timeouts plus the host interceptor from HttpClientManager.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(20000L, TimeUnit.MILLISECONDS)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .writeTimeout(20000L, TimeUnit.MILLISECONDS)
            .addInterceptor(HttpClientManager.hostInterceptor())
            .build();

    public void downloadFile(String url, final ProgressListener listener, Callback callback) {
        // newBuilder keeps the shared client's connection pool and dispatcher but adds the
        // interceptor only to this copy, so uploads never pass through it.
        OkHttpClient httpClient = okHttpClient.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // The wrapped body counts bytes only as the Callback reads it. No progress
                        // is reported until the Callback starts consuming the response stream.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), listener))
                                .build();
                    }
                })
                .build();
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(callback);
    }

    public static void postFile(String url, final ProgressListener listener, Callback callback, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);          //Parts are required to have Content-Disposition headers.
        Log.i("filelog", "files[0].getName()==" + file.getName());
        // Uses the form field name "file", unlike the "files" used by postVoiceFile and postFiles.
        builder.addFormDataPart("file",
                file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder().url(url).post(new ProgressRequestBody(multipartBody, listener)).build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void postVoiceFile(String url, final ProgressListener listener, Callback callback, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);          //Parts are required to have Content-Disposition headers.
        Log.i("filelog", "files[0].getName()==" + file.getName());
        builder.addFormDataPart("files",
                file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder().url(url).post(new ProgressRequestBody(multipartBody, listener)).build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    public static void postFiles(String loadUrl, final ProgressListener progressListener, Callback callback, List<String> filePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);          //Parts are required to have Content-Disposition headers.
        // Adds one part per path, all under the same field name "files". An empty list makes
        // build() throw IllegalStateException, since OkHttp refuses a multipart body with no
        // parts. An unreadable path surfaces only when the body is written, through the Callback's
        // failure path.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            WgLog.i("OkHttpUtil", "OkHttpUtil.postFiles(OkHttpUtil.java:77):" + filePaths.get(i));
            builder.addFormDataPart("files",
                    file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder().url(loadUrl).post(new ProgressRequestBody(multipartBody, progressListener)).build();
        okHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * Receives the bytes counted so far, the total length, and whether the two are equal.
     */
    public interface ProgressListener {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }

    /**
     * Decorates an upload body so its bytes pass through a counting sink. Content type and length
     * are delegated unchanged, so the request headers match the wrapped body.
     */
    public static class ProgressRequestBody extends RequestBody {
        private RequestBody requestBody;
        private ProgressListener mListener;
        private MyHandler myHandler;
        /**
         * Message code checked by MyHandler; messages with other codes are ignored.
         */
        public static final int UPDATE = 0x01;
        private BufferedSink bufferedSink;

        public ProgressRequestBody(RequestBody requestBody, ProgressListener mListener) {
            this.requestBody = requestBody;
            this.mListener = mListener;
            if (myHandler == null) {
                myHandler = new MyHandler();
            }
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink bufferedSink) throws IOException {
            // Each write counts from zero into the sink it is given, so a retried request sends the
            // whole body on its new connection.
            this.bufferedSink = Okio.buffer(countInstance(bufferedSink));
            requestBody.writeTo(this.bufferedSink);
            this.bufferedSink.flush();
        }

        private Sink countInstance(BufferedSink bufferedSink) {
            return new ForwardingSink(bufferedSink) {
                long currentBytes = 0;
                long contentLength = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Writes downstream before counting, so a write that throws reports none of
                    // its bytes.
                    super.write(source, byteCount);
                    // The length is read on the first write and cached. For example, writes of
                    // 8192, 8192 and 1000 bytes on a 17384-byte body report done only on the
                    // third.
                    if (contentLength == 0) {
                        contentLength = ProgressRequestBody.this.contentLength();
                    }
                    currentBytes += byteCount;
                    ProgressModel progressModel;
                    // A new ProgressModel per message keeps each report a fixed snapshot while the
                    // writing thread keeps counting.
                    Message message = Message.obtain();
                    message.what = UPDATE;
                    progressModel = new ProgressModel(currentBytes, contentLength, currentBytes == contentLength);
                    message.obj = progressModel;
                    ProgressRequestBody.this.myHandler.sendMessage(message);
                }
            };
        }

        /**
         * Bound to the main Looper, so onProgress runs on the UI thread whichever thread writes
         * the body.
         */
        class MyHandler extends Handler {
            public MyHandler() {
                super(Looper.getMainLooper());
            }

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    if (mListener != null) {
                        mListener.onProgress(progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                    }
                }
            }
        }
    }

    /**
     * Declared non-static, so it can only be created through an OkHttpUtil instance, as
     * downloadFile does.
     */
    public class ProgressResponseBody extends ResponseBody {
        private ResponseBody responseBody;
        private ProgressListener mListener;
        private Handler myHandler;
        public static final int UPDATE = 0x01;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.mListener = listener;
            if (myHandler == null) {
                myHandler = new MyHandler();
            }
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Builds the counting source once and returns the same buffered source on later calls,
            // so all readers share one count and no bytes bypass it.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(mySource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source mySource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // At end of stream super.read returns -1, which adds nothing to the total but
                    // still posts a report.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    ProgressModel progressModel;
                    Message message = Message.obtain();
                    message.what = UPDATE;
                    // done compares against the length declared by the response. When none is
                    // declared, OkHttp reports -1 and done stays false.
                    progressModel = new ProgressModel(totalBytesRead, ProgressResponseBody.this.contentLength(),
                            totalBytesRead == ProgressResponseBody.this.contentLength());
                    message.obj = progressModel;
                    myHandler.sendMessage(message);
                    return bytesRead;
                }
            };
        }


        class MyHandler extends Handler {
            public MyHandler() {
                super(Looper.getMainLooper());
            }

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    if (mListener != null) {
                        mListener.onProgress(progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                    }
                }
            }
        }

    }

    /**
     * Carries one progress snapshot from the I/O thread to the main-thread handler as Message.obj.
     */
    public static class ProgressModel {
        long currentBytes;
        long contentLength;
        boolean done;

        public long getCurrentBytes() {
            return currentBytes;
        }

        public void setCurrentBytes(long currentBytes) {
            this.currentBytes = currentBytes;
        }

        public long getContentLength() {
            return contentLength;
        }

        public void setContentLength(long contentLength) {
            this.contentLength = contentLength;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public ProgressModel(long currentBytes, long contentLength, boolean done) {
            this.currentBytes = currentBytes;
            this.contentLength = contentLength;
            this.done = done;
        }
    }
}
