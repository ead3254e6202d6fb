/*
 * Holds one item of a column's content list, with getters and setters and nested beans for its
 * properties, map properties, attribute lists and special-topic data. The outer bean,
 * PropertiesBean and MapPropertiesBean implement Parcelable, so an item can cross an Android
 * Parcel. In each of them, writeToParcel writes a fixed sequence of values and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the same sequence. Nested
 * property beans travel inside the outer parcel through writeParcelable and readParcelable. Only
 * part of the fields take part in parceling; the rest live only in the in-memory object.
 * SpecialContentMidBean uses Gson SerializedName to bind plain JSON keys to Java fields with
 * different names.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is an independent value with no derived state: each setter here assigns exactly one
 * field and checks nothing. Null strings, null lists, zero counts and false flags are all
 * accepted, and they are what a fresh instance holds.
 */
public class ColumnListDataBean implements Parcelable {

    /**
     * Strings in this bean are written with writeString and read with readString, which carries
     * null through unchanged, so a null field stays null after a parcel round trip.
     */
    private String proportion;
    private String jsonUrl;
    /**
     * Declared as Object, so any value shape can be stored and callers must check the runtime type
     * before casting. Like description, leadinLine, likeNum, shareCover and subNum, it is not
     * written to the Parcel, so a rebuilt copy has it null.
     */
    private Object primersTitle;
    private String editor;
    private Object description;
    private String source;
    private String content;
    /**
     * Parceled with writeInt/readInt; an unset value travels as 0, which cannot be told apart from
     * a real id of 0.
     */
    private int contentId;
    private String title;
    private int type;
    /**
     * shareNum and share_num are separate int fields, each written and read in its own slot.
     * Setting one leaves the other unchanged, so code that reads one of them sees only what was
     * stored there.
     */
    private int shareNum;
    private String image_url_list;
    private Object leadinLine;
    private Object likeNum;
    private int coverType;
    /**
     * read_num is an int here, while readNum is a String; both are parceled, each with its own
     * write and read call of matching type.
     */
    private int read_num;
    private String video_url;
    private String coverUrl;
    private String contentUrl;
    /**
     * Parceled as a single byte, 1 for true and 0 for false. On reading, any nonzero byte becomes
     * true.
     */
    private boolean fav;
    private String id;
    /**
     * Held as a long and parceled with writeLong/readLong, so a value such as 3,000,000,000
     * survives the round trip; an int slot would overflow past 2,147,483,647.
     */
    private long columnIsTop;
    private int contentType;
    private String columnId;
    private int share_num;
    private String summary;
    /**
     * like_num, newLike_num and likeNum are three separate fields. Only the two int ones are
     * parceled; likeNum is an Object and is dropped by the Parcel round trip.
     */
    private int like_num;
    private String creator;
    private boolean like;
    private String image_url;
    private String thumbnailsrc;
    private String pubDate;
    private String pubDateSrc;
    /**
     * publishTime and subtitle are not part of the parcel sequence, so a copy rebuilt from a
     * Parcel has both null even when the sender had them set.
     */
    private String publishTime;
    private String url;
    private boolean newlike;
    /**
     * storyType and stroyType are distinct fields, each with its own getter, setter and parcel
     * slot; neither falls back to the other.
     */
    private String storyType;
    private String stroyType;
    private int favNum;
    private String readNum;
    private String user_id;
    private int newLike_num;
    private int classifyId;
    private int canComment;
    private int commentsCount;
    private String subtitle;
    /**
     * A long, parceled with writeLong/readLong just before channelName in the sequence.
     */
    private long pubDateTimestamp;
    private Object shareCover;
    private String channelName;
    private Object subNum;
    /**
     * Nested Parcelable written with writeParcelable, so the Parcel carries its class name plus
     * its own fields; a null reference is written as null and read back as null.
     */
    private PropertiesBean properties;
    private String columnName;
    private String homeId;
    private int pubSite;
    private String link;
    private String canLike;
    /**
     * Both string lists are written with writeStringList and rebuilt with createStringArrayList as
     * new ArrayLists, so the receiver gets its own list, not the sender's object; a null list
     * comes back as null.
     */
    private List<String> img_url_array;
    private List<String> thumbnailsrc_array;
    /**
     * Parceled through writeParcelable, in the slot after thumbnailsrc, and restored with
     * MapPropertiesBean's class loader.
     */
    private MapPropertiesBean mapProperties;
    private String videoTime;
    /**
     * Not Parcelable and not written to the Parcel, so attributelist is always null in a copy
     * created by CREATOR.
     */
    private AttributelistBean attributelist;
    private String author;
    private String twoColumnId;
    private String threeColumnId;
    private String columnColor;
    private String detailUrl;

