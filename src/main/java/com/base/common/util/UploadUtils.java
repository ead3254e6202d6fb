/*
 * Builds a multipart form POST and runs it synchronously on a shared OkHttp client whose requests
 * pass through HttpClientManager's host interceptor. HTTP errors and I/O failures both become the
 * same small JSON reply from failure, so callers read a single shape whether or not the request
 * got through.
 */
package com.base.common.util;

import com.base.common.net.HttpClientManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking upload of one file; call it off the main thread.
 */
public class UploadUtils {
    /**
     * A single client serves every upload, so connections are pooled. Read and write may each
     * stall up to 60 seconds before the call fails with an IOException.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpClientManager.hostInterceptor())
            .build();

    /**
     * Sends the file as the multipart part "file" (named after path), with the given extra form
     * fields, and returns the reply body; a failed upload gives a reply with errorCode -1.
     */
    public static String uploadFile(String url, String path, File file, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Extra fields are written before the file part, in the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // The part's file name comes from path while the bytes come from file, so the two can
        // differ.
        builder.addFormDataPart("file", new File(path).getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // try-with-resources closes the response and frees its connection on every path.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                // string() reads the whole body into memory and can be called only once per
                // response.
                return response.body().string();
            }
            // For example, a 500 reply gives errorCode -1 with a message of "500 " followed by the
            // server's reason phrase.
            return failure(response.code() + " " + response.message());
        } catch (IOException e) {
            return failure(e.getMessage());
        }
    }

    private static String failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", -1);
        reply.addProperty("message", message);
        return reply.toString();
    }
}
