/*
 * Describes one entry of a content list: a contentType, a modelSort, model data or column list
 * data, and whether the column name is shown. There is only the default constructor, so every
 * field keeps its initializer until a setter runs.
 */
package com.quavator.hqnews.Bean;

public class ContentItemBean {
    private int contentType = 0;
    /**
     * Starts at -1 rather than 0, so an item that never had its sort set can be told apart from
     * one set to 0.
     */
    private int modelSort = -1;
    private ContentModelData modelData;
    private ColumnListDataBean columnListDataBean;
    private boolean isShowColumnName = false;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getModelSort() {
        return modelSort;
    }

    public void setModelSort(int modelSort) {
        this.modelSort = modelSort;
    }

    public ContentModelData getModelData() {
        return modelData;
    }

    public void setModelData(ContentModelData modelData) {
        this.modelData = modelData;
    }

    public ColumnListDataBean getColumnListDataBean() {
        return columnListDataBean;
    }

    public void setColumnListDataBean(ColumnListDataBean columnListDataBean) {
        this.columnListDataBean = columnListDataBean;
    }

    /**
     * The getter isShowColumnName and the setter setShowColumnName give JavaBeans tools a property
     * named showColumnName, while the field itself keeps the is prefix.
     */
    public boolean isShowColumnName() {
        return isShowColumnName;
    }

    public void setShowColumnName(boolean showColumnName) {
        isShowColumnName = showColumnName;
    }
}
