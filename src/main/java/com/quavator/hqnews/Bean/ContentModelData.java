/*
 * Groups an AppStyleModelsBean with a list of ContentConfigWrapItemBean entries. The constructor
 * stores both references as given, and setters can swap either one.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class ContentModelData {
    private AppStyleModelsBean appStyleModelsBean;
    private List<ContentConfigWrapItemBean> contentWrapDataList;

    public ContentModelData(AppStyleModelsBean appStyleModelsBean, List<ContentConfigWrapItemBean> contentWrapDataList) {
        this.appStyleModelsBean = appStyleModelsBean;
        this.contentWrapDataList = contentWrapDataList;
    }

    public AppStyleModelsBean getAppStyleModelsBean() {
        return appStyleModelsBean;
    }

    public void setAppStyleModelsBean(AppStyleModelsBean appStyleModelsBean) {
        this.appStyleModelsBean = appStyleModelsBean;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<ContentConfigWrapItemBean> getContentWrapDataList() {
        return contentWrapDataList;
    }

    public void setContentWrapDataList(List<ContentConfigWrapItemBean> contentWrapDataList) {
        this.contentWrapDataList = contentWrapDataList;
    }
}
