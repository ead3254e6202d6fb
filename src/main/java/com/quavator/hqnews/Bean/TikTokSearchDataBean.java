/*
 * Holds one search result: a total count plus two lists of ColumnListDataBean items, list and
 * sprintList, each with a plain getter and setter. Nothing here keeps total in step with either
 * list's size, and lists that are never set stay null.
 */
package com.quavator.hqnews.Bean;

import java.util.ArrayList;

public class TikTokSearchDataBean {

    private int total;
    private ArrayList<ColumnListDataBean> list;
    private ArrayList<ColumnListDataBean> sprintList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ColumnListDataBean> getList() {
        return list;
    }

    public void setList(ArrayList<ColumnListDataBean> list) {
        this.list = list;
    }

    public ArrayList<ColumnListDataBean> getSprintList() {
        return sprintList;
    }

    public void setSprintList(ArrayList<ColumnListDataBean> sprintList) {
        this.sprintList = sprintList;
    }

}
