/*
 * Holds the logged-in user and moves it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must read and write the same fields in the same order. The getters expose
 * them under the app's own names.
 */
package com.base.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user, kept in MMKV under "user". Field names follow the server's user JSON.
 */
public class BaseUserInfo implements Parcelable {
    /**
     * Returned by both getUserName and getNickName.
     */
    private String personName;
    private String imgurl;
    private String autoId;
    private String token;
    private String realName;
    /**
     * Exposed as getTenantId.
     */
    private int appInfoId;
    private String mobile;
    private String email;
    private String sex;

    public BaseUserInfo(String personName, String imgurl, String autoId, String token, String realName,
                        int appInfoId, String mobile, String email, String sex) {
        this.personName = personName;
        this.imgurl = imgurl;
        this.autoId = autoId;
        this.token = token;
        this.realName = realName;
        this.appInfoId = appInfoId;
        this.mobile = mobile;
        this.email = email;
        this.sex = sex;
    }

    /**
     * Reads in exactly the order writeToParcel writes, including the int between realName and
     * mobile. Any change to one must be mirrored in the other, or every later field shifts.
     */
    protected BaseUserInfo(Parcel in) {
        personName = in.readString();
        imgurl = in.readString();
        autoId = in.readString();
        token = in.readString();
        realName = in.readString();
        appInfoId = in.readInt();
        mobile = in.readString();
        email = in.readString();
        sex = in.readString();
    }

    /**
     * Used by the framework to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BaseUserInfo> CREATOR = new Creator<BaseUserInfo>() {
        @Override
        public BaseUserInfo createFromParcel(Parcel in) {
            return new BaseUserInfo(in);
        }

        @Override
        public BaseUserInfo[] newArray(int size) {
            return new BaseUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personName);
        dest.writeString(imgurl);
        dest.writeString(autoId);
        dest.writeString(token);
        dest.writeString(realName);
        // Written as an int, not a string, so the constructor must use readInt at this position.
        dest.writeInt(appInfoId);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(sex);
    }

    public String getUserId() {
        return autoId;
    }

    public String getUserName() {
        return personName;
    }

    public String getNickName() {
        return personName;
    }

    public String getUserIcon() {
        return imgurl;
    }

    public int getTenantId() {
        return appInfoId;
    }

    public String getUserPhone() {
        return mobile;
    }

    public String getToken() {
        return token;
    }
}
