/*
 * Wraps a list of AppStyleModelIdBean together with a sort position and a selection flag, and
 * carries all three across Android parcels. writeToParcel and the parcel constructor use the same
 * order: modelSort, the flag as one byte, then the list.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppStyleModelIdWrapBean implements Parcelable{

    private int modelSort = 0;//调整顺序
    private boolean isNewsModel = false;//是否是信息流样式 选中

    private List<AppStyleModelIdBean> appStyleModelIdBeanList;//样式数据

    /**
     * Keeps the list reference passed in, not a copy.
     */
    public AppStyleModelIdWrapBean(int modelSort, boolean isNewsModel, List<AppStyleModelIdBean> appStyleModelIdBeanList) {
        this.modelSort = modelSort;
        this.isNewsModel = isNewsModel;
        this.appStyleModelIdBeanList = appStyleModelIdBeanList;
    }

    /**
     * Both constructors assign every field, so the initial values 0 and false above are always
     * replaced.
     */
    protected AppStyleModelIdWrapBean(Parcel in) {
        modelSort = in.readInt();
        isNewsModel = in.readByte() != 0;
        // readList fills an existing list, so it must not be null
        this.appStyleModelIdBeanList = new ArrayList<>();
        // The class loader lets readList resolve AppStyleModelIdBean; a null list, written by
        // writeList as length -1, comes back as an empty list.
        in.readList(this.appStyleModelIdBeanList,AppStyleModelIdBean.class.getClassLoader());
    }

    public static final Creator<AppStyleModelIdWrapBean> CREATOR = new Creator<AppStyleModelIdWrapBean>() {
        @Override
        public AppStyleModelIdWrapBean createFromParcel(Parcel in) {
            return new AppStyleModelIdWrapBean(in);
        }

        @Override
        public AppStyleModelIdWrapBean[] newArray(int size) {
            return new AppStyleModelIdWrapBean[size];
        }
    };

    public int getModelSort() {
        return modelSort;
    }

    public void setModelSort(int modelSort) {
        this.modelSort = modelSort;
    }

    public boolean isNewsModel() {
        return isNewsModel;
    }

    public void setNewsModel(boolean newsModel) {
        isNewsModel = newsModel;
    }

    public List<AppStyleModelIdBean> getAppStyleModelIdBeanList() {
        return appStyleModelIdBeanList;
    }

    public void setAppStyleModelIdBeanList(List<AppStyleModelIdBean> appStyleModelIdBeanList) {
        this.appStyleModelIdBeanList = appStyleModelIdBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(modelSort);
        dest.writeByte((byte) (isNewsModel ? 1 : 0));
        // Each element must be a type Parcel.writeValue accepts, otherwise writing throws.
        dest.writeList(this.appStyleModelIdBeanList);
    }
}
