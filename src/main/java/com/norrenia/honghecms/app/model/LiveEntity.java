/*
 * Holds LiveChannel, one channel record that can be passed as a Parcelable or Serializable. The
 * outer class has no fields.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Live TV / radio channels; LiveChannel is one channel with its stream url.
 */
public class LiveEntity {

	public static class LiveChannel implements Parcelable, Serializable {

		public long channelID;
		public String channelName = "";
		public String thumb = "";
		public String content = "";
		/**
		 * The url starts as "" so a channel built without one has no null url, unless a parcel
		 * carried null.
		 */
		public String url = "";

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// These are five writes, a long then four strings. createFromParcel reads them in the
			// same order, so a new field must go in at matching positions in both.
			out.writeLong(channelID);
			out.writeString(channelName);
			out.writeString(thumb);
			out.writeString(content);
			out.writeString(url);
		}

		public static final Parcelable.Creator<LiveChannel> CREATOR = new Parcelable.Creator<LiveChannel>() {
			@Override
			public LiveChannel createFromParcel(Parcel in) {
				LiveChannel o = new LiveChannel();
				o.channelID = in.readLong();
				o.channelName = in.readString();
				o.thumb = in.readString();
				o.content = in.readString();
				o.url = in.readString();
				return o;
			}

			@Override
			public LiveChannel[] newArray(int size) {
				return new LiveChannel[size];
			}
		};
	}
}
