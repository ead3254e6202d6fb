/*
 * Holds one operation-ad record as plain fields with getters and setters, and lets it travel
 * between Android components as a Parcelable. writeToParcel flattens the record into a fixed
 * sequence of strings and ints. The Parcel constructor reads that sequence back in the same order,
 * and CREATOR is the hook the framework calls to rebuild single instances and arrays. Setters do
 * no checking, so any value, including null strings, is stored exactly as given.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateAdBean implements Parcelable {

    private String id;
    private String siteCode;
    private String title;
    private int showPosition;
    private int showType;
    private String putStartTime;
    private String putEndTime;
    private int showTime;
    private int isSkip;
    private int isShowLabel;
    private String externalUrl;
    private String url;
    private int newsRange;
    private int ejectRate;
    private String columnIds;
    private int isEnable;
    /**
     * Typed as Object, so it can hold any value or null; callers must check its runtime type
     * before using it.
     */
    private Object status;
    private int sort;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * Also typed as Object, so it can hold any value; like status, it is not written to the
     * parcel.
     */
    private Object remark;

    /**
     * A no-argument constructor, leaving strings and Objects null and ints 0; it has to be
     * declared because the Parcel constructor below removes the implicit default one.
     */
    public OperateAdBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getPutStartTime() {
        return putStartTime;
    }

    public void setPutStartTime(String putStartTime) {
        this.putStartTime = putStartTime;
    }

    public String getPutEndTime() {
        return putEndTime;
    }

    public void setPutEndTime(String putEndTime) {
        this.putEndTime = putEndTime;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getIsSkip() {
        return isSkip;
    }

    public void setIsSkip(int isSkip) {
        this.isSkip = isSkip;
    }

    public int getIsShowLabel() {
        return isShowLabel;
    }

    public void setIsShowLabel(int isShowLabel) {
        this.isShowLabel = isShowLabel;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNewsRange() {
        return newsRange;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }

    public int getEjectRate() {
        return ejectRate;
    }

    public void setEjectRate(int ejectRate) {
        this.ejectRate = ejectRate;
    }

    public String getColumnIds() {
        return columnIds;
    }

    public void setColumnIds(String columnIds) {
        this.columnIds = columnIds;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, since a Parcel stores no field names: each write must
        // line up with the matching read in the Parcel constructor. Adding, removing or moving a
        // field therefore means changing both methods at the same position. flags is not
        // consulted.
        dest.writeString(this.id);
        dest.writeString(this.siteCode);
        dest.writeString(this.title);
        dest.writeInt(this.showPosition);
        dest.writeInt(this.showType);
        dest.writeString(this.putStartTime);
        dest.writeString(this.putEndTime);
        dest.writeInt(this.showTime);
        dest.writeInt(this.isSkip);
        dest.writeInt(this.isShowLabel);
        dest.writeString(this.externalUrl);
        dest.writeString(this.url);
        dest.writeInt(this.newsRange);
        dest.writeInt(this.ejectRate);
        dest.writeString(this.columnIds);
        dest.writeInt(this.isEnable);
        // The parcel carries 21 values; status and remark are not among them, so a copy rebuilt
        // from a parcel always has both as null.
        dest.writeInt(this.sort);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, so a mismatch shifts every
     * later read. For example, dropping the readInt for showPosition would give showType the value
     * written for showPosition, and every field after it would also come out wrong. Strings
     * written as null come back as null.
     */
    protected OperateAdBean(Parcel in) {
        this.id = in.readString();
        this.siteCode = in.readString();
        this.title = in.readString();
        this.showPosition = in.readInt();
        this.showType = in.readInt();
        this.putStartTime = in.readString();
        this.putEndTime = in.readString();
        this.showTime = in.readInt();
        this.isSkip = in.readInt();
        this.isShowLabel = in.readInt();
        this.externalUrl = in.readString();
        this.url = in.readString();
        this.newsRange = in.readInt();
        this.ejectRate = in.readInt();
        this.columnIds = in.readString();
        this.isEnable = in.readInt();
        this.sort = in.readInt();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * Used by the framework when unparcelling: createFromParcel hands the Parcel to the
     * constructor above, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Parcelable.Creator<OperateAdBean> CREATOR = new Parcelable.Creator<OperateAdBean>() {
        @Override
        public OperateAdBean createFromParcel(Parcel source) {
            return new OperateAdBean(source);
        }

        @Override
        public OperateAdBean[] newArray(int size) {
            return new OperateAdBean[size];
        }
    };
}
