/*
 * Models a payload of special-topic entries: the outer bean holds only a list of RotationBean
 * entries, and each RotationBean describes one topic and carries its own list of
 * SpecialContentMidBean items. The nested classes are static, so each can be built on its own
 * without an outer instance. SpecialContentMidBean uses Gson's SerializedName to map plain JSON
 * keys onto X-suffixed fields, while every other field is matched by its own name. None of the
 * classes copy or check what they are given.
 */
package com.quavator.hqnews.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppSpecialBean {

    /**
     * Null until set; getRotation hands back this same list, so changes a caller makes to it show
     * up in the bean.
     */
    private List<RotationBean> rotation;

    public List<RotationBean> getRotation() {
        return rotation;
    }

    public void setRotation(List<RotationBean> rotation) {
        this.rotation = rotation;
    }

    /**
     * One topic entry; being static, it holds no reference to an AppSpecialBean.
     */
    public static class RotationBean {

        private int appInfoId;
        /**
         * Identity fields are ints, while homeId, the column ids and firstArticleId are kept as
         * strings.
         */
        private int id;
        private String title;
        private String content;
        private String detailUrl;
        private int pubSite;
        private int contentId;
        private String homeId;
        /**
         * Real booleans here, unlike the int switches used in the style model; a value never set
         * reads as false.
         */
        private boolean status;
        private int orderStatus;
        private boolean appStatus;
        private int specialTop;
        private int specialType;
        private String pubTime;
        private String insertTime;
        private String updateTime;
        private String coverUrl;
        /**
         * Object-typed, so it holds whatever was assigned; pubTime, insertTime and updateTime
         * beside it are plain strings and are not parsed here.
         */
        private Object pubTimeStamp;
        private String twoColumnId;
        private String contentUrl;
        private String threeColumnId;
        private String columnColor;
        private String storyType;
        private String firstArticleId;
        private String firstArticleUrl;
        /**
         * Child items of this topic; null when never set, so callers must check before iterating.
         */
        private List<SpecialContentMidBean> specialContentMid;

        public int getAppInfoId() {
            return appInfoId;
        }

        public void setAppInfoId(int appInfoId) {
            this.appInfoId = appInfoId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public int getPubSite() {
            return pubSite;
        }

        public void setPubSite(int pubSite) {
            this.pubSite = pubSite;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        /**
         * The is prefix follows from the boolean field type.
         */
        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public boolean isAppStatus() {
            return appStatus;
        }

        public void setAppStatus(boolean appStatus) {
            this.appStatus = appStatus;
        }

        public int getSpecialTop() {
            return specialTop;
        }

        public void setSpecialTop(int specialTop) {
            this.specialTop = specialTop;
        }

        public int getSpecialType() {
            return specialType;
        }

        public void setSpecialType(int specialType) {
            this.specialType = specialType;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public Object getPubTimeStamp() {
            return pubTimeStamp;
        }

        public void setPubTimeStamp(Object pubTimeStamp) {
            this.pubTimeStamp = pubTimeStamp;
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

        public String getStoryType() {
            return storyType;
        }

        public void setStoryType(String storyType) {
            this.storyType = storyType;
        }

        public String getFirstArticleId() {
            return firstArticleId;
        }

        public void setFirstArticleId(String firstArticleId) {
            this.firstArticleId = firstArticleId;
        }

        public String getFirstArticleUrl() {
            return firstArticleUrl;
        }

        public void setFirstArticleUrl(String firstArticleUrl) {
            this.firstArticleUrl = firstArticleUrl;
        }

        /**
         * Returns the list itself rather than a copy.
         */
        public List<SpecialContentMidBean> getSpecialContentMid() {
            return specialContentMid;
        }

        public void setSpecialContentMid(List<SpecialContentMidBean> specialContentMid) {
            this.specialContentMid = specialContentMid;
        }

        /**
         * One item inside a topic; several of its JSON keys repeat names used by RotationBean, and
         * those are stored in X-suffixed fields.
         */
        public static class SpecialContentMidBean {

            /**
             * Gson reads and writes the JSON key appInfoId into this field, so the JSON keeps the
             * plain name while the Java field carries the X.
             */
            @SerializedName("appInfoId")
            private int appInfoIdX;
            /**
             * No annotation, so Gson matches this field to the key mid by its own name.
             */
            private int mid;
            @SerializedName("contentId")
            private int contentIdX;
            private int specialId;
            @SerializedName("twoColumnId")
            private String twoColumnIdX;
            @SerializedName("threeColumnId")
            private String threeColumnIdX;
            /**
             * Object-typed, so it may hold any value or null; callers must check the type before
             * use.
             */
            private Object url;
            /**
             * Maps the JSON key status; if it is never set the field stays false.
             */
            @SerializedName("status")
            private boolean statusX;
            /**
             * Maps the key columnColor but, unlike the String columnColor in RotationBean, is
             * typed Object.
             */
            @SerializedName("columnColor")
            private Object columnColorX;
            private int timeType;
            private String content;

            /**
             * Accessors keep the X suffix of the field, not the JSON key, so code calls
             * getAppInfoIdX while the JSON says appInfoId.
             */
            public int getAppInfoIdX() {
                return appInfoIdX;
            }

            public void setAppInfoIdX(int appInfoIdX) {
                this.appInfoIdX = appInfoIdX;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public int getContentIdX() {
                return contentIdX;
            }

            public void setContentIdX(int contentIdX) {
                this.contentIdX = contentIdX;
            }

            public int getSpecialId() {
                return specialId;
            }

            public void setSpecialId(int specialId) {
                this.specialId = specialId;
            }

            public String getTwoColumnIdX() {
                return twoColumnIdX;
            }

            public void setTwoColumnIdX(String twoColumnIdX) {
                this.twoColumnIdX = twoColumnIdX;
            }

            public String getThreeColumnIdX() {
                return threeColumnIdX;
            }

            public void setThreeColumnIdX(String threeColumnIdX) {
                this.threeColumnIdX = threeColumnIdX;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public boolean isStatusX() {
                return statusX;
            }

            public void setStatusX(boolean statusX) {
                this.statusX = statusX;
            }

            public Object getColumnColorX() {
                return columnColorX;
            }

            public void setColumnColorX(Object columnColorX) {
                this.columnColorX = columnColorX;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public String getContent() {
                return content;
            }

            /**
             * Stores the string as given; nothing here checks its length or format.
             */
            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
