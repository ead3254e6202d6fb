/*
 * Holds a set of configuration values as plain fields with getters and setters, plus a nested tree
 * of type-list entries that hold child, origin and more-list records. The top-level bean can
 * travel between components as a Parcelable. writeToParcel writes seventeen scalar fields in a
 * fixed order, and CREATOR rebuilds a bean by reading them back in that same order through the
 * protected constructor. The nested tree lives only in memory and goes through neither method, so
 * a bean rebuilt from a Parcel carries none of it.
 */
package com.quavator.hqnews.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * After the no-arg constructor, every int field is 0 and every String and object field is null.
 * Setters store whatever they are given without checks, so any int, including negatives, and any
 * null String is accepted.
 */
public class AppStyleModelsBean implements Parcelable {

    /**
     * The declaration order from modelSort to contentTo matches the parcel write order. A new
     * parcelled field must be added to writeToParcel and to the Parcel constructor at the same
     * position in both.
     */
    private int modelSort;
    private int appModelId;
    /**
     * Written with writeString, which accepts null, so a null value here survives a parcel round
     * trip as null.
     */
    private String modelStyleType;
    private int displayStrategy;
    private int autoId;
    private int contentNum;
    private int timeType;
    private int modelType;
    private int strategyConfig;
    private int appInfoId;
    private String modelName;
    private int frameMore;
    /**
     * strategyId is a String while appModelId, autoId and appInfoId are ints. The parcel code uses
     * the matching typed call for each, and changing a field's type means changing both its read
     * and its write.
     */
    private String strategyId;
    private int status;
    private int contentSource;
    private int contentFrom;
    private int contentTo;
    /**
     * Stays null until setSpecialExt is called. On a bean rebuilt by CREATOR it is always null,
     * because neither the Parcel constructor nor writeToParcel touches it.
     */
    private SpecialExtBean specialExt;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one is
     * what lets code create an empty bean and fill it through setters.
     */
    public AppStyleModelsBean() {}

    // Read order must match writeToParcel; specialExt is not parcelled.
    protected AppStyleModelsBean(Parcel in) {
        // Each read takes the next value from the parcel's current position. Swapping two reads of
        // the same type silently puts values into the wrong fields, and reading an int where a
        // String was written, or the reverse, misaligns every read after it.
        modelSort = in.readInt();
        appModelId = in.readInt();
        // Gets null back when writeToParcel wrote a null modelStyleType.
        modelStyleType = in.readString();
        displayStrategy = in.readInt();
        autoId = in.readInt();
        contentNum = in.readInt();
        timeType = in.readInt();
        modelType = in.readInt();
        strategyConfig = in.readInt();
        appInfoId = in.readInt();
        modelName = in.readString();
        frameMore = in.readInt();
        strategyId = in.readString();
        status = in.readInt();
        contentSource = in.readInt();
        contentFrom = in.readInt();
        // contentTo is the last value read, matching its place as the last value written. It must
        // stay last in both methods, or a field appended to only one side shifts or leaves unread
        // the data around it.
        contentTo = in.readInt();
    }

    /**
     * Android requires a public static field named CREATOR on each Parcelable class. The platform
     * uses it to rebuild the bean when one is read back from a Parcel, Bundle or Intent.
     */
    public static final Creator<AppStyleModelsBean> CREATOR = new Creator<AppStyleModelsBean>() {
        @Override
        public AppStyleModelsBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields in the same order
            // writeToParcel wrote them.
            return new AppStyleModelsBean(in);
        }

