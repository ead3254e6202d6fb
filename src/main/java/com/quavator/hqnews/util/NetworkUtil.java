/*
 * Posts JSON or form bodies through one shared OkHttp client and reports the outcome on the main
 * thread. postJson and postLog only build the body. post enqueues the call on OkHttp's worker
 * threads, and deliver hands the result back through mainHandler: success gets the body text and
 * error gets a message.
 */
package com.quavator.hqnews.util;

import android.os.Handler;
import android.os.Looper;

import com.base.common.net.HttpClientManager;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Direct posts outside the service interface (version checks, one-click login, logs, contest
 * entry). The reply body is handed over as text on the main thread.
 */
public class NetworkUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile NetworkUtil instance;
    /**
     * One client for every request, with 20-second connect and read timeouts; hostInterceptor from
     * the common library sees each call.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HttpClientManager.hostInterceptor())
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RequestResponse {
        void success(String response);

        void error(String errMsg);
    }

    public static NetworkUtil getInstance() {
        if (instance == null) {
            synchronized (NetworkUtil.class) {
                if (instance == null) {
                    instance = new NetworkUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the object as a JSON body.
     */
    public void postJson(String url, JSONObject body, RequestResponse response) {
        // body must be non-null; toString gives its JSON text.
        post(url, RequestBody.create(JSON, body.toString()), response);
    }

    /**
     * Posts the parameters as a form.
     */
    public void postLog(String url, Map<String, String> params, RequestResponse response) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are left out of the form rather than sent as empty fields.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        post(url, form.build(), response);
    }

    private void post(String url, RequestBody body, final RequestResponse response) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // getMessage may be null, which String.valueOf turns into the text "null", so
                // error always gets a non-null string.
                deliver(response, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response reply) throws IOException {
                // string() reads the whole body into memory; a missing body counts as empty text.
                String text = reply.body() == null ? "" : reply.body().string();
                if (reply.isSuccessful()) {
                    deliver(response, text, null);
                } else {
                    // A 404 reply with reason "Not Found" reaches error as "404 Not Found"; the
                    // body text is dropped.
                    deliver(response, null, reply.code() + " " + reply.message());
                }
            }
        });
    }

    private void deliver(final RequestResponse response, final String text, final String error) {
        // With a null listener the request still runs, but its result is thrown away.
        if (response == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The branch depends only on error, so a successful reply with empty text still
                // goes to success.
                if (error == null) {
                    response.success(text);
                } else {
                    response.error(error);
                }
            }
        });
    }
}