    /**
     * Leaves every field at its Java default (null, 0 or false) so an instance can be filled
     * through setters.
     */
    public ColumnListDataBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel holds a bare
     * sequence of values with no field names. If a new String X were written between proportion
     * and jsonUrl but read after jsonUrl, jsonUrl would receive X's value and X would receive
     * jsonUrl's. A mismatch between an int and a String slot shifts every later read.
     */
    protected ColumnListDataBean(Parcel in) {
        proportion = in.readString();
        jsonUrl = in.readString();
        columnId = in.readString();
        source = in.readString();
        title = in.readString();
        content = in.readString();
        contentId = in.readInt();
        author = in.readString();
        editor = in.readString();
        type = in.readInt();
        image_url_list = in.readString();
        coverType = in.readInt();
        read_num = in.readInt();
        video_url = in.readString();
        detailUrl = in.readString();
        contentUrl = in.readString();
        twoColumnId = in.readString();
        threeColumnId = in.readString();
        columnColor = in.readString();
        coverUrl = in.readString();
        // Reverses the byte written for fav: 1 gives true, 0 gives false.
        fav = in.readByte() != 0;
        id = in.readString();
        videoTime = in.readString();
        // Must be readLong to match writeLong; reading an int here would consume only half the
        // slot and misalign all following values.
        columnIsTop = in.readLong();
        contentType = in.readInt();
        share_num = in.readInt();
        shareNum = in.readInt();
        summary = in.readString();
        like_num = in.readInt();
        creator = in.readString();
        like = in.readByte() != 0;
        image_url = in.readString();
        thumbnailsrc = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable
        // and call MapPropertiesBean.CREATOR; a null written by the sender comes back as null.
        mapProperties = in.readParcelable(MapPropertiesBean.class.getClassLoader());
        pubDate = in.readString();
        pubDateSrc = in.readString();
        url = in.readString();
        newlike = in.readByte() != 0;
        storyType = in.readString();
        stroyType = in.readString();
        readNum = in.readString();
        user_id = in.readString();
        newLike_num = in.readInt();
        favNum = in.readInt();
        classifyId = in.readInt();
        canComment = in.readInt();
        commentsCount = in.readInt();
        pubSite = in.readInt();
        pubDateTimestamp = in.readLong();
        channelName = in.readString();
        // Same mechanism as mapProperties, using PropertiesBean.CREATOR via its class loader.
        properties = in.readParcelable(PropertiesBean.class.getClassLoader());
        columnName = in.readString();
        homeId = in.readString();
        link = in.readString();
        canLike = in.readString();
        // Returns a new ArrayList of the written strings, or null when a null list was written.
        img_url_array = in.createStringArrayList();
        thumbnailsrc_array = in.createStringArrayList();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; it must stay public
     * static final and named CREATOR to be found.
     */
    public static final Creator<ColumnListDataBean> CREATOR = new Creator<ColumnListDataBean>() {
        @Override
        public ColumnListDataBean createFromParcel(Parcel in) {
            return new ColumnListDataBean(in);
        }

        @Override
        public ColumnListDataBean[] newArray(int size) {
            return new ColumnListDataBean[size];
        }
    };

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

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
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

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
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
     * Returns the raw Object as stored; its runtime type depends on what was set, so a cast needs
     * a type check first.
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

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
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

    public int getFavNum() {
        return favNum;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getThumbnailsrc() {
        return thumbnailsrc;
    }

    public void setThumbnailsrc(String thumbnailsrc) {
        this.thumbnailsrc = thumbnailsrc;
    }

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

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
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

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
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

    public Object getSubNum() {
        return subNum;
    }

    public void setSubNum(Object subNum) {
        this.subNum = subNum;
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

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public int getPubSite() {
        return pubSite;
    }

    public void setPubSite(int pubSite) {
        this.pubSite = pubSite;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean's
     * list.
     */
    public List<String> getImg_url_array() {
        return img_url_array;
    }

    public void setImg_url_array(List<String> img_url_array) {
        this.img_url_array = img_url_array;
    }

    public List<String> getThumbnailsrc_array() {
        return thumbnailsrc_array;
    }

    public void setThumbnailsrc_array(List<String> thumbnailsrc_array) {
        this.thumbnailsrc_array = thumbnailsrc_array;
    }

    public AttributelistBean getAttributelist() {
        return attributelist;
    }

    public void setAttributelist(AttributelistBean attributelist) {
        this.attributelist = attributelist;
    }

    public String getTwoColumnId() {
        return twoColumnId;
    }

    public void setTwoColumnId(String twoColumnId) {
        this.twoColumnId = twoColumnId;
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

    /**
     * Returns 0 because no field of this bean is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 58 values in a fixed order that the Parcel constructor mirrors. primersTitle,
     * description, leadinLine, likeNum, publishTime, subtitle, shareCover, subNum and
     * attributelist are not written, so they are lost when an item is passed through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proportion);
        dest.writeString(jsonUrl);
        dest.writeString(columnId);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(contentId);
        dest.writeString(author);
        dest.writeString(editor);
        dest.writeInt(type);
        dest.writeString(image_url_list);
        dest.writeInt(coverType);
        dest.writeInt(read_num);
        dest.writeString(video_url);
        dest.writeString(detailUrl);
        dest.writeString(contentUrl);
        dest.writeString(twoColumnId);
        dest.writeString(threeColumnId);
        dest.writeString(columnColor);
        dest.writeString(coverUrl);
        // Booleans are written as one byte, 1 or 0, because this method writes each one with
        // writeByte.
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeString(id);
        dest.writeString(videoTime);
        dest.writeLong(columnIsTop);
        dest.writeInt(contentType);
        // share_num then shareNum: both are ints, so swapping these two lines would not misalign
        // the stream but would silently swap the two values.
        dest.writeInt(share_num);
        dest.writeInt(shareNum);
        dest.writeString(summary);
        dest.writeInt(like_num);
        dest.writeString(creator);
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeString(image_url);
        dest.writeString(thumbnailsrc);
        // Passes flags on so the nested bean is written with the same flags as its outer item.
        dest.writeParcelable(mapProperties, flags);
        dest.writeString(pubDate);
        dest.writeString(pubDateSrc);
        dest.writeString(url);
        dest.writeByte((byte) (newlike ? 1 : 0));
        dest.writeString(storyType);
        dest.writeString(stroyType);
        dest.writeString(readNum);
        dest.writeString(user_id);
        dest.writeInt(newLike_num);
        dest.writeInt(favNum);
        dest.writeInt(classifyId);
        dest.writeInt(canComment);
        dest.writeInt(commentsCount);
        dest.writeInt(pubSite);
        dest.writeLong(pubDateTimestamp);
        dest.writeString(channelName);
        dest.writeParcelable(properties, flags);
        dest.writeString(columnName);
        dest.writeString(homeId);
        dest.writeString(link);
        dest.writeString(canLike);
        // The last two slots; anything added after them must also be read after thumbnailsrc_array
        // in the constructor.
        dest.writeStringList(img_url_array);
        dest.writeStringList(thumbnailsrc_array);
    }

    /**
     * The only constructor takes a Parcel. allColumns, specialInfo and interLinkStoryInfo are held
     * in fields but are not part of this bean's parcel sequence.
     */
    public static class PropertiesBean implements Parcelable {

        private String reviewEditorId;
        private String editorId;
        private String watermark;
        private String haveApproved;
        private String originCreatedBy;
        private String accessUrl;
        private String publishMp4Url;
        private String groupUuid;
        private String creatorId;
        private int defaultCoverSwitch;
        private String groupName;
        private List<String> assetIds;
        /**
         * Not written to the Parcel; after passing through a Parcel this list, specialInfo and
         * interLinkStoryInfo are null.
         */
        private List<AllColumnsBean> allColumns;
        private SpecialInfoBean specialInfo;
        private InterLinkStoryInfoBean interLinkStoryInfo;
        private String linkType;

        /**
         * The read order is editorId, watermark, accessUrl, groupUuid, creatorId,
         * defaultCoverSwitch, originCreatedBy, reviewEditorId, groupName, haveApproved,
         * publishMp4Url, assetIds, linkType. It differs from the field declaration order, and
         * writeToParcel below follows this read order.
         */
        protected PropertiesBean(Parcel in) {
            editorId = in.readString();
            watermark = in.readString();
            accessUrl = in.readString();
            groupUuid = in.readString();
            creatorId = in.readString();
            defaultCoverSwitch = in.readInt();
            originCreatedBy = in.readString();
            reviewEditorId = in.readString();
            groupName = in.readString();
            haveApproved = in.readString();
            publishMp4Url = in.readString();
            assetIds = in.createStringArrayList();
            // linkType is the last value read and must stay the last one written.
            linkType = in.readString();
        }

        public static final Creator<PropertiesBean> CREATOR = new Creator<PropertiesBean>() {
            @Override
            public PropertiesBean createFromParcel(Parcel in) {
                return new PropertiesBean(in);
            }

            @Override
            public PropertiesBean[] newArray(int size) {
                return new PropertiesBean[size];
            }
        };

        public String getReviewEditorId() {
            return reviewEditorId;
        }

        public void setReviewEditorId(String reviewEditorId) {
            this.reviewEditorId = reviewEditorId;
        }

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

        public String getHaveApproved() {
            return haveApproved;
        }

        public void setHaveApproved(String haveApproved) {
            this.haveApproved = haveApproved;
        }

        public String getOriginCreatedBy() {
            return originCreatedBy;
        }

        public void setOriginCreatedBy(String originCreatedBy) {
            this.originCreatedBy = originCreatedBy;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getPublishMp4Url() {
            return publishMp4Url;
        }

        public void setPublishMp4Url(String publishMp4Url) {
            this.publishMp4Url = publishMp4Url;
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

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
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

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        /**
         * The accessor names end in Bean while the field is interLinkStoryInfo; any code that maps
         * by accessor name sees a different name than one that maps by field name.
         */
        public InterLinkStoryInfoBean getInterLinkStoryInfoBean() {
            return interLinkStoryInfo;
        }

        public void setInterLinkStoryInfoBean(InterLinkStoryInfoBean interLinkStoryInfo) {
            this.interLinkStoryInfo = interLinkStoryInfo;
        }

        public SpecialInfoBean getSpecialInfoBean() {
            return specialInfo;
        }

        public void setSpecialInfoBean(SpecialInfoBean specialInfo) {
            this.specialInfo = specialInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same 13 values in the same order the Parcel constructor reads them; the
         * nested list and beans are skipped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(editorId);
            dest.writeString(watermark);
            dest.writeString(accessUrl);
            dest.writeString(groupUuid);
            dest.writeString(creatorId);
            dest.writeInt(defaultCoverSwitch);
            dest.writeString(originCreatedBy);
            dest.writeString(reviewEditorId);
            dest.writeString(groupName);
            dest.writeString(haveApproved);
            dest.writeString(publishMp4Url);
            dest.writeStringList(assetIds);
            dest.writeString(linkType);
        }

        /**
         * A plain holder, not Parcelable, and a separate type from
         * MapPropertiesBean.AllColumnsBean even though both have the same fields.
         */
        public static class AllColumnsBean {

            private String name;
            private String code;
            private boolean mainColumn;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isMainColumn() {
                return mainColumn;
            }

            public void setMainColumn(boolean mainColumn) {
                this.mainColumn = mainColumn;
            }
        }

        /**
         * Not Parcelable; its only constructor reads from a Parcel in the order columnType,
         * columnId, tabLocation, tabContent, channelId, then a byte for displayTab.
         */
        public static class InterLinkStoryInfoBean {

            private String channelId;
            private String columnType;
            private String columnId;
            private String tabLocation;
            private boolean displayTab;
            private String tabContent;

            /**
             * Any code that writes this bean must write the same six values in this order, with
             * displayTab as one byte.
             */
            protected InterLinkStoryInfoBean(Parcel in) {
                columnType = in.readString();
                columnId = in.readString();
                tabLocation = in.readString();
                tabContent = in.readString();
                channelId = in.readString();
                // Any nonzero byte gives true.
                displayTab = in.readByte() != 0;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getColumnType() {
                return columnType;
            }

            public void setColumnType(String columnType) {
                this.columnType = columnType;
            }

            public String getColumnId() {
                return columnId;
            }

            public void setColumnId(String columnId) {
                this.columnId = columnId;
            }

            public String getTabLocation() {
                return tabLocation;
            }

            public void setTabLocation(String tabLocation) {
                this.tabLocation = tabLocation;
            }

            public boolean isDisplayTab() {
                return displayTab;
            }

            public void setDisplayTab(boolean displayTab) {
                this.displayTab = displayTab;
            }

            public String getTabContent() {
                return tabContent;
            }

            public void setTabContent(String tabContent) {
                this.tabContent = tabContent;
            }
        }

        /**
         * Plain holder without Parcel support, reached through PropertiesBean's specialInfo, which
         * is not parceled itself.
         */
        public static class SpecialInfoBean {

            private int id;
            private String title;
            private String content;
            private String detailUrl;
            private String contentUrl;
            private String coverUrl;
            private String storyType;
            private String updateTime;
            private String pubTime;
            /**
             * pubTimeStamp is an Object while pubTime is a String, so callers must check its
             * runtime type before using it as a number.
             */
            private Object pubTimeStamp;
            private String firstArticleId;
            private String firstArticleUrl;
            private String insertTime;
            private boolean status;
            private String homeId;
            private String twoColumnId;
            private String columnColor;
            private String threeColumnId;
            private int orderStatus;
            private int specialTop;
            private int specialType;
            private int appInfoId;
            private int contentId;
            private boolean appStatus;
            private int pubSite;
            /**
             * List of entries of the nested SpecialContentMidBean type; it stays null until it is
             * set.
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

            public List<SpecialContentMidBean> getSpecialContentMid() {
                return specialContentMid;
            }

            public void setSpecialContentMid(List<SpecialContentMidBean> specialContentMid) {
                this.specialContentMid = specialContentMid;
            }

            /**
             * Several JSON keys here have the same names as fields of the enclosing
             * SpecialInfoBean. The Java fields carry an X suffix, and SerializedName binds them
             * back to the plain keys.
             */
            public static class SpecialContentMidBean {

                /**
                 * Gson reads and writes the JSON key appInfoId into appInfoIdX; the field and its
                 * accessors can be renamed freely as long as this annotation keeps the key.
                 */
                @SerializedName("appInfoId")
                private int appInfoIdX;
                private int mid;
                @SerializedName("contentId")
                private int contentIdX;
                private int specialId;
                @SerializedName("twoColumnId")
                private String twoColumnIdX;
                @SerializedName("threeColumnId")
                private String threeColumnIdX;
                /**
                 * Declared as Object, so a JSON string, number or nested object can all be stored;
                 * callers must check the type.
                 */
                private Object url;
                @SerializedName("status")
                private boolean statusX;
                /**
                 * Mapped from the key columnColor but typed Object here, unlike the String
                 * columnColor in SpecialInfoBean.
                 */
                @SerializedName("columnColor")
                private Object columnColorX;
                /**
                 * timeType and mid have no SerializedName, so their JSON keys match the field
                 * names.
                 */
                private int timeType;
                private String content;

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

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }

    /**
     * Its Parcel sequence matches PropertiesBean's except that its last slot is resolution instead
     * of linkType; the two beans are not interchangeable in a Parcel.
     */
    public static class MapPropertiesBean implements Parcelable {

        private String editorId;
        private String watermark;
        private String haveApproved;
        private String originCreatedBy;
        private String reviewEditorId;
        private String accessUrl;
        private String publishMp4Url;
        private String groupUuid;
        private String creatorId;
        private int defaultCoverSwitch;
        private String groupName;
        private List<String> assetIds;
        /**
         * Not written to the Parcel, so a rebuilt copy has allColumns null.
         */
        private List<AllColumnsBean> allColumns;
        private String resolution;

        /**
         * Reads the same first twelve values in the same order as PropertiesBean, then resolution.
         */
        protected MapPropertiesBean(Parcel in) {
            editorId = in.readString();
            watermark = in.readString();
            accessUrl = in.readString();
            groupUuid = in.readString();
            creatorId = in.readString();
            defaultCoverSwitch = in.readInt();
            originCreatedBy = in.readString();
            reviewEditorId = in.readString();
            groupName = in.readString();
            haveApproved = in.readString();
            publishMp4Url = in.readString();
            assetIds = in.createStringArrayList();
            // resolution must stay the last value both read here and written in writeToParcel.
            resolution = in.readString();
        }

        public static final Creator<MapPropertiesBean> CREATOR = new Creator<MapPropertiesBean>() {
            @Override
            public MapPropertiesBean createFromParcel(Parcel in) {
                return new MapPropertiesBean(in);
            }

            @Override
            public MapPropertiesBean[] newArray(int size) {
                return new MapPropertiesBean[size];
            }
        };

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

        public String getHaveApproved() {
            return haveApproved;
        }

        public void setHaveApproved(String haveApproved) {
            this.haveApproved = haveApproved;
        }

        public String getOriginCreatedBy() {
            return originCreatedBy;
        }

        public void setOriginCreatedBy(String originCreatedBy) {
            this.originCreatedBy = originCreatedBy;
        }

        public String getReviewEditorId() {
            return reviewEditorId;
        }

        public void setReviewEditorId(String reviewEditorId) {
            this.reviewEditorId = reviewEditorId;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public void setAccessUrl(String accessUrl) {
            this.accessUrl = accessUrl;
        }

        public String getPublishMp4Url() {
            return publishMp4Url;
        }

        public void setPublishMp4Url(String publishMp4Url) {
            this.publishMp4Url = publishMp4Url;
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

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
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

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor slot for slot; a new field must be added at the same
         * position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(editorId);
            dest.writeString(watermark);
            dest.writeString(accessUrl);
            dest.writeString(groupUuid);
            dest.writeString(creatorId);
            dest.writeInt(defaultCoverSwitch);
            dest.writeString(originCreatedBy);
            dest.writeString(reviewEditorId);
            dest.writeString(groupName);
            dest.writeString(haveApproved);
            dest.writeString(publishMp4Url);
            dest.writeStringList(assetIds);
            dest.writeString(resolution);
        }

        /**
         * Separate from PropertiesBean.AllColumnsBean, so a list of one type cannot be assigned to
         * a field of the other.
         */
        public static class AllColumnsBean {

            private String name;
            private String code;
            private boolean mainColumn;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isMainColumn() {
                return mainColumn;
            }

            public void setMainColumn(boolean mainColumn) {
                this.mainColumn = mainColumn;
            }
        }
    }

    /**
     * Plain holder with two string lists; it is not Parcelable and the outer bean does not parcel
     * it.
     */
    public static class AttributelistBean {
        /**
         * Stays null until set; the getter returns the stored reference.
         */
        private List<String> ifvr;

        public List<String> getIfvr() {
            return ifvr;
        }

        public void setIfvr(List<String> ifvr) {
            this.ifvr = ifvr;
        }

        /**
         * Declared after the ifvr accessors, but it is an ordinary field; declaration position has
         * no effect on behaviour.
         */
        private List<String> livestatus;

        public List<String> getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(List<String> livestatus) {
            this.livestatus = livestatus;
        }
    }
}
