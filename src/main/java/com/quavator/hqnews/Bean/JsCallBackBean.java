/*
 * Carries one dsbridge CompletionHandler together with a String payload and an int action code, so
 * the handler and its data travel as one object. The static fields name action codes 100 through
 * 114.
 */
package com.quavator.hqnews.Bean;

import wendu.dsbridge.CompletionHandler;

public class JsCallBackBean {
    /**
     * Codes run one apart from 100 to 114, fifteen in all. Each value is distinct, so comparing
     * action against them picks out exactly one name.
     */
    public static int SELECT_MEDIA_FILES = 100;
    public static int SHARE = 101;
    public static int TOLOCATION = 102;
    public static int OPEN_WECHAT_APPLET = 103;
    public static int OPEN_VOLUNTEER = 104;
    public static int START_EDITOR = 105;
    public static int PLAY_VIDEO = 106;
    public static int PREVIEW_IMAGE = 107;
    public static int SHARE_IMAGE = 108;
    public static int UPDATA_USERINFO = 109;
    public static int UPDATA_VIDEOINFO = 110;
    public static int PLAY_AUDIO = 111;
    public static int POSTLOG_START = 112;
    public static int POSTLOG_END = 113;
    public static int OPEN_POSTER = 114;



    /**
     * Only stored here. Completing the JavaScript call through this handler is left to whoever
     * receives the bean.
     */
    private CompletionHandler<String> handler;
    private String data;
    /**
     * Stays 0 when the two-argument constructor is used, which is outside the 100 to 114 range of
     * the named codes.
     */
    private int action = 0;

    public JsCallBackBean(CompletionHandler<String> handler, String data) {
        this.handler = handler;
        this.data = data;
    }

    public JsCallBackBean(CompletionHandler<String> handler, String data, int action) {
        this.handler = handler;
        this.data = data;
        this.action = action;
    }

    public CompletionHandler<String> getHandler() {
        return handler;
    }

    public void setHandler(CompletionHandler<String> handler) {
        this.handler = handler;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
