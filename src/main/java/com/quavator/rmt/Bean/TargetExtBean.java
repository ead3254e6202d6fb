/*
 * Holds one content item as Gson reads it from JSON, together with static nested types for its
 * media stream, property maps, photos, crumb links, story resource, images and thumbnails. Under
 * Gson's default naming, each field name is taken as the JSON key, and nested objects and arrays
 * fill the nested types and typed lists. No method computes, checks or converts anything: each
 * accessor reads or writes one field, and the object carries whatever the JSON held. A key missing
 * from the JSON leaves its field at the Java default, so callers must expect null references, zero
 * numbers and false flags.
 */
package com.quavator.rmt.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields directly rather than through the setters, so renaming a field changes
 * which JSON key it binds to, while renaming an accessor changes nothing about parsing.
 */
public class TargetExtBean {

    /**
     * The leading underscore is part of the name Gson matches, so this field reads only a key
     * spelled exactly the same.
     */
    private String _score;
    /**
     * Int code fields such as this one get no range check here: a negative or unexpected value
     * from the JSON is stored and returned as it came.
     */
    private int type;
    private String actionMod;
    private String allPhotoJson;
    /**
     * Like every int field, this stays 0 when its key is absent, so 0 cannot be told apart from a
     * missing value through the getter.
     */
    private int app_info_id;
    private int approval;
    /**
     * Boolean fields default to false when the key is absent, so a false from the getter may mean
     * either an explicit false or no key at all.
     */
    private boolean beOriginal;
    private int canComment;
    private int categories;
    private int category;
    private String channelId;
    private String columnDirname;
    private String columnId;
    private long columnIsTop;
    /**
     * Held as a long like dragOrderTimestamp and originalReleaseTime, so values beyond the int
     * range, such as millisecond counts, fit without overflow.
     */
    private String columnName;
    private int contentPageNumber;
    private int contentType;
    private int coverType;
    private String coverUrl;
    private String creator;
    private long dragOrderTimestamp;
    private String editor;
    private String id;
    private int imageCount;
    /**
     * A single String, kept apart from image_url_list and img_url_array; the class never copies or
     * merges values between these three fields.
     */
    private String image_url;
    /**
     * Though its name suggests several entries, it is one String, and nothing here splits it; a
     * list of strings is carried separately in img_url_array.
     */
    private String image_url_list;
    private int isTop;
    private String jsonUrl;
    private boolean jumpUnlock;
    private boolean locked;
    private boolean mainColumn;
    /**
     * Stays null when the JSON has no object under this key, so each getter call on it needs a
     * null check first.
     */
    private MapPropertiesBean mapProperties;
    private MediaStreamBean mediaStream;
    private String mixmediaStoryId;
    private int order;
    private int orderTag;
    /**
     * Stored on its own; publishTime, prettyPublishTime and updated are separate Strings, and none
     * is derived from this number or checked against it.
     */
    private long originalReleaseTime;
    private int pageCount;
    private int photoCount;
    private String prUrl;
    private String prettyPublishTime;
    private String productId;
    /**
     * Typed as PropertiesBean, which carries the same fields as MapPropertiesBean but is a
     * distinct class, so an instance of one cannot be assigned to a field of the other.
     */
    private PropertiesBean properties;
    private int publishSource;
    private int publishStatus;
    private String publishTime;
    private String remark;
    private String responsibleEditor;
    private String reviewEditor;
    private int secretLevel;
    private String shareUrl;
    /**
     * Null when the key is absent; otherwise a StoryResourceBean whose info and length are both
     * read straight from the JSON.
     */
    private StoryResourceBean storyResource;
    private String storyType;
    private String summary;
    private String textType;
    private int thumbnailStyle;
    private String title;
    private String updated;
    private String uri;
    private String url;
    private String urlEncodeTitle;
    private boolean usedByTypeSetSystem;
    private String user_id;
    private String videoTime;
    private int watermark;
    private int wordCount;
    /**
     * With a wildcard element type, Gson's default object handling fills this with generic values:
     * JSON objects become maps, numbers become Double and strings stay String.
     */
    private List<?> attributeList;
    private List<BreadcrumbsBean> breadcrumbs;
    private List<CrumbsBean> crumbs;
    /**
     * Each element is stored as a String; a JSON array holding other kinds of values cannot be
     * read into it as strings.
     */
    private List<String> img_url_array;
    private List<String> keywords;
    /**
     * The count fields imageCount and photoCount are not computed from this list; for example,
     * photoCount 5 alongside a two-entry photoList is kept exactly as read.
     */
    private List<PhotoListBean> photoList;
    /**
     * Another wildcard list, so numeric ids in it arrive as Double under Gson's default handling,
     * for example 12 becomes 12.0, and callers must convert before using them as ints or longs.
     */
    private List<?> referenceStoryIds;
    /**
     * Entries are ImagesBean objects; the list stays null when the key is absent, not an empty
     * list.
     */
    private List<ImagesBean> images;
    /**
     * Typed as ThumbnailsBean, while thumbs uses ThumbsBean; both carry the same four String
     * fields but are separate types, and nothing keeps the two lists in step.
     */
    private List<ThumbnailsBean> thumbnails;
    private List<ThumbsBean> thumbs;

