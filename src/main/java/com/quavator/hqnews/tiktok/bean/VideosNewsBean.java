/*
 * Holds a three-level tree of plain mutable data: a top level with status, count and flag fields
 * plus a list of DataBean entries, each DataBean holding its own count and a list of ListBean
 * items, and each ListBean carrying a MapPropertiesBean and a PropertiesBean. No method computes,
 * validates or converts anything; every getter returns its field and every setter overwrites it,
 * so all meaning comes from whoever fills and reads these objects. The nested classes are static,
 * so each can be built and filled on its own before a parent setter attaches it. Nothing ties
 * fields to one another, so values that sit side by side, such as the several like and share
 * counts, can disagree freely.
 */
package com.quavator.hqnews.tiktok.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts at its
 * default: false for the booleans, 0 for total, and null for the strings, the two Object fields
 * and data.
 */
public class VideosNewsBean {

    /**
     * No code derives success from errorCode or message or the reverse; each of the three is set
     * only by its own setter, so a caller can hold success true alongside a non-null errorCode.
     */
    private boolean success;
    private String message;
    private String errorCode;
    /**
     * A separate int from DataBean.total and from data.size(), and no code keeps them equal; for
     * example, setData with a list of 3 leaves total at 0 unless setTotal is also called.
     */
    private int total;
    /**
     * A plain flag that nothing here sets from total or data; total 10 with all 10 items present
     * still leaves end false until setEnd(true) runs.
     */
    private boolean end;
    /**
     * Typed as Object, like appInfoId, so it accepts any value; a reader must check the runtime
     * type with instanceof before casting what getRequestId returns.
     */
    private Object requestId;
    private Object appInfoId;

    public Object getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(Object appInfoId) {
        this.appInfoId = appInfoId;
    }

    /**
     * Stays null until setData is called, so callers looping over getData() must handle null as
     * well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Boolean accessors use the is prefix, which JavaBeans introspection maps to a property named
     * success; renaming the method would change the property name such tools derive.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns 0 both when the count really is zero and when setTotal never ran; a primitive int
     * cannot tell the two apart.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public Object getRequestId() {
        return requestId;
    }

    public void setRequestId(Object requestId) {
        this.requestId = requestId;
    }


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show
     * through getData, and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the outer data list; it pairs its own total with a list of ListBean items
     * and, like the outer class, has only defaulted fields and plain accessors.
     */
    public static class DataBean {

        /**
         * Independent of both the outer total and list.size(); nothing here fills or checks it.
         */
        private int total;
        /**
         * Null until setList runs; getList and setList share the same reference with the caller,
         * with no copy in either direction.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The leaf item: a flat record of 47 fields covering strings, numbers, flags, lists and
         * two nested property objects, none computed from another.
         */
        public static class ListBean {

