/*
 * Holds one configuration entry of an app style model as plain data, shaped for Gson binding:
 * field names act as JSON keys, and the only annotation is Gson's SerializedName. The outer class
 * carries ids, titles, urls, counters and flags for the entry. It also links one TargetExtBean,
 * which describes the target content item in depth and nests media, property, image, breadcrumb,
 * thumbnail, resource and photo beans beneath it. No method computes anything: each setter stores
 * its argument unchanged and each getter returns it, so a key missing from the JSON leaves a
 * primitive at 0 or false and a reference at null.
 */
package com.quavator.hqnews.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is private with a plain getter and setter and no validation. Because field names
 * double as JSON keys, renaming a field changes which key fills it unless a SerializedName
 * annotation keeps the old key, as ImagesBean does for abstract.
 */
public class ConfigsByStyleModelIdBean {

    /**
     * The numeric ids, counts and flags in this class are int, so a JSON number above 2147483647
     * makes Gson's parse fail instead of wrapping around; publishTime is the only long in the
     * outer class.
     */
    private int autoId;
    private int carouselTime;
    private int contentNum;
    private int appStyleModelId;
    private String title;
    private int appInfoId;
    /**
     * The underscored names read_num, share_num, like_num and newLike_num are kept as written
     * because Gson matches them to the keys character for character; their getters and setters,
     * such as getRead_num, carry the same spelling.
     */
    private int read_num;
    private int frameMore;
    private int dataSources;
    private int share_num;
    private int quickEntryFunctionType;
    private int appModelId;
    /**
     * A String, unlike bulletinIcon, which is an int; a text value arriving under bulletinIcon
     * would make parsing fail, while any text fits here.
     */
    private String drillDownIcon;
    /**
     * A long here, while TargetExtBean.publishTime is a String, so the two can't be assigned to
     * each other directly. Moving the nested value here takes an explicit conversion such as
     * Long.parseLong, which throws NumberFormatException if the string holds anything but digits.
     */
    private long publishTime;
    private int like_num;
    /**
     * Kept as a String, so ids with leading zeros or beyond the range of long survive unchanged;
     * if the JSON sends a number here, Gson stores its text, e.g. 42 becomes "42".
     */
    private String articleId;
    /**
     * Separate from like_num; no code here relates the two counters, so updating one leaves the
     * other as it was.
     */
    private int newLike_num;
    /**
     * An int, so it takes only numeric JSON values; a missing key reads back as 0, which callers
     * can't tell apart from an explicit 0.
     */
    private int bulletinIcon;
    private int sort;
    private String url;
    private String coverUrl;
    /**
     * Null when the JSON carries no targetExt object. It is the only link from this entry down to
     * the nested content beans, so a chain such as getTargetExt().getMediaStream().getUrl() needs
     * a null check at each step.
     */
    private TargetExtBean targetExt;
    private int contentSource;
    private int quickEntranceArrangement;
    /**
     * Like every int here, an absent key leaves 0, so a status of 0 may mean either "sent as 0" or
     * "not sent".
     */
    private int status;
    /**
     * Declared last and given the first getter and setter below; neither Java nor Gson relies on
     * the order of declarations, so the accessors can be arranged freely.
     */
    private String bulletinTarget;

    public String getBulletinTarget() {
        return bulletinTarget;
    }

