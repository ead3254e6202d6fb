/*
 * Holds a user account's id, name, session token, login details and profile strings, and can be
 * passed on either by Java serialization or as an Android Parcel. The Parcel form writes and reads
 * the fields in one fixed order, so writeToParcel and createFromParcel must stay in step, and a
 * new field must go at the same position in both.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Account  implements Parcelable,Serializable {

    public long id = 0;
    public String userName = "";
    public String token;
    public String sessionId;
    public String sessionName;
    /**
     * For Java serialization to succeed, a non-null loginInfo must itself be serializable.
     */
    public LoginParams loginInfo;
    public long createtime;
    public String site;
    public String mail;
    public String logo;


    @Override
    public int describeContents() {
        // 0 means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(userName);
        out.writeString(token);
        out.writeString(sessionId);
        out.writeString(sessionName);
        out.writeParcelable(loginInfo,flags);
        out.writeLong(createtime);
        out.writeString(site);
        out.writeString(mail);
        out.writeString(logo);
    }

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>(){

        @Override
        public Account createFromParcel(Parcel in) {
            Account account = new Account();
            account.id = in.readLong();
            account.userName = in.readString();
            account.token = in.readString();
            account.sessionId = in.readString();
            account.sessionName = in.readString();
            // Passing the LoginParams class loader lets the nested Parcelable's class be resolved
            // when it is read back.
            account.loginInfo = in.readParcelable(LoginParams.class.getClassLoader());
            account.createtime = in.readLong();
            account.site = in.readString();
            account.mail = in.readString();
            account.logo = in.readString();
            return account;
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
