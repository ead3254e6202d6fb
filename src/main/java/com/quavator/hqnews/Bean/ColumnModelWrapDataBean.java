/*
 * The constructor sets the sort value and the list, and only getters follow. The list is stored as
 * given, not copied.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

/**
 * A column's news list together with the sort of the module it was asked for.
 */
public class ColumnModelWrapDataBean {
    private int modelSort;
    private List<ColumnDataBean> columnDataBeanList;

    public int getModelSort() {
        return modelSort;
    }

    public List<ColumnDataBean> getColumnDataBeanList() {
        return columnDataBeanList;
    }

    public ColumnModelWrapDataBean(int modelSort, List<ColumnDataBean> columnDataBeanList) {
        this.modelSort = modelSort;
        this.columnDataBeanList = columnDataBeanList;
    }
}
