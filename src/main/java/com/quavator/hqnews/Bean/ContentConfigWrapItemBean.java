/*
 * Wraps one content entry: an int useDataType beside three payloads, namely a style model id bean,
 * column list data, and a rotation bean nested in AppSpecialBean. Nothing here ties useDataType to
 * which payload is set, so any payload may be null and the getters return whatever was stored.
 */
package com.quavator.hqnews.Bean;

public class ContentConfigWrapItemBean {

    private int useDataType;
    private AppStyleModelIdBean appStyleModelIdBean;
    private ColumnListDataBean columnData;
    private AppSpecialBean.RotationBean specialData;

    /**
     * All four values are required positionally, in the order type, style id, column, special.
     * Pass null for any payload that is not present.
     */
    public ContentConfigWrapItemBean(int useDataType, AppStyleModelIdBean appStyleModelIdBean, ColumnListDataBean columnData, AppSpecialBean.RotationBean specialData) {
        this.useDataType = useDataType;
        this.appStyleModelIdBean = appStyleModelIdBean;
        this.columnData = columnData;
        this.specialData = specialData;
    }

    public int getUseDataType() {
        return useDataType;
    }

    public void setUseDataType(int useDataType) {
        this.useDataType = useDataType;
    }

    public ColumnListDataBean getColumnData() {
        return columnData;
    }

    public void setColumnData(ColumnListDataBean columnData) {
        this.columnData = columnData;
    }

    public AppSpecialBean.RotationBean getSpecialData() {
        return specialData;
    }

    public void setSpecialData(AppSpecialBean.RotationBean specialData) {
        this.specialData = specialData;
    }

    public AppStyleModelIdBean getAppStyleModelIdBean() {
        return appStyleModelIdBean;
    }

    public void setAppStyleModelIdBean(AppStyleModelIdBean appStyleModelIdBean) {
        this.appStyleModelIdBean = appStyleModelIdBean;
    }


}
