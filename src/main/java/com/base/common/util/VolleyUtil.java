/*
 * Keeps one lazily created Volley RequestQueue with no response cache. Its HTTP stack passes every
 * url through HttpClientManager.mapUrl before connecting. get queues a string GET and forwards the
 * outcome to a RequestResponse callback.
 */
package com.base.common.util;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.base.common.net.HttpClientManager;

/**
 * Plain GET requests through Volley; replies arrive on the main thread.
 */
public class VolleyUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile VolleyUtil instance;
    private final RequestQueue queue;

    public interface RequestResponse {
        void success(String result);

        void error(String err);
    }

    private VolleyUtil() {
        // NoCache means every get goes to the network.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                // Runs for each request's url just before its connection opens.
                return HttpClientManager.mapUrl(originalUrl);
            }
        })));
        // The dispatch threads start here, once, and then serve every later request.
        queue.start();
    }

    public static VolleyUtil getInstance() {
        if (instance == null) {
            synchronized (VolleyUtil.class) {
                if (instance == null) {
                    instance = new VolleyUtil();
                }
            }
        }
        return instance;
    }

    public void get(String url, final RequestResponse response) {
        queue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                response.success(result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage can be null; String.valueOf turns that into the text "null" instead
                // of passing null on.
                response.error(String.valueOf(error.getMessage()));
            }
        }));
    }
}
