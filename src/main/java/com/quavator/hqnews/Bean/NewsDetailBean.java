/*
 * Holds one news item's detail as a mutable bean whose top-level fields are matched to JSON keys
 * by name, as Gson does unless @SerializedName says otherwise, with nested static classes for
 * attribute lists, property objects, video parameters and image entries. The bean is Parcelable so
 * it can be passed between Android components: writeToParcel writes a fixed subset of fields in
 * one order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Fields outside that subset, including every nested bean, its lists and the Object-typed
 * values, are not written, so a copy rebuilt from a Parcel holds null for them. The getters and
 * setters only read and assign fields, with no checks and no copies.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDetailBean implements Parcelable {

    private String jsonUrl;
    private String columnId;
    /**
     * Typed as Object, so Gson fills it with whatever its default mapping gives for the JSON value
     * (a String, Double, Boolean, map or list) or null, and callers must check the runtime type
     * before use; the same holds for leadinLine, keywords, storyUser, isFocus, subtitle and
     * shareCover.
     */
    private Object primersTitle;
    private String source;
    private String title;
    private int type;
    private String content;
    private Object leadinLine;
    private Object keywords;
    /**
     * Nested bean; not written by writeToParcel, so it is null on any instance rebuilt from a
     * Parcel.
     */
    private AttributelistBean attributelist;
    private int read_num;
    private Object storyUser;
    private String video_url;
    /**
     * Booleans such as this one travel through the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean fav;
    private String id;
    /**
     * canComment is an int while canLike below is a String, so code that tests them needs a
     * numeric comparison for one and equals for the other.
     */
    private int canComment;
    private String img_cut_url;
    private String canLike;
    private int contentType;
    private int share_num;
    private String summary;
    private String image;
    private int like_num;
    private String creator;
    /**
     * A single String, separate from the structured imageJsonArr list; only this String is
     * parcelled, the list is not.
     */
    private String images;
    private String productId;
    private boolean like;
    private List<ImageJsonArrBean> imageJsonArr;
    private String author;
    /**
     * mapProperties and properties share most field names but are distinct nested types, so each
     * JSON object maps on its own; neither is parcelled.
     */
    private MapPropertiesBean mapProperties;
    private String textType;
    private String pubDate;
    private String url;
    private String jumpUrl;
    private int commentNum;
    private boolean newlike;
    /**
     * The field is named isCard while its accessors are isCard() and setCard(); Gson matches by
     * field, so the JSON key must be isCard.
     */
    private boolean isCard;
    private boolean fly;
    private String stroyType;
    private Object isFocus;
    private int newLike_num;
    private Object subtitle;
    /**
     * Kept beside the String pubDate; both are parcelled, this one with writeLong so all 64 bits
     * survive.
     */
    private long pubDateTimestamp;
    private Object shareCover;
    private String channelName;
    private PropertiesBean properties;
    private String columnName;
    /**
     * The only list that is parcelled; its elements are written and rebuilt through
     * ColumnListDataBean's own Parcelable support, so that class must stay Parcelable.
     */
    private List<ColumnListDataBean> recommend;
    /**
     * Declared last but written fourth to the Parcel, right after source; the declaration order
     * does not matter, only the write and read order.
     */
    private String editor;
    /**
     * Not parcelled, like imageJsonArr.
     */
    private List<VideoParamsBean> videoParams;

    /**
     * Leaves every field at Java's default (null, 0 or false); Gson can use this constructor when
     * it builds the bean from JSON, and callers fill the rest through setters.
     */
    public NewsDetailBean() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and each read consumes the next
     * value, so adding, removing or moving a field on only one side shifts every later read; for
     * example, swapping the editor and title lines here alone would put the title text into
     * editor. Fields not read here keep their Java defaults.
     */
    protected NewsDetailBean(Parcel in) {
        jsonUrl = in.readString();
        columnId = in.readString();
        source = in.readString();
        // Fourth read, matching the fourth write in writeToParcel.
        editor = in.readString();
        title = in.readString();
        type = in.readInt();
        content = in.readString();
        read_num = in.readInt();
        video_url = in.readString();
        // readByte() != 0 turns the stored byte back into a boolean, so 1 gives true and 0 gives
        // false.
        fav = in.readByte() != 0;
        id = in.readString();
        canComment = in.readInt();
        img_cut_url = in.readString();
        canLike = in.readString();
        contentType = in.readInt();
        share_num = in.readInt();
        summary = in.readString();
        image = in.readString();
        like_num = in.readInt();
        creator = in.readString();
        images = in.readString();
        productId = in.readString();
        like = in.readByte() != 0;
        author = in.readString();
        textType = in.readString();
        pubDate = in.readString();
        url = in.readString();
        jumpUrl = in.readString();
        commentNum = in.readInt();
        newlike = in.readByte() != 0;
        isCard = in.readByte() != 0;
        fly = in.readByte() != 0;
        stroyType = in.readString();
        newLike_num = in.readInt();
        // readLong pairs with writeLong; a Parcel long takes more space than an int, so reading it
        // with readInt would misalign channelName, columnName and recommend.
        pubDateTimestamp = in.readLong();
        channelName = in.readString();
        columnName = in.readString();
        // Last read: createTypedArrayList reads the length that writeTypedList stored and builds
        // each element with ColumnListDataBean.CREATOR, returning null when a null list was
        // written.
        recommend = in.createTypedArrayList(ColumnListDataBean.CREATOR);
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel;
     * createFromParcel hands the Parcel to the protected constructor above.
     */
    public static final Creator<NewsDetailBean> CREATOR = new Creator<NewsDetailBean>() {
        @Override
        public NewsDetailBean createFromParcel(Parcel in) {
            return new NewsDetailBean(in);
        }

        @Override
        public NewsDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it
            // afterwards.
            return new NewsDetailBean[size];
        }
    };

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    /**
     * Returns the raw Object that Gson produced, or null after a Parcel round trip, since keywords
     * is not parcelled.
     */
    public Object getKeywords() {
        return keywords;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getLeadinLine() {
        return leadinLine;
    }

    public void setLeadinLine(Object leadinLine) {
        this.leadinLine = leadinLine;
    }

    public AttributelistBean getAttributelist() {
        return attributelist;
    }

    public void setAttributelist(AttributelistBean attributelist) {
        this.attributelist = attributelist;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public Object getStoryUser() {
        return storyUser;
    }

    public void setStoryUser(Object storyUser) {
        this.storyUser = storyUser;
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

    public int getCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public String getImg_cut_url() {
        return img_cut_url;
    }

    public void setImg_cut_url(String img_cut_url) {
        this.img_cut_url = img_cut_url;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public MapPropertiesBean getMapProperties() {
        return mapProperties;
    }

    public void setMapProperties(MapPropertiesBean mapProperties) {
        this.mapProperties = mapProperties;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isNewlike() {
        return newlike;
    }

    public void setNewlike(boolean newlike) {
        this.newlike = newlike;
    }

    public boolean isCard() {
        return isCard;
    }

    /**
     * Sets the isCard field; the setter drops the "is" prefix, unlike the field name.
     */
    public void setCard(boolean card) {
        isCard = card;
    }

    public boolean isFly() {
        return fly;
    }

    public void setFly(boolean fly) {
        this.fly = fly;
    }

    public String getStroyType() {
        return stroyType;
    }

    public void setStroyType(String stroyType) {
        this.stroyType = stroyType;
    }

    public Object getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(Object isFocus) {
        this.isFocus = isFocus;
    }

    public int getNewLike_num() {
        return newLike_num;
    }

    public void setNewLike_num(int newLike_num) {
        this.newLike_num = newLike_num;
    }

    public Object getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<ColumnListDataBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ColumnListDataBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Null on any instance rebuilt from a Parcel, because imageJsonArr is never written.
     */
    public List<ImageJsonArrBean> getImageJsonArr() {
        return imageJsonArr;
    }

    public void setImageJsonArr(List<ImageJsonArrBean> imageJsonArr) {
        this.imageJsonArr = imageJsonArr;
    }

    public List<VideoParamsBean> getVideoParams() {
        return videoParams;
    }

    public void setVideoParams(List<VideoParamsBean> videoParams) {
        this.videoParams = videoParams;
    }

    /**
     * Zero means the flattened form holds no file descriptors, which fits here since only strings,
     * numbers, bytes and a typed list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jsonUrl);
        dest.writeString(columnId);
        dest.writeString(source);
        // Written fourth, between source and title, to match the fourth read in the constructor.
        dest.writeString(editor);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeInt(read_num);
        dest.writeString(video_url);
        // A boolean becomes one byte here: true gives 1 and false gives 0, which the constructor
        // turns back with != 0.
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(canComment);
        dest.writeString(img_cut_url);
        dest.writeString(canLike);
        dest.writeInt(contentType);
        dest.writeInt(share_num);
        dest.writeString(summary);
        dest.writeString(image);
        dest.writeInt(like_num);
        dest.writeString(creator);
        dest.writeString(images);
        dest.writeString(productId);
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeString(author);
        dest.writeString(textType);
        dest.writeString(pubDate);
        dest.writeString(url);
        dest.writeString(jumpUrl);
        dest.writeInt(commentNum);
        dest.writeByte((byte) (newlike ? 1 : 0));
        dest.writeByte((byte) (isCard ? 1 : 0));
        dest.writeByte((byte) (fly ? 1 : 0));
        dest.writeString(stroyType);
        dest.writeInt(newLike_num);
        // Written as a long so a millisecond-style timestamp beyond the int range survives the
        // round trip unchanged.
        dest.writeLong(pubDateTimestamp);
        dest.writeString(channelName);
        dest.writeString(columnName);
        // Final write: writeTypedList stores the list size, or -1 for a null list, and then lets
        // each element write itself, which is what createTypedArrayList expects on the other side.
        dest.writeTypedList(recommend);
    }

    /**
     * Holds one list of strings under the JSON key bianji; it is not Parcelable, which is why the
     * outer bean never writes it.
     */
    public static class AttributelistBean {
        private List<String> bianji;

        public List<String> getBianji() {
            return bianji;
        }

        public void setBianji(List<String> bianji) {
            this.bianji = bianji;
        }
    }

    /**
     * Holds mostly String values plus an int, a list of asset id strings and a list of column
     * entries; flag-like fields such as appIsShow and haveApproved are Strings, so checks on them
     * need equals, not boolean tests. It is not Parcelable and never enters the Parcel.
     */
    public static class MapPropertiesBean {
        private String appIsShow;
        private String reviewEditorId;
        private String groupName;
        private String watermark;
        private String haveApproved;
        private String groupUuid;
        private String creatorId;
        /**
         * The one int in this bean; Gson reads a JSON number here, and a missing key leaves it at
         * 0.
         */
        private int defaultCoverSwitch;
        private String originCreatedBy;
        private List<String> assetIds;
        private List<AllColumnsBean> allColumns;
        private String editorId;
        private String individualAppIdString;
        private String subscribeImage;
        private String firstPass;

        public String getFirstPass() {
            return firstPass;
        }

        public void setFirstPass(String firstPass) {
            this.firstPass = firstPass;
        }

        public String getIndividualAppIdString() {
            return individualAppIdString;
        }

        public void setIndividualAppIdString(String individualAppIdString) {
            this.individualAppIdString = individualAppIdString;
        }

        public String getSubscribeImage() {
            return subscribeImage;
        }

        public void setSubscribeImage(String subscribeImage) {
            this.subscribeImage = subscribeImage;
        }

        public String getEditorId() {
            return editorId;
        }

        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public String getAppIsShow() {
            return appIsShow;
        }

        public void setAppIsShow(String appIsShow) {
            this.appIsShow = appIsShow;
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

        public List<AllColumnsBean> getAllColumns() {
            return allColumns;
        }

        public void setAllColumns(List<AllColumnsBean> allColumns) {
            this.allColumns = allColumns;
        }

        /**
         * One column entry with a main-column flag, a code and a name; it has the same shape as
         * AllColumnsBeanX but is a separate type, so a list of one cannot be assigned to a field
         * of the other.
         */
        public static class AllColumnsBean {
            private boolean mainColumn;
            private String code;
            private String name;

            public boolean isMainColumn() {
                return mainColumn;
            }

            public void setMainColumn(boolean mainColumn) {
                this.mainColumn = mainColumn;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Has the same fields as MapPropertiesBean except firstPass, individualAppIdString and
     * subscribeImage, and its allColumns holds AllColumnsBeanX instead of AllColumnsBean.
     */
    public static class PropertiesBean {
        private String appIsShow;
        private String reviewEditorId;
        private String groupName;
        private String watermark;
        private String haveApproved;
        private String groupUuid;
        private String creatorId;
        private int defaultCoverSwitch;
        private String originCreatedBy;
        private String editorId;
        /**
         * Element type is AllColumnsBeanX, so a list taken from MapPropertiesBean.getAllColumns()
         * cannot be passed to setAllColumns here.
         */
        private List<AllColumnsBeanX> allColumns;
        private List<String> assetIds;

        public String getEditorId() {
            return editorId;
        }

        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public String getAppIsShow() {
            return appIsShow;
        }

        public void setAppIsShow(String appIsShow) {
            this.appIsShow = appIsShow;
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

        public List<AllColumnsBeanX> getAllColumns() {
            return allColumns;
        }

        public void setAllColumns(List<AllColumnsBeanX> allColumns) {
            this.allColumns = allColumns;
        }

        public List<String> getAssetIds() {
            return assetIds;
        }

        public void setAssetIds(List<String> assetIds) {
            this.assetIds = assetIds;
        }

        /**
         * Mirrors AllColumnsBean field for field; Gson fills it from the allColumns entries of the
         * properties object.
         */
        public static class AllColumnsBeanX {
            private boolean mainColumn;
            private String code;
            private String name;

            public boolean isMainColumn() {
                return mainColumn;
            }

            public void setMainColumn(boolean mainColumn) {
                this.mainColumn = mainColumn;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Describes one video entry; it is not Parcelable and the outer bean's videoParams list is not
     * written, so these entries exist only on beans built from JSON or through setters.
     */
    public static class VideoParamsBean {
        private int duration;
        @SerializedName("url")
        private String urlX;
        /**
         * Same mapping for the JSON key title, which Java code sees as titleX.
         */
        @SerializedName("title")
        private String titleX;
        private String publishUrl;
        private String coverUrl;
        private int readNum;
        /**
         * An int here, whereas assetIds in the property beans are Strings, so matching a video to
         * those ids needs a conversion.
         */
        private int assetId;
        private int fakeReadNum;
        private String videoId;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTitleX() {
            return titleX;
        }

        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }

        public String getUrlX() {
            return urlX;
        }

        public void setUrlX(String urlX) {
            this.urlX = urlX;
        }

        public String getPublishUrl() {
            return publishUrl;
        }

        public void setPublishUrl(String publishUrl) {
            this.publishUrl = publishUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public int getFakeReadNum() {
            return fakeReadNum;
        }

        public void setFakeReadNum(int fakeReadNum) {
            this.fakeReadNum = fakeReadNum;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    /**
     * One image entry with a file name, a comment, an abstract, a URL and int width and height; a
     * missing width or height key leaves the value at 0.
     */
    public static class ImageJsonArrBean {
        private String filename;
        private int width;
        private String comment;
        @SerializedName("abstract")
        private String abstractX;
        /**
         * No annotation is needed here, unlike VideoParamsBean's urlX, because the field name
         * already equals the JSON key url.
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
}
