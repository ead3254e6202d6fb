package com.quavator.hqnews.util;

/**
 * 声音操作回调接口
 */

public interface VoiceOprCallBack {
    /**
     * 点击开就话
     */
    void startRecord();

    /**
     * 手指抬起、松开会话
     */
    void stopRecord();

    /**
     * 取消会话
     */
    void cancelRecord();
}
