/*
 * Builds request bodies that send a parameter map as a JSON object.
 */
package com.base.common.net;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the service calls.
 */
public class RetrofitUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The parameters as one JSON object.
     */
    public static RequestBody createJsonRequest(Map<String, Object> params) {
        // Each map entry becomes one JSON member, serialized by Gson with default settings; values
        // are turned into JSON by their own types.
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