            /**
             * type, contentType and coverType are three unrelated ints, each defaulting to 0; no
             * code here gives meaning to any value, so 0 cannot be told apart from never set.
             */
            private int type;
            private String channelName;
            private String title;
            private String pubDate;
            private String pubDateSrc;
            /**
             * fav, like and newlike are independent flags defaulting to false; setLike does not
             * change newlike, nor the reverse.
             */
            private boolean fav;
            private String url;
            /**
             * Defaults to 0; nothing here ties it to any list of comments or checks it is
             * non-negative.
             */
            private int commentsCount;
            private boolean like;
            /**
             * Null until setMapProperties runs; it and properties are separate objects of
             * different classes, so same-named fields in each, such as groupName or editorId, can
             * hold different values.
             */
            private MapPropertiesBean mapProperties;
            private String source;
            private String id;
            private String thumbnails;
            private int contentType;
            private String columnId;
            private String columnName;
            private int coverType;
            /**
             * Underscore names are kept in both field and accessor, as in getImage_url; if a
             * reflection-based mapper fills this class, renaming either side can change which key
             * it binds to.
             */
            private String image_url;
            private String video_url;
            /**
             * like_num, read_num and share_num are int counters that sit beside the Object-typed
             * likeNum and shareNum and the String readNum below; each is stored separately, so
             * setting like_num to 5 leaves likeNum null and newLike_num 0.
             */
            private int like_num;
            private int read_num;
            private int share_num;
            private String stroyType;
            private PropertiesBean properties;
            private boolean newlike;
            /**
             * A String while read_num is an int, so any text can be stored here whereas read_num
             * holds only a whole number; no conversion between them exists in this class.
             */
            private String readNum;
            /**
             * Held as a long, while pubDate and pubDateSrc are strings; nothing parses one into
             * another, so the three can describe different times, and this one reads 0 when never
             * set.
             */
            private long pubDateTimestamp;
            private int newLike_num;
            private String videoTime;
            /**
             * A long rather than a boolean, so any 64-bit value can be stored; it defaults to 0
             * and no code here reads a meaning into it.
             */
            private long columnIsTop;
            private String description;
            /**
             * This and the eight other Object fields take whatever value a caller sets, so their
             * getters may return a String, a number, a collection or null, and readers must check
             * with instanceof before casting.
             */
            private Object primersTitle;
            private String proportion;
            private String jsonUrl;
            private Object keywords;
            /**
             * A single String, while img_url_array holds a List<String>; no code splits one into
             * the other, so the two are kept and read independently.
             */
            private String  image_url_list;
            private String user_id;
            /**
             * Null until set; setImg_url_array stores the passed list reference and
             * getImg_url_array returns it, so edits through either side are shared.
             */
            private List<String> img_url_array;
            private Object author;
            private Object shareCover;
            private Object subNum;
            private Object subtitle;
            private String creator;
            private Object shareNum;
            private Object leadinLine;
            private Object likeNum;
            private String summary;



            public Object getKeywords() {
                return keywords;
            }

            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public String getJsonUrl() {
                return jsonUrl;
            }

            public void setJsonUrl(String jsonUrl) {
                this.jsonUrl = jsonUrl;
            }

            public String getColumnId() {
                return columnId;
            }

            public void setColumnId(String columnId) {
                this.columnId = columnId;
            }

            public Object getPrimersTitle() {
                return primersTitle;
            }

