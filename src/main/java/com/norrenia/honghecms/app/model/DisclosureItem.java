/*
 * Holds one post as a flat record that is passed between screens as a Parcelable or Serializable.
 * writeToParcel and CREATOR mirror each other field by field. The imgs list is kept next to the
 * single images string.
 */
package com.norrenia.honghecms.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One tip-off / forum post or favourite: text, first image, author, counts.
 */
public class DisclosureItem implements Parcelable, Serializable {

	public long id;
	public String title = "";
	public long time;
	public int commendNum;
	public String username = "";
	public String images = "";
	public int type;
	public String content = "";
	/**
	 * The list is created here because createFromParcel depends on it: readStringList fills an
	 * existing list instead of making a new one.
	 */
	public ArrayList<String> imgs = new ArrayList<String>();
	public int imgWidth;
	public int imgHeight;
	public long uId;
	public String userImag = "";
	public int purerNum;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(id);
		out.writeString(title);
		out.writeLong(time);
		out.writeInt(commendNum);
		out.writeString(username);
		out.writeString(images);
		out.writeInt(type);
		out.writeString(content);
		// writeStringList pairs with readStringList below. All fourteen writes must match the
		// reads in order, or every later field is read from the wrong bytes.
		out.writeStringList(imgs);
		out.writeInt(imgWidth);
		out.writeInt(imgHeight);
		out.writeLong(uId);
		out.writeString(userImag);
		out.writeInt(purerNum);
	}

	public static final Parcelable.Creator<DisclosureItem> CREATOR = new Parcelable.Creator<DisclosureItem>() {
		@Override
		public DisclosureItem createFromParcel(Parcel in) {
			DisclosureItem o = new DisclosureItem();
			o.id = in.readLong();
			o.title = in.readString();
			o.time = in.readLong();
			o.commendNum = in.readInt();
			o.username = in.readString();
			o.images = in.readString();
			o.type = in.readInt();
			o.content = in.readString();
			// Reading into o.imgs appends to the empty list made by the field initializer.
			in.readStringList(o.imgs);
			o.imgWidth = in.readInt();
			o.imgHeight = in.readInt();
			o.uId = in.readLong();
			o.userImag = in.readString();
			o.purerNum = in.readInt();
			return o;
		}

		@Override
		public DisclosureItem[] newArray(int size) {
			return new DisclosureItem[size];
		}
	};
}
