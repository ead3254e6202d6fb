/*
 * Carries app-level settings in a mutable holder that declares no constructor, so it is built with
 * the default no-argument constructor and filled through setters, one per field. Nothing here
 * validates or links the fields: ids, push settings, the comment switch, column id lists, area
 * data and contact data are stored and returned exactly as set. Fields left unset stay null for
 * references and 0 for ints.
 */
package com.quavator.hqnews.Bean;

public class ConfigInfo {

    /**
     * Declared as Object, like mobilePhone and email, so any value type can be stored here.
     * Readers must check the runtime type before casting.
     */
    private Object appInfoId;
    /**
     * Accessor names keep the underscore (getAuto_id, setAuto_id), so tools that derive property
     * names from getters see auto_id, not autoId. The same holds for every other underscored
     * field.
     */
    private int auto_id;
    private String app_name;
    private String message_title;
    private String message_ext;
    private int message_type;
    private String mix_media_url;
    private String channel_id;
    private String app_url;
    private int status;
    /**
     * The push id, key and master secret are three separate Strings stored as given. Nothing here
     * checks that they belong together or are non-empty.
     */
    private String push_app_id;
    private String push_app_key;
    private String push_master_secret;
    /**
     * Declared as int rather than boolean. This class gives no meaning to particular values, and
     * the field is 0 when never set.
     */
    private int enable_comment;
    /**
     * Excluded and included column ids are each a single String, not a list. Any splitting into
     * separate ids happens outside this class.
     */
    private String excluded_columnIds;
    private String included_columnIds;
    /**
     * Declared as an int, not a path string. The value is stored without interpretation.
     */
    private int imgPath;
    private String appKey;
    private String weatherAddressId;
    /**
     * Int flag with no meaning assigned in this class, 0 by default.
     */
    private int readFakeSign;
    private String areaId;
    private String areaName;
    private Object mobilePhone;
    private Object email;
    private String appLogoUrl;


    /**
     * Returns the Object exactly as stored. It is null if never set, and its runtime type is
     * whatever the setter was given.
     */
    public Object getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(Object appInfoId) {
        this.appInfoId = appInfoId;
    }

    public int getAuto_id() {
        return auto_id;
    }

    public void setAuto_id(int auto_id) {
        this.auto_id = auto_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_ext() {
        return message_ext;
    }

    public void setMessage_ext(String message_ext) {
        this.message_ext = message_ext;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getMix_media_url() {
        return mix_media_url;
    }

    public void setMix_media_url(String mix_media_url) {
        this.mix_media_url = mix_media_url;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPush_app_id() {
        return push_app_id;
    }

    public void setPush_app_id(String push_app_id) {
        this.push_app_id = push_app_id;
    }

    public String getPush_app_key() {
        return push_app_key;
    }

    public void setPush_app_key(String push_app_key) {
        this.push_app_key = push_app_key;
    }

    public String getPush_master_secret() {
        return push_master_secret;
    }

    public void setPush_master_secret(String push_master_secret) {
        this.push_master_secret = push_master_secret;
    }

    public int getEnable_comment() {
        return enable_comment;
    }

    public void setEnable_comment(int enable_comment) {
        this.enable_comment = enable_comment;
    }

    public String getExcluded_columnIds() {
        return excluded_columnIds;
    }

    public void setExcluded_columnIds(String excluded_columnIds) {
        this.excluded_columnIds = excluded_columnIds;
    }

    public String getIncluded_columnIds() {
        return included_columnIds;
    }

    public void setIncluded_columnIds(String included_columnIds) {
        this.included_columnIds = included_columnIds;
    }

    public int getImgPath() {
        return imgPath;
    }

    public void setImgPath(int imgPath) {
        this.imgPath = imgPath;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getWeatherAddressId() {
        return weatherAddressId;
    }

    public void setWeatherAddressId(String weatherAddressId) {
        this.weatherAddressId = weatherAddressId;
    }

    public int getReadFakeSign() {
        return readFakeSign;
    }

    public void setReadFakeSign(int readFakeSign) {
        this.readFakeSign = readFakeSign;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }
}
