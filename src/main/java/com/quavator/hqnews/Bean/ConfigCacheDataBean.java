/*
 * Pairs a modelSort int with a list of ContentConfigWrapItemBean entries. The list reference is
 * kept and returned as given, so edits made through the list from the getter show up in this bean.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class ConfigCacheDataBean {
    /**
     * The zero default is always replaced, since the only constructor assigns this field.
     */
    private int modelSort = 0;
    private List<ContentConfigWrapItemBean> contentWrapDataList;

    public ConfigCacheDataBean(int modelSort, List<ContentConfigWrapItemBean> contentWrapDataList) {
        this.modelSort = modelSort;
        this.contentWrapDataList = contentWrapDataList;
    }

    public int getModelSort() {
        return modelSort;
    }

    public void setModelSort(int modelSort) {
        this.modelSort = modelSort;
    }

    public List<ContentConfigWrapItemBean> getContentWrapDataList() {
        return contentWrapDataList;
    }

    public void setContentWrapDataList(List<ContentConfigWrapItemBean> contentWrapDataList) {
        this.contentWrapDataList = contentWrapDataList;
    }


}
