/*
 * Holds one hot-word record with its ids, the word itself, column and source codes, and four time
 * values. The accessors store and return values exactly as given, with no checks or conversions.
 * The ints start at 0 and the Object fields start at null until something sets them.
 */
package com.quavator.hqnews.Bean;

public class SearchHotWordBean {

    private int appInfoId;
    private int autoId;
    private int hotWordId;
    private String hotWord;
    private int searchColumn;
    private int predictSearchColumn;
    private int sourceType;
    /**
     * The four time fields are typed Object, so they accept any value or null; callers must check
     * the runtime type before treating one as a string or number.
     */
    private Object showTime;
    private Object hideTime;
    private Object showPredictTime;
    private Object hidePredictTime;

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

    public int getHotWordId() {
        return hotWordId;
    }

    public void setHotWordId(int hotWordId) {
        this.hotWordId = hotWordId;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public int getSearchColumn() {
        return searchColumn;
    }

    public void setSearchColumn(int searchColumn) {
        this.searchColumn = searchColumn;
    }

    public int getPredictSearchColumn() {
        return predictSearchColumn;
    }

    public void setPredictSearchColumn(int predictSearchColumn) {
        this.predictSearchColumn = predictSearchColumn;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public Object getShowTime() {
        return showTime;
    }

    public void setShowTime(Object showTime) {
        this.showTime = showTime;
    }

    public Object getHideTime() {
        return hideTime;
    }

    public void setHideTime(Object hideTime) {
        this.hideTime = hideTime;
    }

    public Object getShowPredictTime() {
        return showPredictTime;
    }

    public void setShowPredictTime(Object showPredictTime) {
        this.showPredictTime = showPredictTime;
    }

    public Object getHidePredictTime() {
        return hidePredictTime;
    }

    public void setHidePredictTime(Object hidePredictTime) {
        this.hidePredictTime = hidePredictTime;
    }
}