    public void setBulletinTarget(String bulletinTarget) {
        this.bulletinTarget = bulletinTarget;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public int getCarouselTime() {
        return carouselTime;
    }

    public void setCarouselTime(int carouselTime) {
        this.carouselTime = carouselTime;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public int getAppStyleModelId() {
        return appStyleModelId;
    }

    public void setAppStyleModelId(int appStyleModelId) {
        this.appStyleModelId = appStyleModelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getFrameMore() {
        return frameMore;
    }

    public void setFrameMore(int frameMore) {
        this.frameMore = frameMore;
    }

    public int getDataSources() {
        return dataSources;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getQuickEntryFunctionType() {
        return quickEntryFunctionType;
    }

    public void setQuickEntryFunctionType(int quickEntryFunctionType) {
        this.quickEntryFunctionType = quickEntryFunctionType;
    }

    public int getAppModelId() {
        return appModelId;
    }

    public void setAppModelId(int appModelId) {
        this.appModelId = appModelId;
    }

    public String getDrillDownIcon() {
        return drillDownIcon;
    }

    public void setDrillDownIcon(String drillDownIcon) {
        this.drillDownIcon = drillDownIcon;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getBulletinIcon() {
        return bulletinIcon;
    }

    public void setBulletinIcon(int bulletinIcon) {
        this.bulletinIcon = bulletinIcon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the nested bean are seen
     * by every other holder of this entry.
     */
    public TargetExtBean getTargetExt() {
        return targetExt;
    }

    public void setTargetExt(TargetExtBean targetExt) {
        this.targetExt = targetExt;
    }

    public int getContentSource() {
        return contentSource;
    }

    public void setContentSource(int contentSource) {
        this.contentSource = contentSource;
    }

    public int getNewLike_num() {
        return newLike_num;
    }

    public void setNewLike_num(int newLike_num) {
        this.newLike_num = newLike_num;
    }

    public int getQuickEntranceArrangement() {
        return quickEntranceArrangement;
    }

    public void setQuickEntranceArrangement(int quickEntranceArrangement) {
        this.quickEntranceArrangement = quickEntranceArrangement;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so Gson can create it without an enclosing ConfigsByStyleModelIdBean
     * instance; a non-static inner class would need one, and Gson cannot supply that by itself.
     */
    public static class TargetExtBean {

        /**
         * image_url, image_url_list, img_url_array, coverUrl, images, thumbs and thumbnails are
         * independent fields with no code tying them together. image_url_list is a single String
         * while img_url_array is a List<String>, so a JSON array sent under image_url_list makes
         * parsing fail.
         */
        private String image_url;
        private int thumbnailStyle;
        /**
         * The leading underscore is part of the JSON key, and the accessors get_score and
         * set_score keep it. Since this is a String, a numeric score such as 3.5 is kept as its
         * text "3.5" and must be parsed before any arithmetic.
         */
        private String _score;
        private String image_url_list;
        private int wordCount;
        private MediaStreamBean mediaStream;
        /**
         * Held as text, apart from the int duration in MediaStreamBean; nothing converts between
         * the two.
         */
        private String videoTime;
        private String actionMod;
        private String storyType;
        private String url;
        private String uri;
        private int interactiveNum;
        private String user_id;
        private int imageCount;
        private String prUrl;
        /**
         * An int here, while ThumbsBean.type and ThumbnailsBean.type are Strings, so the same key
         * name takes different JSON types at different depths.
         */
        private int type;
        private int readNum;
        private int publishStatus;
        private String title;
        /**
         * locked, beOriginal, mainColumn and usedByTypeSetSystem read back as false when their
         * keys are missing.
         */
        private boolean locked;
        private String id;
        private int coverType;
        private boolean beOriginal;
        private int order;
        private int categories;
        /**
         * An int flag, while columnIsTop is a long; the two are read and stored independently.
         */
        private int isTop;
        private String columnId;
        private int contentType;
        /**
         * dragOrderTimestamp, originalReleaseTime and columnIsTop are long, so values past the int
         * range parse; publishTime, updated and prettyPublishTime in this class are Strings and
         * are never derived from them.
         */
        private long dragOrderTimestamp;
        private int category;
        private int contentPageNumber;
        private int secretLevel;
        private int publishSource;
        private long originalReleaseTime;
        /**
         * Mirrors the outer appInfoId under a different key spelling; each is filled only from its
         * own key, so they can disagree.
         */
        private int app_info_id;
        private String shareUrl;
        private String creator;
        private String columnDirname;
        private String summary;
        private String responsibleEditor;
        /**
         * A plain String: Gson doesn't parse its content, and an array or object sent under this
         * key makes parsing fail. It is not linked to photoList, which Gson fills separately.
         */
        private String allPhotoJson;
        private String editor;
        /**
         * A long under an "is" name, unlike the boolean fields, so callers compare it with numbers
         * rather than testing it as true or false.
         */
        private long columnIsTop;
        private boolean mainColumn;
        /**
         * Typed as PropertiesBean, while mapProperties has the type MapPropertiesBean with the
         * same fields; both are filled only from their own keys.
         */
        private PropertiesBean properties;
        private int approval;
        private int canComment;
        private String channelId;
        private String channelName;
        private String columnName;
        private String coverUrl;
        private MapPropertiesBean mapProperties;
        private String mixmediaStoryId;
        private int orderTag;
        private int pageCount;
        private int photoCount;
        /**
         * Null when the key is absent, and an empty list when the JSON sends []; callers must
         * handle both before iterating.
         */
        private List<PhotoListBean> photoList;
        private String prettyPublishTime;
        private String productId;
        /**
         * Text, unlike the outer long publishTime; a JSON number sent here arrives as its digits
         * as a String, e.g. 1000 becomes "1000".
         */
        private String publishTime;
        private String reviewEditor;
        private StoryResourceBean storyResource;
        private String textType;
        private String updated;
        private String urlEncodeTitle;
        private boolean usedByTypeSetSystem;
        private int watermark;
        /**
         * Declared with a wildcard, so with Gson's default settings each element becomes a plain
         * Object: numbers become Double and JSON objects become maps. An id sent as 7 thus reads
         * back as 7.0.
         */
        private List<?> referenceStoryIds;
        private List<ImagesBean> images;
        private List<CrumbsBean> crumbs;
        private List<BreadcrumbsBean> breadcrumbs;
        private List<ThumbsBean> thumbs;
        /**
         * Strings only; a JSON object inside this array makes parsing fail.
         */
        private List<String> img_url_array;
        private List<ThumbnailsBean> thumbnails;

        public int getImageCount() {
            return imageCount;
        }

        public void setImageCount(int imageCount) {
            this.imageCount = imageCount;
        }

        /**
         * Reads jumpUnlock, whose field is declared below; Gson binds fields by name, not by
         * position, so placement has no effect on parsing.
         */
        public boolean isJumpUnlock() {
            return jumpUnlock;
        }

        public void setJumpUnlock(boolean jumpUnlock) {
            this.jumpUnlock = jumpUnlock;
        }

        /**
         * Defaults to false when the key is absent, like the other boolean fields.
         */
        private boolean jumpUnlock;

        public int getThumbnailStyle() {
            return thumbnailStyle;
        }

        public void setThumbnailStyle(int thumbnailStyle) {
            this.thumbnailStyle = thumbnailStyle;
        }

        /**
         * Declared between accessor pairs; like jumpUnlock it is bound by name and reads back as
         * null when the key is absent.
         */
        private String jsonUrl;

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
         * Returns the raw text of the score, not a number.
         */
        public String get_score() {
            return _score;
        }

        public void set_score(String _score) {
            this._score = _score;
        }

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
         * Returns a long even though a similar name, isTop, holds an int.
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

        /**
         * Returns the nested publish time as text; see the outer publishTime for the long form.
         */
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

        public int getInteractiveNum() {
            return interactiveNum;
        }

        public void setInteractiveNum(int interactiveNum) {
            this.interactiveNum = interactiveNum;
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

        public StoryResourceBean getStoryResource() {
            return storyResource;
        }

        public void setStoryResource(StoryResourceBean storyResource) {
            this.storyResource = storyResource;
        }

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

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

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
         * Returns the stored list itself, not a copy, so adding or removing photos through it
         * changes this bean; the same holds for every list getter here.
         */
        public List<PhotoListBean> getPhotoList() {
            return photoList;
        }

        /**
         * Stores the given reference as is, so later changes the caller makes to that list show up
         * through getPhotoList.
         */
        public void setPhotoList(List<PhotoListBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * Elements come back as Object and must be cast or converted by the caller; see the field
         * for how numbers arrive.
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
         * duration and prettyDuration are set only from their own keys; changing one through its
         * setter doesn't touch the other.
         */
        public static class MediaStreamBean {
            /**
             * url :
             * duration : 0
             * uri :
             * prettyDuration :
             */

            private int duration;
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
         * Has the same fields as MapPropertiesBean, but the two are distinct types, so copying
         * between them has to go field by field.
         */
        public static class PropertiesBean {
            /**
             * groupName : 呜呜呜呜呜呜
             * watermark :
             * groupUuid :
             * firstPass : true
             * defaultCoverSwitch : 1
             * sensitiveWords :
             * originCreatedBy :
             */

            private String editorId;
            private String reviewEditorId;
            private String groupName;
            private String watermark;
            private String groupUuid;
            private String creatorId;
            /**
             * A String, so a JSON boolean true arrives as the text "true"; test it with
             * "true".equals(...) or Boolean.parseBoolean, not as a boolean and not with ==.
             */
            private String firstPass;
            /**
             * The only int in this class; the other fields are Strings and read back as null when
             * missing.
             */
            private int defaultCoverSwitch;
            private String sensitiveWords;
            private String originCreatedBy;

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

            public String getSensitiveWords() {
                return sensitiveWords;
            }

            public void setSensitiveWords(String sensitiveWords) {
                this.sensitiveWords = sensitiveWords;
            }

            public String getOriginCreatedBy() {
                return originCreatedBy;
            }

            public void setOriginCreatedBy(String originCreatedBy) {
                this.originCreatedBy = originCreatedBy;
            }
        }

        /**
         * Holds the file name, size and text of one image.
         */
        public static class ImagesBean {
            /**
             * filename : 2cbb2a735d2d479e8b0d47bcc3c380cf.jpg
             * width : 1098
             * comment : 12
             * height : 780
             */

            private String filename;
            /**
             * width and height are ints, so a ratio computed from them must be done in floating
             * point: with the sample 1098 and 780, 1098 / 780 gives 1, while (float) 1098 / 780
             * gives about 1.408.
             */
            private int width;
            /**
             * Kept as a String even when the JSON sends a number; the sample value 12 arrives as
             * "12".
             */
            private String comment;
            /**
             * abstract is a reserved word in Java, so no field can carry that name; this
             * annotation maps the JSON key abstract to abstractX for both parsing and writing.
             * Without it abstractX would stay null on parse and would be written out under the key
             * abstractX.
             */
            @SerializedName("abstract")
            private String abstractX;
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
         * Has the same fields as BreadcrumbsBean, but the two are separate types filled from the
         * separate crumbs and breadcrumbs lists.
         */
        public static class CrumbsBean {
            /**
             * name : 稿件管理
             * uri :
             * url :
             */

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
         * Shaped like CrumbsBean; a CrumbsBean can't be assigned to this type, so code handling
         * both lists has to treat them separately.
         */
        public static class BreadcrumbsBean {
            /**
             * name : 稿件管理
             * uri :
             * url :
             */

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
         * Has the same fields as ThumbnailsBean but is a separate type; the thumbs and thumbnails
         * lists are never merged here.
         */
        public static class ThumbsBean {
            /**
             * type : 2
             * proportion : 185X104
             */
            private String type;
            /**
             * A String, so dimensions are not parsed: splitting "185X104" on "X" gives "185" and
             * "104", which still need Integer.parseInt, and a value in another format breaks that
             * split.
             */
            private String proportion;
            private String url;
            /**
             * thumbnailUrl and url are separate keys; neither falls back to the other when one is
             * null.
             */
            private String thumbnailUrl;
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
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
         * Shaped like ThumbsBean, including the String type and proportion, and is filled from its
         * own thumbnails key.
         */
        public static class ThumbnailsBean {
            /**
             * type : 2
             * proportion : 185X104
             */

            private String type;
            private String proportion;
            private String url;
            private String thumbnailUrl;
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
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
         * Mirrors PropertiesBean field for field; like it, firstPass is text and
         * defaultCoverSwitch is the only int.
         */
        public static class MapPropertiesBean {
            private String editorId;
            private String reviewEditorId;
            private String groupName;
            private String watermark;
            private String groupUuid;
            private String creatorId;
            /**
             * Compare as text, as for PropertiesBean.firstPass; a JSON true arrives as "true".
             */
            private String firstPass;
            private int defaultCoverSwitch;
            private String sensitiveWords;
            private String originCreatedBy;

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

            public String getSensitiveWords() {
                return sensitiveWords;
            }

            public void setSensitiveWords(String sensitiveWords) {
                this.sensitiveWords = sensitiveWords;
            }

            public String getOriginCreatedBy() {
                return originCreatedBy;
            }

            public void setOriginCreatedBy(String originCreatedBy) {
                this.originCreatedBy = originCreatedBy;
            }
        }

        /**
         * length is its own int key and is not derived from info; length() of the info text and
         * this value may differ.
         */
        public static class StoryResourceBean {
            /**
             * length : 0
             * info :
             */

            private int length;
            private String info;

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
         * Stores only strings, so src, comment, photographer and recordLocation read back as null
         * when their keys are absent, and a numeric comment arrives as text.
         */
        public static class PhotoListBean {
            /**
             * comment : 12
             * photographer :
             * recordLocation :
             */

            private String src;
            private String comment;
            private String photographer;
            private String recordLocation;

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
    }
}
