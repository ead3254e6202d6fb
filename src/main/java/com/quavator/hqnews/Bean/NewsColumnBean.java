/*
 * Holds one column record as plain mutable fields with getters and setters, plus a list of child
 * column records and a nested TargetExtBean that carries a single address string. The static copy
 * method overwrites a fixed subset of a NewsColumnBean's fields from a ChildrenColumnBean, so a
 * child entry can be reused as a top-level column object. Fields outside that subset keep whatever
 * the target held before. Nothing here sets defaults, so unset ints read as 0 and unset references
 * as null.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class NewsColumnBean {

    private String coverImage;
    private int appColumnType;
    private int classifyId;
    private int autoId;
    private int pid;
    private int appInfoId;
    private String columnId;
    private String name;
    private String channelType;
    private String channelId;
    private int displayOrder;
    /**
     * Typed as Object, so its getter hands back whatever was stored and callers must check the
     * runtime type before using it.
     */
    private Object contentPageTemplateId;
    /**
     * isDisabled, disable and disabled are three separate int fields that copy transfers one to
     * one, so changing one never changes the others.
     */
    private int isDisabled;
    /**
     * Unlike the neighbouring int flags, this one is a String, so comparisons on it must be string
     * comparisons.
     */
    private String isDeleted;
    private String created;
    private int level;
    private int position;
    private int columnType;
    private int type;
    private int disable;
    private int ifShowApp;
    private int showPositionValue;
    private int isBlog;
    private String uuid;
    private int disabled;
    private int timeType;
    private int languageType;
    private int isTop;
    private int regularColumn;
    /**
     * Stays null until setChildrenColumn is called; copy never reads or writes it, so a column
     * built from a child keeps its own list.
     */
    private List<ChildrenColumnBean> childrenColumn;
    /**
     * Null until set, and copy leaves it untouched.
     */
    private TargetExtBean targetExt;

    /**
     * Not among the fields copy transfers, so it must be set separately on a column built from a
     * child.
     */
    private String functionUrl;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getClassifyId() { return classifyId; }

    public void setClassifyId(int classifyId) { this.classifyId = classifyId; }

    public int getAppInfoId() { return appInfoId; }

    public void setAppInfoId(int appInfoId) { this.appInfoId = appInfoId; }

    public String getColumnId() { return columnId; }

    public void setColumnId(String columnId) { this.columnId = columnId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getChannelType() { return channelType; }

    public void setChannelType(String channelType) { this.channelType = channelType; }

    public String getChannelId() { return channelId; }

    public void setChannelId(String channelId) { this.channelId = channelId; }

    public int getDisplayOrder() { return displayOrder; }

    public void setDisplayOrder(int displayOrder) { this.displayOrder = displayOrder; }

    public Object getContentPageTemplateId() { return contentPageTemplateId; }

    public void setContentPageTemplateId(Object contentPageTemplateId) { this.contentPageTemplateId = contentPageTemplateId; }

    public int getIsDisabled() { return isDisabled; }

    public void setIsDisabled(int isDisabled) { this.isDisabled = isDisabled; }

    public String getIsDeleted() { return isDeleted; }

    public void setIsDeleted(String isDeleted) { this.isDeleted = isDeleted; }

    public String getCreated() { return created; }

    public void setCreated(String created) { this.created = created; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public int getColumnType() { return columnType; }

    public void setColumnType(int columnType) { this.columnType = columnType; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public int getDisable() { return disable; }

    public void setDisable(int disable) { this.disable = disable; }

    public int getIfShowApp() { return ifShowApp; }

    public void setIfShowApp(int ifShowApp) { this.ifShowApp = ifShowApp; }

    public int getShowPositionValue() { return showPositionValue; }

    public void setShowPositionValue(int showPositionValue) { this.showPositionValue = showPositionValue; }

    public int getIsBlog() { return isBlog; }

    public void setIsBlog(int isBlog) { this.isBlog = isBlog; }

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public int getAppColumnType() { return appColumnType; }

    public void setAppColumnType(int appColumnType) { this.appColumnType = appColumnType; }

    public int getTimeType() { return timeType; }

    public void setTimeType(int timeType) { this.timeType = timeType; }

    public int getLanguageType() { return languageType; }

    public void setLanguageType(int languageType) { this.languageType = languageType; }

    public int getDisabled() { return disabled; }

    public void setDisabled(int disabled) { this.disabled = disabled; }

    public int getIsTop() { return isTop; }

    public void setIsTop(int isTop) { this.isTop = isTop; }

    public int getRegularColumn() { return regularColumn; }

    public void setRegularColumn(int regularColumn) { this.regularColumn = regularColumn; }

    public int getAutoId() { return autoId; }

    public void setAutoId(int autoId) { this.autoId = autoId; }

    public int getPid() { return pid; }

    public void setPid(int pid) { this.pid = pid; }

    /**
     * Returns the stored list reference itself, so changes made through it are visible in this
     * bean.
     */
    public List<ChildrenColumnBean> getChildrenColumn() { return childrenColumn; }

    public void setChildrenColumn(List<ChildrenColumnBean> childrenColumn) { this.childrenColumn = childrenColumn; }

    public TargetExtBean getTargetExt() { return targetExt; }

    public void setTargetExt(TargetExtBean targetExt) { this.targetExt = targetExt; }

    public String getFunctionUrl() { return functionUrl; }

    public void setFunctionUrl(String functionUrl) { this.functionUrl = functionUrl; }

    /**
     * Overwrites 21 fields of parent with the child's values; appColumnType, classifyId, autoId,
     * pid, contentPageTemplateId, uuid, isTop, regularColumn, childrenColumn, targetExt and
     * functionUrl are left as they were. For example, a parent with pid 5 and a child with
     * columnId "7" ends with columnId "7" and pid still 5.
     */
    public static void copy(ChildrenColumnBean child, NewsColumnBean parent) {
        // With either argument null the method returns without changing anything and reports
        // nothing, so callers cannot tell a skipped copy from a completed one.
        if (child == null || parent == null) {
            return;
        }
        // Fields are written directly rather than through the setters, and String values are
        // assigned by reference, so the parent and the child then refer to the same String
        // objects.
        parent.appInfoId = child.getAppInfoId();
        parent.columnId = child.getColumnId();
        parent.name = child.getName();
        parent.channelType = child.getChannelType();
        parent.channelId = child.getChannelId();
        parent.coverImage = child.getCoverImage();
        parent.displayOrder = child.getDisplayOrder();
        parent.isDisabled = child.getIsDisabled();
        parent.isDeleted = child.getIsDeleted();
        parent.created = child.getCreated();
        parent.level = child.getLevel();
        parent.position = child.getPosition();
        parent.columnType = child.getColumnType();
        parent.type = child.getType();
        parent.disable = child.getDisable();
        parent.ifShowApp = child.getIfShowApp();
        parent.showPositionValue = child.getShowPositionValue();
        parent.isBlog = child.getIsBlog();
        parent.timeType = child.getTimeType();
        parent.languageType = child.getLanguageType();
        // Adding a field to both beans means adding a line here as well, or the new field silently
        // keeps its old value after a copy.
        parent.disabled = child.getDisabled();
    }

    /**
     * Nested static class, so it can be created without an enclosing NewsColumnBean; its single
     * address field is null until setAddress is called.
     */
    public static class TargetExtBean {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
