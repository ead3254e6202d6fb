/*
 * Caches what is needed to act on a click on a special-topic item: title, links, column ids at
 * three levels, colour, cover and jump type. Every string starts as an empty string, so a getter
 * returns null only after a setter has been given null.
 */
package com.quavator.hqnews.Bean;

/**
 * 专题配置项目点击信息  缓存信息
 */
public class SpecialConfigClickBean {
    private String title="";//标题
    private String detailUrl="";//详情链接
    private String columnId="";//一级栏目id
    /**
     * Unlike the string fields, this is an int that defaults to 0 when no article id has been set.
     */
    private int contentId;   //文章id
    private String twoColumnId="";//二级栏目id
    private String threeColumnId="";//三级栏目id
    private String contentUrl="";//内容链接
    private String columnColor="";//栏目颜色
    private String coverUrl="";//封面链接
    private String storyType="";//跳转类型

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getTwoColumnId() {
        return twoColumnId;
    }

    public void setTwoColumnId(String twoColumnId) {
        this.twoColumnId = twoColumnId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getThreeColumnId() {
        return threeColumnId;
    }

    public void setThreeColumnId(String threeColumnId) {
        this.threeColumnId = threeColumnId;
    }

    public String getColumnColor() {
        return columnColor;
    }

    public void setColumnColor(String columnColor) {
        this.columnColor = columnColor;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }
}
