/*
 * Wraps CommentsItem, a comment record that can be passed between Android components either as a
 * Parcelable or through Java serialization. The outer class holds no state of its own.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Comments of a node; CommentsItem is one comment.
 */
public class CommentsEntity {

	public static class CommentsItem implements Parcelable, Serializable {

		public long id;
		/**
		 * The string fields start as "" so a fresh item never holds null text, but
		 * createFromParcel sets null again if null was written.
		 */
		public String username = "";
		public String userimg = "";
		public String site = "";
		public String crateTime = "";
		public String strTitle = "";
		public int number;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// The write order here must match the read order in createFromParcel field by field. A
			// new field has to go in at the same position in both.
			out.writeLong(id);
			out.writeString(username);
			out.writeString(userimg);
			out.writeString(site);
			out.writeString(crateTime);
			out.writeString(strTitle);
			out.writeInt(number);
		}

		public static final Parcelable.Creator<CommentsItem> CREATOR = new Parcelable.Creator<CommentsItem>() {
			@Override
			public CommentsItem createFromParcel(Parcel in) {
				CommentsItem o = new CommentsItem();
				o.id = in.readLong();
				o.username = in.readString();
				o.userimg = in.readString();
				o.site = in.readString();
				o.crateTime = in.readString();
				o.strTitle = in.readString();
				o.number = in.readInt();
				return o;
			}

			@Override
			public CommentsItem[] newArray(int size) {
				return new CommentsItem[size];
			}
		};
	}
}
