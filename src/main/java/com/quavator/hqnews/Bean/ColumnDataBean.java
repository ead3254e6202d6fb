/*
 * Holds a total count and one list of news items; neither is set within this class.
 */
package com.quavator.hqnews.Bean;

import java.util.ArrayList;

/**
 * One page of a column's news list.
 */
public class ColumnDataBean {
    private int total;
    private ArrayList<ColumnListDataBean> list;

    public int getTotal() {
        return total;
    }

    public ArrayList<ColumnListDataBean> getList() {
        return list;
    }
}
