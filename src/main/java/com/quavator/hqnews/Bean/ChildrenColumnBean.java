/*
 * Read-only data holder for one sub-column that moves between components as a Parcelable. Apart
 * from the empty constructor, the only thing in this class that fills the fields is the Parcel
 * constructor, which reads them back in the order writeToParcel wrote them. The getters return
 * them unchanged.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sub-column of a NewsColumnBean, with the same keys. Parcelable so that a page can hand its
 * sub-columns to the nested column page.
 */
public class ChildrenColumnBean implements Parcelable {
    private String coverImage;
    private int appColumnType;
    private int appInfoId;
    private String columnId;
    private String name;
    private String channelType;
    private String channelId;
    private int displayOrder;
    /**
     * isDisabled, disable and disabled are three separate fields, each parcelled and read on its
     * own; none follows from another.
     */
    private int isDisabled;
    /**
     * Unlike the int flags around them, isDeleted and created are kept as strings.
     */
    private String isDeleted;
    private String created;
    private int level;
    private int position;
    private int columnType;
    private int type;
    private int disable;
    private int ifShowApp;
    private int showPositionValue;
    private int isBlog;
    private int disabled;
    private int timeType;
    private int languageType;
    private String functionUrl;

    /**
     * Leaves every field at its default, null or 0; nothing in this class sets them afterwards.
     */
    public ChildrenColumnBean() {
    }

    /**
     * Must read the 23 fields in the order and with the types writeToParcel used: readInt for
     * ints, readString for strings. Swapping channelType and channelId here alone would silently
     * exchange their values, and a type mismatch would shift every value after it.
     */
    protected ChildrenColumnBean(Parcel in) {
        coverImage = in.readString();
        appColumnType = in.readInt();
        appInfoId = in.readInt();
        columnId = in.readString();
        name = in.readString();
        channelType = in.readString();
        channelId = in.readString();
        displayOrder = in.readInt();
        isDisabled = in.readInt();
        isDeleted = in.readString();
        created = in.readString();
        level = in.readInt();
        position = in.readInt();
        columnType = in.readInt();
        type = in.readInt();
        disable = in.readInt();
        ifShowApp = in.readInt();
        showPositionValue = in.readInt();
        isBlog = in.readInt();
        disabled = in.readInt();
        timeType = in.readInt();
        languageType = in.readInt();
        functionUrl = in.readString();
    }

    /**
     * Looked up by name when a Parcel is unmarshalled; newArray lets typed arrays of this class be
     * rebuilt.
     */
    public static final Creator<ChildrenColumnBean> CREATOR = new Creator<ChildrenColumnBean>() {
        @Override
        public ChildrenColumnBean createFromParcel(Parcel in) {
            return new ChildrenColumnBean(in);
        }

        @Override
        public ChildrenColumnBean[] newArray(int size) {
            return new ChildrenColumnBean[size];
        }
    };

    /**
     * 0: none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverImage);
        dest.writeInt(appColumnType);
        dest.writeInt(appInfoId);
        dest.writeString(columnId);
        dest.writeString(name);
        dest.writeString(channelType);
        dest.writeString(channelId);
        dest.writeInt(displayOrder);
        dest.writeInt(isDisabled);
        dest.writeString(isDeleted);
        dest.writeString(created);
        dest.writeInt(level);
        dest.writeInt(position);
        dest.writeInt(columnType);
        dest.writeInt(type);
        dest.writeInt(disable);
        dest.writeInt(ifShowApp);
        dest.writeInt(showPositionValue);
        dest.writeInt(isBlog);
        dest.writeInt(disabled);
        dest.writeInt(timeType);
        dest.writeInt(languageType);
        dest.writeString(functionUrl);
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getAppColumnType() {
        return appColumnType;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getCreated() {
        return created;
    }

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public int getColumnType() {
        return columnType;
    }

    public int getType() {
        return type;
    }

    public int getDisable() {
        return disable;
    }

    public int getIfShowApp() {
        return ifShowApp;
    }

    public int getShowPositionValue() {
        return showPositionValue;
    }

    public int getIsBlog() {
        return isBlog;
    }

    public int getDisabled() {
        return disabled;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getLanguageType() {
        return languageType;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
