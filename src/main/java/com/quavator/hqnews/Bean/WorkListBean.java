/*
 * A titled list of entries of the nested WorkBean.DataBean type, read through getters.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

/**
 * A group of workbench entries.
 */
public class WorkListBean {
    private String title;
    private List<WorkBean.DataBean> list;

    public String getTitle() {
        return title;
    }

    public List<WorkBean.DataBean> getList() {
        return list;
    }
}
