package com.base.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.base.common.WgLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.afw;
import unnamed.agl;
import unnamed.agm;
import unnamed.agn;
import unnamed.ago;
import unnamed.agq;
import unnamed.agr;
import unnamed.ags;
import unnamed.agt;
import unnamed.ajz;
import unnamed.aka;
import unnamed.akb;
import unnamed.akd;
import unnamed.ake;
import unnamed.akj;
import unnamed.akt;
import unnamed.akv;

public class OkHttpUtil {
    /**
     * Shared client with each of the three timeouts set to 20 seconds.
     */
    private static ago okHttpClient = new ago.a()
            .a(20000L, TimeUnit.MILLISECONDS)
            .b(20000L, TimeUnit.MILLISECONDS)
            .c(20000L, TimeUnit.MILLISECONDS)
            .E();

    /**
     * Instance method because ProgressResponseBody is an inner class that needs an enclosing
     * OkHttpUtil.
     */
    public void downloadFile(String url, final ProgressListener listener, afw callback) {
        // Builds a derived client per call, so the progress interceptor applies only to this
        // download.
        ago httpClient = okHttpClient.E()
                .b(new agl() {
                    @Override
                    public ags intercept(agl.a chain) throws IOException {
                        ags originalResponse = chain.a(chain.a());
                        // Wraps the response body so reads report progress to listener.
                        return originalResponse.b()
                                .a(new ProgressResponseBody(originalResponse.j(), listener))
                                .b();
                    }
                })
                .E();
        agq request = new agq.a().a(url).b();
        httpClient.a(request).a(callback);
    }

    /**
     * Sends one file under the form field "file".
     */
    public static void postFile(String url, final ProgressListener listener, afw callback, File file) {
        agn.a builder = new agn.a();
        builder.a(agn.e);          //Parts are required to have Content-Disposition headers.
        Log.i("filelog", "files[0].getName()==" + file.getName());
        builder.a("file",
                file.getName(), agr.create(agm.b("application/octet-stream"), file));
        agn multipartBody = builder.a();
        agq request = new agq.a().a(url).a(new ProgressRequestBody(multipartBody, listener)).b();
        okHttpClient.a(request).a(callback);
    }

    /**
     * Same as postFile but uses the field name "files".
     */
    public static void postVoiceFile(String url, final ProgressListener listener, afw callback, File file) {
        agn.a builder = new agn.a();
        builder.a(agn.e);          //Parts are required to have Content-Disposition headers.
        Log.i("filelog", "files[0].getName()==" + file.getName());
        builder.a("files",
                file.getName(), agr.create(agm.b("application/octet-stream"), file));
        agn multipartBody = builder.a();
        agq request = new agq.a().a(url).a(new ProgressRequestBody(multipartBody, listener)).b();
        okHttpClient.a(request).a(callback);
    }

    /**
     * Every path becomes its own part under the repeated field "files". An empty list still sends
     * a multipart body with no file parts.
     */
    public static void postFiles(String loadUrl, final ProgressListener progressListener, afw callback, List<String> news) {
        agn.a builder = new agn.a();
        builder.a(agn.e);          //Parts are required to have Content-Disposition headers.
        for (int i = 0; i < news.size(); i++) {
            File file = new File(news.get(i));
            WgLog.i("OkHttpUtil", "OkHttpUtil.postFiles(OkHttpUtil.java:77):" + news.get(i));
            builder.a("files",
                    file.getName(), agr.create(agm.b("application/octet-stream"), file));
        }
        agn multipartBody = builder.a();
        agq request = new agq.a().a(loadUrl).a(new ProgressRequestBody(multipartBody, progressListener)).b();
        okHttpClient.a(request).a(callback);
    }


    /**
     * Called on the main thread. done is true once the byte count equals the reported length.
     */
    public interface ProgressListener {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }

    /**
     * Wraps a request body and posts upload progress to the main thread.
     */
    public static class ProgressRequestBody extends agr {
        private agr requestBody;
        private ProgressListener mListener;
        private MyHandler myHandler;
        public static final int UPDATE = 0x01;
        private aka bufferedSink;

        public ProgressRequestBody(agr requestBody, ProgressListener mListener) {
            this.requestBody = requestBody;
            this.mListener = mListener;
            if (myHandler == null) {
                myHandler = new MyHandler();
            }
        }

        @Override
        public agm contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(aka bufferedSink) throws IOException {
            // The counting sink is created on the first write and then reused by later writes.
            if (this.bufferedSink == null) {
                this.bufferedSink = akj.a(countInstance(bufferedSink));
            }
            requestBody.writeTo(this.bufferedSink);
            this.bufferedSink.flush();
        }

        private akt countInstance(aka bufferedSink) {
            return new akd(bufferedSink) {
                long currentBytes = 0;
                long contentLength = 0;

                @Override
                public void write(ajz source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // Length is fetched lazily on the first write and stays cached from then on.
                    if (contentLength == 0) {
                        contentLength = ProgressRequestBody.this.contentLength();
                    }
                    currentBytes += byteCount;
                    ProgressModel progressModel;
                    Message message = Message.obtain();
                    message.what = UPDATE;
                    progressModel = new ProgressModel(currentBytes, contentLength, currentBytes == contentLength);
                    message.obj = progressModel;
                    // One message per write, so the listener may be called many times per upload.
                    ProgressRequestBody.this.myHandler.sendMessage(message);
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
     * Wraps a response body and posts download progress to the main thread as it is read.
     */
    public class ProgressResponseBody extends agt {
        private agt responseBody;
        private ProgressListener mListener;
        private Handler myHandler;
        public static final int UPDATE = 0x01;
        private akb bufferedSource;

        public ProgressResponseBody(agt responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.mListener = listener;
            if (myHandler == null) {
                myHandler = new MyHandler();
            }
        }

        @Override
        public agm contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public akb source() {
            if (bufferedSource == null) {
                bufferedSource = akj.a(mySource(responseBody.source()));
            }
            return bufferedSource;
        }

        private akv mySource(akv source) {
            return new ake(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(ajz sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1, which must not reduce the total, so it adds 0.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    ProgressModel progressModel;
                    Message message = Message.obtain();
                    message.what = UPDATE;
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
     * Snapshot of progress carried in a message from the I/O thread to the main thread.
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
