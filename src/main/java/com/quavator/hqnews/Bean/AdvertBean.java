/*
 * Holds one advertisement record together with response status fields, and lets Android pass it
 * between components as a Parcelable. Instances come either from the parcel constructor through
 * CREATOR or from code that fills fields through the setters. writeToParcel and the parcel
 * constructor must stay in step, field for field. Only the primitive and String fields travel
 * through a parcel: message, requestId, advertName and data are skipped, so an unparceled copy has
 * them null.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvertBean implements Parcelable{

    private int appInfoId;
    private boolean success;
    /**
     * Typed as Object, so any value can be stored here; it is not written to the parcel.
     */
    private Object message;
    private String errorCode;
    private int total;
    private boolean end;
    private Object requestId;
    private int advertId;
    private Object advertName;
    private String advertExplain;
    private String advertUrl;
    private String imgPath;
    private String creatTime;
    private String startTime;
    private String endTime;
    private int pubState;
    private int adsenseId;
    private int status;
    /**
     * Starts at 3 for an object not built from a parcel; the parcel constructor replaces it with
     * whatever value was written.
     */
    private int residenceTime = 3;
    /**
     * Wildcard list with no element type; it is not written to the parcel, so it does not survive
     * a trip through one.
     */
    private List<?> data;

    /**
     * Reads fields in exactly the order writeToParcel wrote them: appInfoId, success, errorCode,
     * total, end, advertId, six strings, then four ints. Adding or moving a field on one side only
     * shifts every later read onto the wrong bytes.
     */
    protected AdvertBean(Parcel in) {
        appInfoId = in.readInt();
        // Booleans travel as one byte, so any non-zero byte reads back as true.
        success = in.readByte() != 0;
        errorCode = in.readString();
        total = in.readInt();
        end = in.readByte() != 0;
        advertId = in.readInt();
        advertExplain = in.readString();
        advertUrl = in.readString();
        imgPath = in.readString();
        creatTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        pubState = in.readInt();
        adsenseId = in.readInt();
        status = in.readInt();
        residenceTime = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; renaming it or
     * making it non-static breaks unparceling.
     */
    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel in) {
            return new AdvertBean(in);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public Object getRequestId() {
        return requestId;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public Object getAdvertName() {
        return advertName;
    }

    public void setAdvertName(Object advertName) {
        this.advertName = advertName;
    }

    public String getAdvertExplain() {
        return advertExplain;
    }

    public void setAdvertExplain(String advertExplain) {
        this.advertExplain = advertExplain;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPubState() {
        return pubState;
    }

    public void setPubState(int pubState) {
        this.pubState = pubState;
    }

    public int getAdsenseId() {
        return adsenseId;
    }

    public void setAdsenseId(int adsenseId) {
        this.adsenseId = adsenseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(int residenceTime) {
        this.residenceTime = residenceTime;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appInfoId);
        // true becomes byte 1 and false byte 0, matching the != 0 test on the read side.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(errorCode);
        dest.writeInt(total);
        dest.writeByte((byte) (end ? 1 : 0));
        dest.writeInt(advertId);
        dest.writeString(advertExplain);
        dest.writeString(advertUrl);
        dest.writeString(imgPath);
        dest.writeString(creatTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(pubState);
        dest.writeInt(adsenseId);
        dest.writeInt(status);
        // Written last, so any new field must go after it here and after its read in the
        // constructor.
        dest.writeInt(residenceTime);
    }
}
