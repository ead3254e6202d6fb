package com.quavator.hqnews.Bean;

/**
 * Version information of the app.
 */
public class UpDataApkBean {

}
