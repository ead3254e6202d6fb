/*
 * Names the five states INIT, LEFT, RIGHT, CENTER and RESULT. No transitions are defined.
 */
package com.quavator.hqnews.util;

/**
 * 状态机
 */

public enum VoiceViewStatus {
    INIT, LEFT, RIGHT, CENTER, RESULT
}
