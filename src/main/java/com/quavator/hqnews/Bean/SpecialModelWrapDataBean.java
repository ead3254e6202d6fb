/*
 * Pairs a module's index with its list of AppSpecialBean items, so both can be passed around as a
 * single value.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

//专题模块列表角标包装模块bean
public class SpecialModelWrapDataBean {
    private int modelSort = 0;//专题模块的角标
    private List<AppSpecialBean> appSpecialBeanList;//专题配置项目列表

    public SpecialModelWrapDataBean(int modelSort, List<AppSpecialBean> appSpecialBeanList) {
        this.modelSort = modelSort;
        // The list is stored by reference, so later changes to the caller's list are seen through
        // getAppSpecialBeanList.
        this.appSpecialBeanList = appSpecialBeanList;
    }

    public int getModelSort() {
        return modelSort;
    }

    public void setModelSort(int modelSort) {
        this.modelSort = modelSort;
    }

    public List<AppSpecialBean> getAppSpecialBeanList() {
        return appSpecialBeanList;
    }

    public void setAppSpecialBeanList(List<AppSpecialBean> appSpecialBeanList) {
        this.appSpecialBeanList = appSpecialBeanList;
    }
}
