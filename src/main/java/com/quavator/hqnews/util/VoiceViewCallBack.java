package com.quavator.hqnews.util;

/**
 * view操作回调
 */

public interface VoiceViewCallBack {
    /**
     * 发送语音
     *
     * @param filePath 文件路径
     */
    void sendAction(String filePath);

    /**
     * 取消语音
     */
    void cancelAction();

}
