/*
 * Account name, login type and avatar image, all set once by the constructor and read through
 * getters.
 */
package com.quavator.hqnews.Bean;

/**
 * The account a third-party login returned.
 */
public class ThirdInfoBean {
    private String username;
    private String type;
    private String thirdImg;

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public String getThirdImg() {
        return thirdImg;
    }

    public ThirdInfoBean(String username, String type, String thirdImg) {
        this.username = username;
        this.type = type;
        this.thirdImg = thirdImg;
    }
}