            public void setPrimersTitle(Object primersTitle) {
                this.primersTitle = primersTitle;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getShareNum() {
                return shareNum;
            }

            public void setShareNum(Object shareNum) {
                this.shareNum = shareNum;
            }

            public String getImage_url_list() {
                return image_url_list;
            }

            public void setImage_url_list(String image_url_list) {
                this.image_url_list = image_url_list;
            }

            public Object getLeadinLine() {
                return leadinLine;
            }

            public void setLeadinLine(Object leadinLine) {
                this.leadinLine = leadinLine;
            }

            /**
             * Returns the Object-typed likeNum, not like_num or newLike_num; which of the three a
             * caller reads decides which count it sees.
             */
            public Object getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(Object likeNum) {
                this.likeNum = likeNum;
            }

            public int getCoverType() {
                return coverType;
            }

            public void setCoverType(int coverType) {
                this.coverType = coverType;
            }

            public int getRead_num() {
                return read_num;
            }

            public void setRead_num(int read_num) {
                this.read_num = read_num;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public boolean isFav() {
                return fav;
            }

            public void setFav(boolean fav) {
                this.fav = fav;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public long getColumnIsTop() {
                return columnIsTop;
            }

            public void setColumnIsTop(long columnIsTop) {
                this.columnIsTop = columnIsTop;
            }


            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }



            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }


            /**
             * Returns null when no MapPropertiesBean was set, so a chained call such as
             * getMapProperties().getGroupName() throws NullPointerException on an item without
             * one.
             */
            public MapPropertiesBean getMapProperties() {
                return mapProperties;
            }

            public void setMapProperties(MapPropertiesBean mapProperties) {
                this.mapProperties = mapProperties;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public String getPubDateSrc() {
                return pubDateSrc;
            }

            public void setPubDateSrc(String pubDateSrc) {
                this.pubDateSrc = pubDateSrc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isNewlike() {
                return newlike;
            }

            public void setNewlike(boolean newlike) {
                this.newlike = newlike;
            }

            public String getStroyType() {
                return stroyType;
            }

            public void setStroyType(String stroyType) {
                this.stroyType = stroyType;
            }

            public String getReadNum() {
                return readNum;
            }

            public void setReadNum(String readNum) {
                this.readNum = readNum;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getNewLike_num() {
                return newLike_num;
            }

            public void setNewLike_num(int newLike_num) {
                this.newLike_num = newLike_num;
            }


            public int getCommentsCount() {
                return commentsCount;
            }

            public void setCommentsCount(int commentsCount) {
                this.commentsCount = commentsCount;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Returns 0 when never set, since the field is a primitive long; a caller treating 0
             * as a real instant gets the start of the epoch.
             */
            public long getPubDateTimestamp() {
                return pubDateTimestamp;
            }

            public void setPubDateTimestamp(long pubDateTimestamp) {
                this.pubDateTimestamp = pubDateTimestamp;
            }

            public Object getShareCover() {
                return shareCover;
            }

            public void setShareCover(Object shareCover) {
                this.shareCover = shareCover;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getThumbnails() {
                return thumbnails;
            }

            public void setThumbnails(String thumbnails) {
                this.thumbnails = thumbnails;
            }


            public Object getSubNum() {
                return subNum;
            }

            public void setSubNum(Object subNum) {
                this.subNum = subNum;
            }

            /**
             * Same null rule as getMapProperties: check the result before reading any
             * PropertiesBean field.
             */
            public PropertiesBean getProperties() {
                return properties;
            }

            public void setProperties(PropertiesBean properties) {
                this.properties = properties;
            }

            public String getColumnName() {
                return columnName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public List<String> getImg_url_array() {
                return img_url_array;
            }

            public void setImg_url_array(List<String> img_url_array) {
                this.img_url_array = img_url_array;
            }

            /**
             * Eleven fields: ten strings plus the int defaultCoverSwitch; it shares those ten
             * string names with PropertiesBean, but neither class extends the other, so values
             * move between them only by copying field by field.
             */
            public static class MapPropertiesBean {

                private String groupName;
                private String groupUuid;
                private String watermark;
                private String editors;
                private String editorId;
                private String reviewEditorId;
                private String originCreatedBy;
                private String onDutyEditorial;
                private String firstPass;
                private String creatorId;
                /**
                 * The only non-String field here; it defaults to 0, which this code does not
                 * distinguish from an explicit 0.
                 */
                private int defaultCoverSwitch;


                public String getEditorId() {
                    return editorId;
                }

                public void setEditorId(String editorId) {
                    this.editorId = editorId;
                }

                public String getReviewEditorId() {
                    return reviewEditorId;
                }

                public void setReviewEditorId(String reviewEditorId) {
                    this.reviewEditorId = reviewEditorId;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getWatermark() {
                    return watermark;
                }

                public void setWatermark(String watermark) {
                    this.watermark = watermark;
                }

                public String getGroupUuid() {
                    return groupUuid;
                }

                public void setGroupUuid(String groupUuid) {
                    this.groupUuid = groupUuid;
                }

                public String getCreatorId() {
                    return creatorId;
                }

                public void setCreatorId(String creatorId) {
                    this.creatorId = creatorId;
                }

                public String getFirstPass() {
                    return firstPass;
                }

                public void setFirstPass(String firstPass) {
                    this.firstPass = firstPass;
                }

                public int getDefaultCoverSwitch() {
                    return defaultCoverSwitch;
                }

                public void setDefaultCoverSwitch(int defaultCoverSwitch) {
                    this.defaultCoverSwitch = defaultCoverSwitch;
                }

                public String getOnDutyEditorial() {
                    return onDutyEditorial;
                }

                public void setOnDutyEditorial(String onDutyEditorial) {
                    this.onDutyEditorial = onDutyEditorial;
                }

                public String getEditors() {
                    return editors;
                }

                public void setEditors(String editors) {
                    this.editors = editors;
                }

                public String getOriginCreatedBy() {
                    return originCreatedBy;
                }

                public void setOriginCreatedBy(String originCreatedBy) {
                    this.originCreatedBy = originCreatedBy;
                }
            }

            /**
             * Fifteen String fields: the ten string names of MapPropertiesBean plus publishMp4Url,
             * accessUrl, sourceActorId, sourceLibId and sourceId, with no defaultCoverSwitch;
             * every field starts null.
             */
            public static class PropertiesBean {
                private String groupName;
                private String groupUuid;
                private String watermark;
                /**
                 * Separate from ListBean's video_url and url and from accessUrl below; nothing
                 * here chooses between them, so a caller picking a link must decide which to read
                 * and handle null for each.
                 */
                private String publishMp4Url;
                private String editors;
                private String editorId;
                private String reviewEditorId;
                private String originCreatedBy;
                private String onDutyEditorial;
                private String firstPass;
                private String creatorId;
                private String accessUrl;
                private String sourceActorId;
                private String sourceLibId;
                private String sourceId;



                public String getEditorId() {
                    return editorId;
                }

                public void setEditorId(String editorId) {
                    this.editorId = editorId;
                }

                public String getWatermark() {
                    return watermark;
                }

                public void setWatermark(String watermark) {
                    this.watermark = watermark;
                }

                public String getAccessUrl() {
                    return accessUrl;
                }

                public void setAccessUrl(String accessUrl) {
                    this.accessUrl = accessUrl;
                }


                public String getGroupUuid() {
                    return groupUuid;
                }

                public void setGroupUuid(String groupUuid) {
                    this.groupUuid = groupUuid;
                }

                public String getSourceLibId() {
                    return sourceLibId;
                }

                public void setSourceLibId(String sourceLibId) {
                    this.sourceLibId = sourceLibId;
                }

                public String getCreatorId() {
                    return creatorId;
                }

                public void setCreatorId(String creatorId) {
                    this.creatorId = creatorId;
                }

                public String getFirstPass() {
                    return firstPass;
                }

                public void setFirstPass(String firstPass) {
                    this.firstPass = firstPass;
                }

                public String getOnDutyEditorial() {
                    return onDutyEditorial;
                }

                public void setOnDutyEditorial(String onDutyEditorial) {
                    this.onDutyEditorial = onDutyEditorial;
                }

                public String getOriginCreatedBy() {
                    return originCreatedBy;
                }

                public void setOriginCreatedBy(String originCreatedBy) {
                    this.originCreatedBy = originCreatedBy;
                }

                public String getSourceActorId() {
                    return sourceActorId;
                }

                public void setSourceActorId(String sourceActorId) {
                    this.sourceActorId = sourceActorId;
                }

                public String getReviewEditorId() {
                    return reviewEditorId;
                }

                public void setReviewEditorId(String reviewEditorId) {
                    this.reviewEditorId = reviewEditorId;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getPublishMp4Url() {
                    return publishMp4Url;
                }

                public void setPublishMp4Url(String publishMp4Url) {
                    this.publishMp4Url = publishMp4Url;
                }

                public String getEditors() {
                    return editors;
                }

                public void setEditors(String editors) {
                    this.editors = editors;
                }

                /**
                 * Returns null unless setSourceId ran; sourceId, sourceLibId and sourceActorId are
                 * three unrelated strings, and setting one leaves the others untouched.
                 */
                public String getSourceId() {
                    return sourceId;
                }

                public void setSourceId(String sourceId) {
                    this.sourceId = sourceId;
                }
            }


        }
    }
}
