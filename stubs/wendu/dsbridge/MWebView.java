/*
 * Stand-in for the DSBridge web view (wendu.dsbridge fork, served only by JitPack), written from the
 * app's calls and speaking the DSBridge page protocol (the page side is the published dsbridge.js).
 *
 * Page to app: the page calls _dsbridge.call("namespace.method", '{"data": arg, "_dscbstub": cb}').
 * The object added with addJavascriptObject under that namespace (null namespace = no prefix)
 * answers through its @JavascriptInterface method of that name: method(Object) returns its value
 * at once as '{"code":0,"data":value}'; method(Object, CompletionHandler) answers later, each
 * complete/setProgressData calling window[cb](value) in the page. An object argument arrives as a
 * JSONObject. App to page: callHandler(name, args[, OnReturnValue]) runs the page's registered
 * handler through window._handleMessageFromNative once the page has reported it is ready
 * (_dsb.dsinit); the page's answer comes back through _dsb.returnValue to the OnReturnValue, on the
 * main thread.
 */
package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes page calls through dispatch to the registered namespace objects and app calls through
 * callHandler, keeping queued calls and pending return handlers. Unlike the DSBridge DWebView, it
 * offers no way to remove a registered object, ask whether the page has a handler
 * (hasJavascriptMethod), set a close-window listener or stop JavaScript dialogs from blocking.
 */
public class MWebView extends WebView {

    private static final String TAG = "MWebView";

    private final Map<String, Object> namespaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> returnHandlers = new HashMap<>();
    private final List<String> pendingCalls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pageReady;
    private int callId;

    public MWebView(Context context) {
        this(context, null);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new BridgeEntry(), "_dsbridge");
        addJavascriptObject(new BridgeApi(), "_dsb");
    }

    /** Makes the object's @JavascriptInterface methods callable from the page under the namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        String message;
        try {
            int id = ++callId;
            message = new JSONObject()
                    .put("method", method)
                    .put("callbackId", id)
                    .put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString())
                    .toString();
            if (handler != null) {
                synchronized (returnHandlers) {
                    returnHandlers.put(id, handler);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
            return;
        }
        synchronized (pendingCalls) {
            if (!pageReady) {
                pendingCalls.add(message);
                return;
            }
        }
        sendToPage(message);
    }

    private void sendToPage(String message) {
        evaluateOnMain("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void evaluateOnMain(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /** Runs a page call on the object of its namespace and gives the page its answer as JSON. */
    private String dispatch(String methodName, String argStr) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            Object target = namespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object data = args.isNull("data") ? null : args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            Method method = target == null ? null : findMethod(target, name, callback != null);
            if (method == null) {
                Log.e(TAG, "no bridge method " + methodName);
                return answer.toString();
            }
            if (data != null && !(data instanceof String) && method.getParameterTypes()[0] == String.class) {
                data = data.toString();
            }
            if (callback == null) {
                answer.put("data", method.invoke(target, data));
            } else {
                method.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        answerCallback(callback, retValue, true);
                    }

                    @Override
                    public void complete() {
                        answerCallback(callback, null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answerCallback(callback, value, false);
                    }
                });
            }
            answer.put("code", 0);
        } catch (Exception e) {
            Log.e(TAG, "bridge call " + methodName, e);
        }
        return answer.toString();
    }

    private static Method findMethod(Object target, String name, boolean async) {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && (async ? params.length == 2 && params[1] == CompletionHandler.class : params.length == 1)) {
                return method;
            }
        }
        return null;
    }

    private void answerCallback(String callback, Object value, boolean complete) {
        try {
            String name = JSONObject.quote(callback);
            String json = new JSONObject().put("data", value == null ? JSONObject.NULL : value).toString();
            evaluateOnMain("try{var f=window[" + name + "];if(f){f(" + json + ".data);"
                    + (complete ? "delete window[" + name + "];" : "") + "}}catch(e){}");
        } catch (JSONException e) {
            Log.e(TAG, "bridge callback " + callback, e);
        }
    }

    /** The page's way in (public: the WebView calls it by reflection). */
    public class BridgeEntry {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return dispatch(methodName, argStr);
        }
    }

    /** The bridge's own page calls, under the "_dsb" namespace. */
    private class BridgeApi {

        @JavascriptInterface
        public void dsinit(Object args) {
            List<String> calls;
            synchronized (pendingCalls) {
                pageReady = true;
                calls = new ArrayList<>(pendingCalls);
                pendingCalls.clear();
            }
            for (String message : calls) {
                sendToPage(message);
            }
        }

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            JSONObject query = (JSONObject) args;
            String methodName = query.optString("name");
            String type = query.optString("type", "all");
            int dot = methodName.lastIndexOf('.');
            Object target = namespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            if (target == null) {
                return false;
            }
            String name = methodName.substring(dot + 1);
            boolean sync = findMethod(target, name, false) != null;
            boolean async = findMethod(target, name, true) != null;
            return "syn".equals(type) ? sync : "asyn".equals(type) ? async : sync || async;
        }

        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(Object args) {
            JSONObject result = (JSONObject) args;
            int id = result.optInt("id");
            boolean complete = result.optBoolean("complete", true);
            final Object value = result.isNull("data") ? null : result.opt("data");
            final OnReturnValue<Object> handler;
            synchronized (returnHandlers) {
                handler = (OnReturnValue<Object>) (complete ? returnHandlers.remove(id) : returnHandlers.get(id));
            }
            if (handler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onValue(value);
                    }
                });
            }
        }

        /**
         * Finishes the hosting activity at once, with no close-window listener to ask first as
         * DSBridge's DWebView has.
         */
        @JavascriptInterface
        public void closePage(Object args) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
    }
}
