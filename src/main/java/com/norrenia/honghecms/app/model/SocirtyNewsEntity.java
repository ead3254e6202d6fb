/*
 * Holds SocirtyNewsChannel, one list entry that is passed between screens as a Parcelable or
 * Serializable. writeToParcel and CREATOR mirror each other over fourteen fields. Two constructors
 * build either an empty entry or one with only an id and a thumbnail.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * News lists of a column; SocirtyNewsChannel is one list entry (typeId: 0 news, 1 video, 2 activity/live,
 * 7 external link, 11 special topic, 15 question; isStickTop > 0 when pinned).
 */
public class SocirtyNewsEntity {

	public static class SocirtyNewsChannel implements Parcelable, Serializable {

		public long id;
		public int typeId;
		public String newsTitle = "";
		public String newsThumb = "";
		public String newsContent = "";
		public String newsTime = "";
		public int counter;
		public String author = "";
		public int commengNumber;
		public String specialServer = "";
		public String field_news_live_tf = "";
		public String industry = "";
		public String address = "";
		/**
		 * Stays 0 unless set, so an entry counts as not pinned by default.
		 */
		public int isStickTop;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// Each write here has a read at the same position in createFromParcel, and each value
			// is read back as the type it was written with. Reordering a write or changing its
			// type shifts every later field.
			out.writeLong(id);
			out.writeInt(typeId);
			out.writeString(newsTitle);
			out.writeString(newsThumb);
			out.writeString(newsContent);
			out.writeString(newsTime);
			out.writeInt(counter);
			out.writeString(author);
			out.writeInt(commengNumber);
			out.writeString(specialServer);
			out.writeString(field_news_live_tf);
			out.writeString(industry);
			out.writeString(address);
			out.writeInt(isStickTop);
		}

		public static final Parcelable.Creator<SocirtyNewsChannel> CREATOR = new Parcelable.Creator<SocirtyNewsChannel>() {
			@Override
			public SocirtyNewsChannel createFromParcel(Parcel in) {
				SocirtyNewsChannel o = new SocirtyNewsChannel();
				o.id = in.readLong();
				o.typeId = in.readInt();
				o.newsTitle = in.readString();
				o.newsThumb = in.readString();
				o.newsContent = in.readString();
				o.newsTime = in.readString();
				o.counter = in.readInt();
				o.author = in.readString();
				o.commengNumber = in.readInt();
				o.specialServer = in.readString();
				o.field_news_live_tf = in.readString();
				o.industry = in.readString();
				o.address = in.readString();
				o.isStickTop = in.readInt();
				return o;
			}

			@Override
			public SocirtyNewsChannel[] newArray(int size) {
				return new SocirtyNewsChannel[size];
			}
		};

		public SocirtyNewsChannel() {
		}

		/**
		 * Every other field keeps its default: typeId is 0 and all strings are "". Such an entry
		 * reads as a news item that has only an id and a thumbnail.
		 */
		public SocirtyNewsChannel(long id, String newsThumb) {
			this.id = id;
			this.newsThumb = newsThumb;
		}
	}
}
