/*
 * Stores the inputs of one login so they can be passed as a Parcelable or kept through
 * Serializable and used again. Which fields are filled depends on loginType.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * What a login was made with (1001: user name and password, 1002: third party), kept to log in again.
 */
public class LoginParams implements Parcelable, Serializable {

	/**
	 * Unlike the other models, the strings here have no "" default and stay null unless set.
	 * Readers must therefore handle null fields, and loginType is 0 until set.
	 */
	public int loginType;
	public String userName;
	public String password;
	public String provider;
	public String client_id;
	public String access_token;
	public String uid;

	public LoginParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The parcel order is one int, then six strings. createFromParcel must read them in this
		// same order, or the fields shift.
		out.writeInt(loginType);
		out.writeString(userName);
		out.writeString(password);
		out.writeString(provider);
		out.writeString(client_id);
		out.writeString(access_token);
		out.writeString(uid);
	}

	public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
		@Override
		public LoginParams createFromParcel(Parcel in) {
			LoginParams p = new LoginParams();
			p.loginType = in.readInt();
			p.userName = in.readString();
			p.password = in.readString();
			p.provider = in.readString();
			p.client_id = in.readString();
			p.access_token = in.readString();
			p.uid = in.readString();
			return p;
		}

		@Override
		public LoginParams[] newArray(int size) {
			return new LoginParams[size];
		}
	};
}