    /**
     * Returns the stored count as read, with no link to the size of images or photoList.
     */
    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public boolean isJumpUnlock() {
        return jumpUnlock;
    }

    public void setJumpUnlock(boolean jumpUnlock) {
        this.jumpUnlock = jumpUnlock;
    }

    public int getThumbnailStyle() {
        return thumbnailStyle;
    }

    public void setThumbnailStyle(int thumbnailStyle) {
        this.thumbnailStyle = thumbnailStyle;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The accessor copies the field's underscore spelling; since Gson binds the field itself, this
     * name has no effect on parsing.
     */
    public String get_score() {
        return _score;
    }

    public void set_score(String _score) {
        this._score = _score;
    }

    /**
     * Returns 0 both when the key is absent and when the JSON carries 0.
     */
    public int getApp_info_id() {
        return app_info_id;
    }

    public void setApp_info_id(int app_info_id) {
        this.app_info_id = app_info_id;
    }

    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public String getColumnDirname() {
        return columnDirname;
    }

    public void setColumnDirname(String columnDirname) {
        this.columnDirname = columnDirname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Declared long while isTop is an int, so the two top flags are read and compared as different
     * numeric types.
     */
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

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public boolean isBeOriginal() {
        return beOriginal;
    }

    public void setBeOriginal(boolean beOriginal) {
        this.beOriginal = beOriginal;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getWatermark() {
        return watermark;
    }

    public void setWatermark(int watermark) {
        this.watermark = watermark;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isUsedByTypeSetSystem() {
        return usedByTypeSetSystem;
    }

    public void setUsedByTypeSetSystem(boolean usedByTypeSetSystem) {
        this.usedByTypeSetSystem = usedByTypeSetSystem;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public int getSecretLevel() {
        return secretLevel;
    }

    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }

    public String getAllPhotoJson() {
        return allPhotoJson;
    }

    public void setAllPhotoJson(String allPhotoJson) {
        this.allPhotoJson = allPhotoJson;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show up in this
     * object.
     */
    public StoryResourceBean getStoryResource() {
        return storyResource;
    }

    public void setStoryResource(StoryResourceBean storyResource) {
        this.storyResource = storyResource;
    }

    /**
     * The snake_case name matches the field, which under default naming is also the JSON key.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Returns 0 when the key is absent, which would sort such items before any item that has a
     * positive timestamp.
     */
    public long getDragOrderTimestamp() {
        return dragOrderTimestamp;
    }

    public void setDragOrderTimestamp(long dragOrderTimestamp) {
        this.dragOrderTimestamp = dragOrderTimestamp;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getActionMod() {
        return actionMod;
    }

    public void setActionMod(String actionMod) {
        this.actionMod = actionMod;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getResponsibleEditor() {
        return responsibleEditor;
    }

    public void setResponsibleEditor(String responsibleEditor) {
        this.responsibleEditor = responsibleEditor;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPublishSource() {
        return publishSource;
    }

    public void setPublishSource(int publishSource) {
        this.publishSource = publishSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url_list() {
        return image_url_list;
    }

    public void setImage_url_list(String image_url_list) {
        this.image_url_list = image_url_list;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public String getPrUrl() {
        return prUrl;
    }

    public void setPrUrl(String prUrl) {
        this.prUrl = prUrl;
    }

    /**
     * Returns the raw long; this class does no formatting, so a display value has to come from
     * prettyPublishTime or from the caller.
     */
    public long getOriginalReleaseTime() {
        return originalReleaseTime;
    }

    public void setOriginalReleaseTime(long originalReleaseTime) {
        this.originalReleaseTime = originalReleaseTime;
    }

    public String getPrettyPublishTime() {
        return prettyPublishTime;
    }

    public void setPrettyPublishTime(String prettyPublishTime) {
        this.prettyPublishTime = prettyPublishTime;
    }

    public int getCategories() {
        return categories;
    }

    public void setCategories(int categories) {
        this.categories = categories;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getMixmediaStoryId() {
        return mixmediaStoryId;
    }

    public void setMixmediaStoryId(String mixmediaStoryId) {
        this.mixmediaStoryId = mixmediaStoryId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public MediaStreamBean getMediaStream() {
        return mediaStream;
    }

    public void setMediaStream(MediaStreamBean mediaStream) {
        this.mediaStream = mediaStream;
    }

    public int getApproval() {
        return approval;
    }

    public void setApproval(int approval) {
        this.approval = approval;
    }

    public MapPropertiesBean getMapProperties() {
        return mapProperties;
    }

    public void setMapProperties(MapPropertiesBean mapProperties) {
        this.mapProperties = mapProperties;
    }

    public String getReviewEditor() {
        return reviewEditor;
    }

    public void setReviewEditor(String reviewEditor) {
        this.reviewEditor = reviewEditor;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMainColumn() {
        return mainColumn;
    }

    public void setMainColumn(boolean mainColumn) {
        this.mainColumn = mainColumn;
    }

    /**
     * Reads channelName, the field declared below these accessors; Java resolves fields anywhere
     * in the class body, so declaration order has no effect here.
     */
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Gson maps this field like the others even though it is declared after methods, so it binds
     * to the channelName key.
     */
    private String channelName;


    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getContentPageNumber() {
        return contentPageNumber;
    }

    public void setContentPageNumber(int contentPageNumber) {
        this.contentPageNumber = contentPageNumber;
    }

    public int getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(int orderTag) {
        this.orderTag = orderTag;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public String getUrlEncodeTitle() {
        return urlEncodeTitle;
    }

    public void setUrlEncodeTitle(String urlEncodeTitle) {
        this.urlEncodeTitle = urlEncodeTitle;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * Returns the list the setter or Gson stored, not a copy, so adding or removing entries
     * through it changes this object's list.
     */
    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Elements are untyped, so each one needs an instanceof check or cast before use; under
     * default Gson handling a numeric id reads back as a Double.
     */
    public List<?> getReferenceStoryIds() {
        return referenceStoryIds;
    }

    public void setReferenceStoryIds(List<?> referenceStoryIds) {
        this.referenceStoryIds = referenceStoryIds;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<CrumbsBean> getCrumbs() {
        return crumbs;
    }

    public void setCrumbs(List<CrumbsBean> crumbs) {
        this.crumbs = crumbs;
    }

    public List<BreadcrumbsBean> getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(List<BreadcrumbsBean> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<ThumbsBean> thumbs) {
        this.thumbs = thumbs;
    }

    /**
     * Returns the untyped list as stored; it may hold maps, strings, Doubles or booleans depending
     * on the JSON.
     */
    public List<?> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<?> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * Returns the stored list, or null when the key was absent; callers iterating it must check
     * for null first.
     */
    public List<String> getImg_url_array() {
        return img_url_array;
    }

    public void setImg_url_array(List<String> img_url_array) {
        this.img_url_array = img_url_array;
    }

    public List<ThumbnailsBean> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailsBean> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Static nested, so Gson can build it without an enclosing TargetExtBean instance; the same
     * holds for every nested type in this class.
     */
    public static class MediaStreamBean {

        /**
         * An int, so a fractional duration in the JSON cannot be read into it.
         */
        private int duration;
        /**
         * Stored separately from duration and never derived from it, so the two can disagree, for
         * example duration 90 with a prettyDuration the JSON formatted on its own.
         */
        private String prettyDuration;
        private String uri;
        private String url;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getPrettyDuration() {
            return prettyDuration;
        }

        public void setPrettyDuration(String prettyDuration) {
            this.prettyDuration = prettyDuration;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The same eleven fields as PropertiesBean, but an unrelated type; a change to one class does
     * not carry over to the other.
     */
    public static class MapPropertiesBean {

        private String creatorId;
        private int defaultCoverSwitch;
        private String editorId;
        private String firstPass;
        private String groupName;
        private String groupUuid;
        private String haveApproved;
        private String originCreatedBy;
        private String reviewEditorId;
        /**
         * A String, unlike the outer class's int watermark, so the two values must be compared
         * after converting one of them.
         */
        private String watermark;
        /**
         * Null when absent; when present, each element is a String.
         */
        private List<String> assetIds;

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

        public String getHaveApproved() {
            return haveApproved;
        }

        public void setHaveApproved(String haveApproved) {
            this.haveApproved = haveApproved;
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

        public String getOriginCreatedBy() {
            return originCreatedBy;
        }

        public void setOriginCreatedBy(String originCreatedBy) {
            this.originCreatedBy = originCreatedBy;
        }

        public List<String> getAssetIds() {
            return assetIds;
        }

        public void setAssetIds(List<String> assetIds) {
            this.assetIds = assetIds;
        }
    }

    /**
     * Four independent String fields per photo entry; none is required, and any may be null.
     */
    public static class PhotoListBean {

        private String comment;
        private String photographer;
        private String recordLocation;
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPhotographer() {
            return photographer;
        }

        public void setPhotographer(String photographer) {
            this.photographer = photographer;
        }

        public String getRecordLocation() {
            return recordLocation;
        }

        public void setRecordLocation(String recordLocation) {
            this.recordLocation = recordLocation;
        }
    }

    /**
     * A separate copy of MapPropertiesBean's field set, bound to the properties key rather than
     * mapProperties.
     */
    public static class PropertiesBean {

        private String creatorId;
        private int defaultCoverSwitch;
        private String editorId;
        private String firstPass;
        private String groupName;
        private String groupUuid;
        private String haveApproved;
        private String originCreatedBy;
        private String reviewEditorId;
        /**
         * Typed String here, as in MapPropertiesBean, while the top-level watermark is an int.
         */
        private String watermark;
        private List<String> assetIds;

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

        public String getHaveApproved() {
            return haveApproved;
        }

        public void setHaveApproved(String haveApproved) {
            this.haveApproved = haveApproved;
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

        public String getOriginCreatedBy() {
            return originCreatedBy;
        }

        public void setOriginCreatedBy(String originCreatedBy) {
            this.originCreatedBy = originCreatedBy;
        }

        public List<String> getAssetIds() {
            return assetIds;
        }

        public void setAssetIds(List<String> assetIds) {
            this.assetIds = assetIds;
        }
    }

    /**
     * The same three String fields as CrumbsBean but a distinct type, filled from the breadcrumbs
     * array.
     */
    public static class BreadcrumbsBean {

        private String name;
        private String uri;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Filled from the crumbs array; its entries are not shared with, and not checked against, the
     * entries in breadcrumbs.
     */
    public static class CrumbsBean {

        private String name;
        private String uri;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Pairs a text value with an int length; neither is checked against the other.
     */
    public static class StoryResourceBean {

        private String info;
        /**
         * Not computed from info: for example, info "abc" arriving with length 10 keeps 10, not 3.
         */
        private int length;

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * Each entry carries its own dimensions and text; abstractX below takes the JSON key given in
     * its annotation instead of its field name.
     */
    public static class ImagesBean {

        private String filename;
        /**
         * Width and height stay 0 when absent, so a caller computing width / height must guard a
         * zero height: 800 / 0 in int arithmetic throws ArithmeticException.
         */
        private int width;
        private String comment;
        // JSON key "abstract" is a Java keyword, so the field is mapped by name
        @SerializedName("abstract")
        private String abstractX;
        /**
         * Read straight from the JSON; nothing here relates it to filename.
         */
        private String url;
        private int height;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Returns the value Gson read from the annotated key; the accessor's own name plays no
         * part in parsing.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Shares its field set with ThumbsBean, but the two types are not interchangeable.
     */
    public static class ThumbnailsBean {

        private String proportion;
        private String type;
        private String url;
        /**
         * Stored separately from url; both are kept as read, with no fallback from one to the
         * other.
         */
        private String thumbnailUrl;

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    /**
     * Filled from the thumbs array; identical in shape to ThumbnailsBean, so an edit to one type's
     * fields has to be repeated in the other to keep them alike.
     */
    public static class ThumbsBean {

        private String proportion;
        private String type;
        private String url;
        private String thumbnailUrl;

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns null when the key was absent, even when url is set; the class does no fallback.
         */
        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