        @Override
        public AppStyleModelsBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The platform fills
            // the slots itself when it reads a typed array of these beans.
            return new AppStyleModelsBean[size];
        }
    };

    public int getModelSort() {
        return modelSort;
    }

    public int getContentFrom() {
        return contentFrom;
    }

    /**
     * Stores the value as given; nothing here compares contentFrom with contentTo or keeps them in
     * any order.
     */
    public void setContentFrom(int contentFrom) {
        this.contentFrom = contentFrom;
    }

    public int getContentTo() {
        return contentTo;
    }

    public void setContentTo(int contentTo) {
        this.contentTo = contentTo;
    }

    public void setModelSort(int modelSort) {
        this.modelSort = modelSort;
    }

    public int getAppModelId() {
        return appModelId;
    }

    public void setAppModelId(int appModelId) {
        this.appModelId = appModelId;
    }

    public String getModelStyleType() {
        return modelStyleType;
    }

    public void setModelStyleType(String modelStyleType) {
        this.modelStyleType = modelStyleType;
    }

    public int getDisplayStrategy() {
        return displayStrategy;
    }

    public void setDisplayStrategy(int displayStrategy) {
        this.displayStrategy = displayStrategy;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getStrategyConfig() {
        return strategyConfig;
    }

    public void setStrategyConfig(int strategyConfig) {
        this.strategyConfig = strategyConfig;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getFrameMore() {
        return frameMore;
    }

    public void setFrameMore(int frameMore) {
        this.frameMore = frameMore;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContentSource() {
        return contentSource;
    }

    public void setContentSource(int contentSource) {
        this.contentSource = contentSource;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it change this bean.
     * It returns null before setSpecialExt is called and after unparcelling.
     */
    public SpecialExtBean getSpecialExt() {
        return specialExt;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that object show here
     * too.
     */
    public void setSpecialExt(SpecialExtBean specialExt) {
        this.specialExt = specialExt;
    }

    /**
     * Holds only the list of TypeListBean entries. Unlike the outer class it is not Parcelable, so
     * there is no read or write order to keep in step when fields are added.
     */
    public static class SpecialExtBean {
        private List<TypeListBean> typeList;

        /**
         * Returns the stored list, or null if it was never set, so callers should check for null
         * before iterating.
         */
        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        /**
         * Stores the caller's list reference rather than a copy, so adding to or removing from
         * that list later also changes what getTypeList returns.
         */
        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        /**
         * One entry of the type list. Besides its own scalar values it holds three lists of the
         * sibling nested types, and each list is null until its setter is called.
         */
        public static class TypeListBean {

            private String source;
            private int number;
            private int id;
            private String name;
            /**
             * The getters for isShowMore and isShowName double the prefix as isIsShowMore and
             * isIsShowName, and the has- fields get isHasOrigin and isHasChild. Any code that
             * finds properties by accessor name must use these names as they stand.
             */
            private boolean isShowMore;
            private boolean isShowName;
            private String morePosition;
            /**
             * hasOrigin and hasChild are set independently of originList and childList. Nothing
             * here keeps a flag in step with whether its list is null or empty, so callers that
             * need both must check both.
             */
            private boolean hasOrigin;
            private boolean hasChild;
            private List<MoreListBean> moreList;
            private List<OriginListBean> originList;
            private List<ChildListBean> childList;
            private String moreJumpType;
            private String specialColumnName;
            private String url;
            private int radio;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getRadio() {
                return radio;
            }

            public void setRadio(int radio) {
                this.radio = radio;
            }

            public boolean isIsShowName() {
                return isShowName;
            }

            public void setIsShowName(boolean isShowName) {
                this.isShowName = isShowName;
            }

            public String getMorePosition() {
                return morePosition;
            }

            public void setMorePosition(String morePosition) {
                this.morePosition = morePosition;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isHasOrigin() {
                return hasOrigin;
            }

            public void setHasOrigin(boolean hasOrigin) {
                this.hasOrigin = hasOrigin;
            }

            public String getSpecialColumnName() {
                return specialColumnName;
            }

            public void setSpecialColumnName(String specialColumnName) {
                this.specialColumnName = specialColumnName;
            }

            public boolean isHasChild() {
                return hasChild;
            }

            public void setHasChild(boolean hasChild) {
                this.hasChild = hasChild;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isIsShowMore() {
                return isShowMore;
            }

            public void setIsShowMore(boolean isShowMore) {
                this.isShowMore = isShowMore;
            }

            public String getMoreJumpType() {
                return moreJumpType;
            }

            public void setMoreJumpType(String moreJumpType) {
                this.moreJumpType = moreJumpType;
            }

            /**
             * Like the other list getters in this class, returns the stored reference or null. It
             * does not copy the list and does not default to an empty one.
             */
            public List<OriginListBean> getOriginList() {
                return originList;
            }

            public void setOriginList(List<OriginListBean> originList) {
                this.originList = originList;
            }

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
            }

            public List<MoreListBean> getMoreList() {
                return moreList;
            }

            public void setMoreList(List<MoreListBean> moreList) {
                this.moreList = moreList;
            }

            /**
             * A flat record of String and int values with no logic. Its contentId is a String, but
             * MoreListBean's contentId is an int, so copying one into the other needs an explicit
             * conversion.
             */
            public static class ChildListBean {

                private int id;
                private String name;
                private String homeId;
                private String oneColumnId;
                private String threeColumnId;
                private String content;
                private String contentId;
                /**
                 * pubTime, publishTime, insertTime and updateTime are all plain Strings. This bean
                 * parses and checks none of them, so any date handling falls to the code that
                 * reads them.
                 */
                private String pubTime;
                private int specialTop;
                private int specialType;

                private int appStatus;
                /**
                 * The leading underscore is part of the field name, and the accessors keep it as
                 * get_XID and set_XID.
                 */
                private String _XID;
                private String insertTime;
                private String updateTime;
                private String coverUrl;
                private String title;
                private String publishTime;
                private String columnId;
                /**
                 * status and appStatus are separate ints with separate setters; setting one leaves
                 * the other unchanged.
                 */
                private int status;
                private int appInfoId;

                /**
                 * appStatusName is stored apart from appStatus, so setting either one does not
                 * update the other.
                 */
                private String appStatusName;
                private int orderStatus;
                private int pubSite;
                private String pubSiteName;
                private String detailUrl;

                public String getColumnId() {
                    return columnId;
                }

                public void setColumnId(String columnId) {
                    this.columnId = columnId;
                }

                public String getPublishTime() {
                    return publishTime;
                }

                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public String getThreeColumnId() {
                    return threeColumnId;
                }

                public void setThreeColumnId(String threeColumnId) {
                    this.threeColumnId = threeColumnId;
                }

                public String getPubTime() {
                    return pubTime;
                }

                public void setPubTime(String pubTime) {
                    this.pubTime = pubTime;
                }

                public String getContentId() {
                    return contentId;
                }

                public void setContentId(String contentId) {
                    this.contentId = contentId;
                }

                public String getPubSiteName() {
                    return pubSiteName;
                }

                public void setPubSiteName(String pubSiteName) {
                    this.pubSiteName = pubSiteName;
                }

                public int getPubSite() {
                    return pubSite;
                }

                public void setPubSite(int pubSite) {
                    this.pubSite = pubSite;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getAppStatus() {
                    return appStatus;
                }

                public void setAppStatus(int appStatus) {
                    this.appStatus = appStatus;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getInsertTime() {
                    return insertTime;
                }

                public void setInsertTime(String insertTime) {
                    this.insertTime = insertTime;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public int getAppInfoId() {
                    return appInfoId;
                }

                public void setAppInfoId(int appInfoId) {
                    this.appInfoId = appInfoId;
                }

                public int getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(int specialType) {
                    this.specialType = specialType;
                }

                public int getSpecialTop() {
                    return specialTop;
                }

                public void setSpecialTop(int specialTop) {
                    this.specialTop = specialTop;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String get_XID() {
                    return _XID;
                }

                public void set_XID(String _XID) {
                    this._XID = _XID;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

                public String getHomeId() {
                    return homeId;
                }

                public void setHomeId(String homeId) {
                    this.homeId = homeId;
                }

                public String getAppStatusName() {
                    return appStatusName;
                }

                public void setAppStatusName(String appStatusName) {
                    this.appStatusName = appStatusName;
                }

                public String getOneColumnId() {
                    return oneColumnId;
                }

                public void setOneColumnId(String oneColumnId) {
                    this.oneColumnId = oneColumnId;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

            /**
             * Its id is a String, whereas ChildListBean and MoreListBean keep int ids. Code that
             * matches entries across these types must convert one side first.
             */
            public static class OriginListBean {

                private String id;
                private String name;
                private boolean isSort;
                private boolean hasList;
                /**
                 * List<?> leaves the element type open, so elements come back as Object and
                 * callers must check and cast each one before use.
                 */
                private List<?> moreList;

                public boolean isIsSort() {
                    return isSort;
                }

                /**
                 * The parameter is named sort, so the assignment reaches the isSort field without
                 * a this. qualifier.
                 */
                public void setIsSort(boolean sort) {
                    isSort = sort;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isHasList() {
                    return hasList;
                }

                public void setHasList(boolean hasList) {
                    this.hasList = hasList;
                }

                public List<?> getMoreList() {
                    return moreList;
                }

                public void setMoreList(List<?> moreList) {
                    this.moreList = moreList;
                }
            }

            /**
             * The widest of the nested holders. Its field declarations are interleaved with its
             * accessors, which Java allows because a field's position in the class body does not
             * limit where methods may use it.
             */
            public static class MoreListBean {

                private int id;
                private String name;
                private String insertTime;
                private String updateTime;
                private String coverUrl;
                private String detailUrl;
                private String channelId;
                private String title;
                private String twoColumnId;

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

                /**
                 * Declared after its accessors; class-wide field scope lets getContentUrl and
                 * setContentUrl above still read and write it.
                 */
                private String contentUrl;

                private String storyType;

                public String getStoryType() {
                    return storyType;
                }

                public void setStoryType(String storyType) {
                    this.storyType = storyType;
                }

                private String columnId;

                public String getColumnId() {
                    return columnId;
                }

                public void setColumnId(String columnId) {
                    this.columnId = columnId;
                }

                private String _XID;
                private int appInfoId;

                private String publishTime;

                private int displayOrder;

                private int timeType;

                private String channelType;

                private int type;

                private String uuid;

                private int isDeleted;

                private String nameTag;

                private int disable;

                private int position;
                private int ifShowApp;

                private String homeId;

                private String oneColumnId;
                private String threeColumnId;

                private int status;

                /**
                 * The only long field across these classes, so it holds values beyond the int
                 * range. Any code copying it must use a long, or large values are truncated.
                 */
                private long created;
                private String content;

                private String pubTime;

                private int appStatus;
                private String appStatusName;

                private String columnColor;

                private int appColumnType;
                /**
                 * Element type is left open as with OriginListBean's moreList, so elements come
                 * back as Object and need a checked cast before use.
                 */
                private List<?> childrenColumn;
                private int columnType;
                /**
                 * An int here, unlike ChildListBean's String contentId, so a non-numeric value
                 * cannot be stored in this field.
                 */
                private int contentId;
                /**
                 * isDisabled, disable and isDeleted are ints, not booleans, each with its own
                 * setter. Nothing here ties them together or limits them to 0 and 1.
                 */
                private int isDisabled;
                private int languageType;
                private int level;
                private int orderStatus;
                private int pageCache;
                private int pubSite;
                private String pubSiteName;
                private int showPositionValue;
                private int specialTop;
                private int specialType;

                public int getDisplayOrder() {
                    return displayOrder;
                }

                public void setDisplayOrder(int displayOrder) {
                    this.displayOrder = displayOrder;
                }

                public int getTimeType() {
                    return timeType;
                }

                public void setTimeType(int timeType) {
                    this.timeType = timeType;
                }

                public String getChannelType() {
                    return channelType;
                }

                public void setChannelType(String channelType) {
                    this.channelType = channelType;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public int getAppColumnType() {
                    return appColumnType;
                }

                public void setAppColumnType(int appColumnType) {
                    this.appColumnType = appColumnType;
                }

                public int getAppInfoId() {
                    return appInfoId;
                }

                public void setAppInfoId(int appInfoId) {
                    this.appInfoId = appInfoId;
                }

                public int getIsDeleted() {
                    return isDeleted;
                }

                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public String get_XID() {
                    return _XID;
                }

                public void set_XID(String _XID) {
                    this._XID = _XID;
                }

                public int getIsDisabled() {
                    return isDisabled;
                }

                public void setIsDisabled(int isDisabled) {
                    this.isDisabled = isDisabled;
                }

                public String getChannelId() {
                    return channelId;
                }

                public void setChannelId(String channelId) {
                    this.channelId = channelId;
                }

                public String getPublishTime() {
                    return publishTime;
                }

                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public int getLanguageType() {
                    return languageType;
                }

                public void setLanguageType(int languageType) {
                    this.languageType = languageType;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                /**
                 * Returns the long as stored; assigning the result to an int variable would need a
                 * cast and would drop the high bits.
                 */
                public long getCreated() {
                    return created;
                }

                public void setCreated(long created) {
                    this.created = created;
                }

                public int getPageCache() {
                    return pageCache;
                }

                public void setPageCache(int pageCache) {
                    this.pageCache = pageCache;
                }

                public String getNameTag() {
                    return nameTag;
                }

                public void setNameTag(String nameTag) {
                    this.nameTag = nameTag;
                }

                public int getColumnType() {
                    return columnType;
                }

                public void setColumnType(int columnType) {
                    this.columnType = columnType;
                }

                public int getDisable() {
                    return disable;
                }

                public void setDisable(int disable) {
                    this.disable = disable;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getShowPositionValue() {
                    return showPositionValue;
                }

                public void setShowPositionValue(int showPositionValue) {
                    this.showPositionValue = showPositionValue;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public int getIfShowApp() {
                    return ifShowApp;
                }

                public void setIfShowApp(int ifShowApp) {
                    this.ifShowApp = ifShowApp;
                }

                public List<?> getChildrenColumn() {
                    return childrenColumn;
                }

                public void setChildrenColumn(List<?> childrenColumn) {
                    this.childrenColumn = childrenColumn;
                }

                public String getThreeColumnId() {
                    return threeColumnId;
                }

                public void setThreeColumnId(String threeColumnId) {
                    this.threeColumnId = threeColumnId;
                }

                public String getPubTime() {
                    return pubTime;
                }

                public void setPubTime(String pubTime) {
                    this.pubTime = pubTime;
                }

                /**
                 * Returns the int contentId, which is 0 when it was never set, because ints cannot
                 * be null.
                 */
                public int getContentId() {
                    return contentId;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public int getPubSite() {
                    return pubSite;
                }

                public void setPubSite(int pubSite) {
                    this.pubSite = pubSite;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(int specialType) {
                    this.specialType = specialType;
                }

                public int getSpecialTop() {
                    return specialTop;
                }

                public void setSpecialTop(int specialTop) {
                    this.specialTop = specialTop;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getHomeId() {
                    return homeId;
                }

                public void setHomeId(String homeId) {
                    this.homeId = homeId;
                }

                public String getAppStatusName() {
                    return appStatusName;
                }

                public void setAppStatusName(String appStatusName) {
                    this.appStatusName = appStatusName;
                }

                public String getColumnColor() {
                    return columnColor;
                }

                public void setColumnColor(String columnColor) {
                    this.columnColor = columnColor;
                }

                public String getPubSiteName() {
                    return pubSiteName;
                }

                public void setPubSiteName(String pubSiteName) {
                    this.pubSiteName = pubSiteName;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getAppStatus() {
                    return appStatus;
                }

                public void setAppStatus(int appStatus) {
                    this.appStatus = appStatus;
                }

                public String getInsertTime() {
                    return insertTime;
                }

                public void setInsertTime(String insertTime) {
                    this.insertTime = insertTime;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

                public String getOneColumnId() {
                    return oneColumnId;
                }

                public void setOneColumnId(String oneColumnId) {
                    this.oneColumnId = oneColumnId;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }


    /**
     * Returning 0 reports that the parcelled data holds no file descriptors. This matches
     * writeToParcel, which writes only ints and Strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is never read, so every call writes the same seventeen values in the same order. That
     * order is the format the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a bean with modelSort 3, appModelId 7 and a null modelStyleType writes 3,
        // then 7, then a null string. The constructor then reads 3 into modelSort, 7 into
        // appModelId and null into modelStyleType.
        dest.writeInt(modelSort);
        dest.writeInt(appModelId);
        // writeString accepts null, so a null modelStyleType, modelName or strategyId is written
        // and read back as null rather than failing.
        dest.writeString(modelStyleType);
        dest.writeInt(displayStrategy);
        dest.writeInt(autoId);
        dest.writeInt(contentNum);
        dest.writeInt(timeType);
        dest.writeInt(modelType);
        dest.writeInt(strategyConfig);
        dest.writeInt(appInfoId);
        dest.writeString(modelName);
        dest.writeInt(frameMore);
        dest.writeString(strategyId);
        dest.writeInt(status);
        dest.writeInt(contentSource);
        // contentFrom and contentTo are written last, matching their place at the end of the
        // Parcel constructor's reads.
        dest.writeInt(contentFrom);
        dest.writeInt(contentTo);
    }

}
