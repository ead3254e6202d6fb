/*
 * Data holder for one module item that can be written into a Parcel and rebuilt from it. The
 * fields go through writeToParcel and the Parcel constructor in one fixed order, and the nested
 * target item travels as a nested Parcelable, so the object an Intent or Bundle carries comes back
 * whole.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a column page module (banner picture, notice, quick entry, news...). targetExt is
 * the news item it leads to. Parcelable so that AppStyleModelIdWrapBean can carry a list of them.
 */
public class AppStyleModelIdBean implements Parcelable {
    private int appStyleModelId;
    private int appModelId;
    private String title;
    private String url;
    private String coverUrl;
    private String articleId;
    private int contentSource;
    private int isModel;
    private int carouselTime;
    private int rowShowNum;
    private int quickEntranceArrangement;
    private int share_num;
    private String drillDownIcon;
    private String bulletinTarget;
    private ColumnListDataBean targetExt;

    public AppStyleModelIdBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving a field must change both places the same way, or every
     * later value is read from the wrong slot.
     */
    protected AppStyleModelIdBean(Parcel in) {
        appStyleModelId = in.readInt();
        appModelId = in.readInt();
        title = in.readString();
        url = in.readString();
        coverUrl = in.readString();
        articleId = in.readString();
        contentSource = in.readInt();
        isModel = in.readInt();
        carouselTime = in.readInt();
        rowShowNum = in.readInt();
        quickEntranceArrangement = in.readInt();
        share_num = in.readInt();
        drillDownIcon = in.readString();
        bulletinTarget = in.readString();
        // The class loader of ColumnListDataBean lets the parcel find that type's CREATOR; a null
        // targetExt written by writeParcelable reads back as null.
        targetExt = in.readParcelable(ColumnListDataBean.class.getClassLoader());
    }

    /**
     * Static field the platform looks up by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AppStyleModelIdBean> CREATOR = new Creator<AppStyleModelIdBean>() {
        @Override
        public AppStyleModelIdBean createFromParcel(Parcel in) {
            return new AppStyleModelIdBean(in);
        }

        @Override
        public AppStyleModelIdBean[] newArray(int size) {
            return new AppStyleModelIdBean[size];
        }
    };

    /**
     * 0: no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appStyleModelId);
        dest.writeInt(appModelId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeString(articleId);
        dest.writeInt(contentSource);
        dest.writeInt(isModel);
        dest.writeInt(carouselTime);
        dest.writeInt(rowShowNum);
        dest.writeInt(quickEntranceArrangement);
        dest.writeInt(share_num);
        dest.writeString(drillDownIcon);
        dest.writeString(bulletinTarget);
        // flags are passed through so the nested item is written under the same conditions as this
        // one, e.g. as a return value.
        dest.writeParcelable(targetExt, flags);
    }

    public void setAppStyleModelId(int appStyleModelId) {
        this.appStyleModelId = appStyleModelId;
    }

    public void setAppModelId(int appModelId) {
        this.appModelId = appModelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getContentSource() {
        return contentSource;
    }

    public void setContentSource(int contentSource) {
        this.contentSource = contentSource;
    }

    public int getIsModel() {
        return isModel;
    }

    public void setIsModel(int isModel) {
        this.isModel = isModel;
    }

    /**
     * carouselTime through bulletinTarget have no setters, so within this class only the Parcel
     * constructor fills them.
     */
    public int getCarouselTime() {
        return carouselTime;
    }

    public int getRowShowNum() {
        return rowShowNum;
    }

    public int getQuickEntranceArrangement() {
        return quickEntranceArrangement;
    }

    public int getShare_num() {
        return share_num;
    }

    public String getDrillDownIcon() {
        return drillDownIcon;
    }

    public String getBulletinTarget() {
        return bulletinTarget;
    }

    public ColumnListDataBean getTargetExt() {
        return targetExt;
    }

    public void setTargetExt(ColumnListDataBean targetExt) {
        this.targetExt = targetExt;
    }
}
