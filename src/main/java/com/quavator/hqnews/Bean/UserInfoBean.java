/*
 * Read-only holder of the logged-in user, exposed only through getters: ids, names, contact data,
 * avatar address, sex and the session token. appInfoId is the one int field; the rest are strings,
 * null when the reply did not fill them.
 */
package com.quavator.hqnews.Bean;

/**
 * The user as the server returns it on login; autoId is the user id.
 */
public class UserInfoBean {
    private String autoId;
    private String personName;
    private String mobile;
    private int appInfoId;
    private String imgurl;
    private String token;
    private String realName;
    private String email;
    private String sex;

    public String getAutoId() {
        return autoId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getToken() {
        return token;
    }

    public String getRealName() {
        return realName;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }
}
