/*
 * Holds the settings for one entry as plain fields with getters and setters and no other logic.
 * Fields start as 0 or null, and each setter stores its value without checks. The class implements
 * no Parcelable interface, so unlike AppStyleModelsBean it cannot be placed in an Intent or Bundle
 * as one.
 */
package com.quavator.hqnews.Bean;

public class BottomNavDataBean {

    private int appInfoId;
    private int autoId;
    private String bottomBarModelId;
    private int bottomBarModelType;
    private int appModelId;
    /**
     * Typed as Object, so it holds whatever value it was given, such as a number or a String.
     * Callers must check its runtime type before comparing or sorting on it.
     */
    private Object buttonSort;
    private int buttonFunction;
    private int iconSource;
    /**
     * buttonIcon and unselectButtonIcon are independent Strings. Nothing here falls back from one
     * to the other when either is null.
     */
    private String buttonIcon;
    private String unselectButtonIcon;
    private String buttonName;
    private int status;
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public String getBottomBarModelId() {
        return bottomBarModelId;
    }

    public void setBottomBarModelId(String bottomBarModelId) {
        this.bottomBarModelId = bottomBarModelId;
    }

    public int getBottomBarModelType() {
        return bottomBarModelType;
    }

    public void setBottomBarModelType(int bottomBarModelType) {
        this.bottomBarModelType = bottomBarModelType;
    }

    public int getAppModelId() {
        return appModelId;
    }

    public void setAppModelId(int appModelId) {
        this.appModelId = appModelId;
    }

    public Object getButtonSort() {
        return buttonSort;
    }

    public void setButtonSort(Object buttonSort) {
        this.buttonSort = buttonSort;
    }

    public int getButtonFunction() {
        return buttonFunction;
    }

    public void setButtonFunction(int buttonFunction) {
        this.buttonFunction = buttonFunction;
    }

    public int getIconSource() {
        return iconSource;
    }

    public void setIconSource(int iconSource) {
        this.iconSource = iconSource;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getUnselectButtonIcon() {
        return unselectButtonIcon;
    }

    public void setUnselectButtonIcon(String unselectButtonIcon) {
        this.unselectButtonIcon = unselectButtonIcon;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
