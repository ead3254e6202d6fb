/*
 * Carries two string parameters, classifyParentIds and info_type, for a request; both start null
 * and are stored exactly as set.
 */
package com.quavator.hqnews.Bean;

public class SaveTypeListParameter {

    private String classifyParentIds;
    private String info_type;

    public String getClassifyParentIds() {
        return classifyParentIds;
    }

    public void setClassifyParentIds(String classifyParentIds) {
        this.classifyParentIds = classifyParentIds;
    }

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }
}
