/*
 * Describes one classification entry: its own id and name, its parent's id and name, a further
 * classificationName, a uuid, an info_type number and a flag for child columns. The getters and
 * setters store and return values unchanged, so the int fields read 0 and the strings read null
 * until assigned.
 */
package com.quavator.hqnews.Bean;

public class TypeListBean {

    private int classifyParentId;
    private String classifyParentName;
    private int classifyId;
    private String classifyName;
    private String classificationName;
    private String uuid;
    private int info_type;
    /**
     * Starts false, so an entry counts as having no sub-columns until setIfSub(true) is called.
     * Its getter follows the boolean form isIfSub.
     */
    private boolean ifSub = false;// 是否有子栏目

    public boolean isIfSub() {
        return ifSub;
    }

    public void setIfSub(boolean ifSub) {
        this.ifSub = ifSub;
    }

    public int getClassifyParentId() {
        return classifyParentId;
    }

    public void setClassifyParentId(int classifyParentId) {
        this.classifyParentId = classifyParentId;
    }

    public String getClassifyParentName() {
        return classifyParentName;
    }

    public void setClassifyParentName(String classifyParentName) {
        this.classifyParentName = classifyParentName;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }
}
