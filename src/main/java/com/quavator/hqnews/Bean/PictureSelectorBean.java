/*
 * Carries the settings for one picture-selection request: they are all set together in the
 * constructor and can be read or changed through the accessors, with no values checked.
 */
package com.quavator.hqnews.Bean;

public class PictureSelectorBean {
    private int mode;
    private int maxSelect;
    private boolean isCrop;
    private String maxSecond;

    /**
     * maxSecond is kept as a String, so any numeric use needs parsing by the caller.
     */
    public PictureSelectorBean(int mode,int maxSelect,boolean isCrop,String maxSecond){
        this.mode=mode;
        this.maxSelect=maxSelect;
        this.isCrop=isCrop;
        this.maxSecond=maxSecond;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * The getter is named isIsCrop, so anything looking it up by bean name must use that exact
     * spelling.
     */
    public boolean isIsCrop() {
        return isCrop;
    }

    public void setIsCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    public String getMaxSecond() {
        return maxSecond;
    }

    public void setMaxSecond(String maxSecond) {
        this.maxSecond = maxSecond;
    }




}
