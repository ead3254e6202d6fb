package com.quavator.hqnews.Bean;

/**
 * A third-party login the app offers.
 */
public class ThirdLoginListBean {

}
