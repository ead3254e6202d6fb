/*
 * Plain mutable holders for one comment record, its replies, and the user records attached to
 * each. State lives only in private fields reached through public getters and setters. None of
 * these methods validates, converts, derives or cross-checks anything, so fields can be filled in
 * any order. The top-level bean holds a list of CommentsListBean entries. Each entry holds two
 * typed user records of its own, while the top-level bean types only its comment user and keeps
 * its receiver user as a plain Object.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. Every field starts
 * at its Java default: 0 for int, false for boolean, null for references. Each setter stores its
 * argument unchanged, so negative counts, empty strings and nulls are all accepted. A getter
 * returns exactly what was last set, or the default if nothing was set.
 */
public class NewsCommentBean {
    /**
     * An int rather than Integer, so it can never be null; an unset value and an explicit 0 look
     * the same to a reader.
     */
    private int type;
    /**
     * pageNo and pageSize are plain ints with no range check and no link to commentsList; setting
     * pageSize to 10 does not limit how many entries the list may hold.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Declared as Object, so the getter gives no type information; a caller must check the runtime
     * type with instanceof before casting.
     */
    private Object themeId;
    private String topContentId;
    /**
     * A field literally named object of type Object; it is stored and returned as given, with no
     * link to any other field.
     */
    private Object object;
    private String userId;
    /**
     * superiorId and receiverId are Object here, but CommentsListBean declares fields with the
     * same names as String, so values cannot be passed between the two classes without a cast.
     */
    private Object superiorId;
    private Object receiverId;
    private String content;
    /**
     * Object here, while CommentsListBean.beContent is a String.
     */
    private Object beContent;
    private String ip;
    private Object ipAddr;
    private Object ipJson;
    /**
     * shareType is a String and wechatShareType below is an int; no method converts between them
     * or keeps them in step.
     */
    private String shareType;
    /**
     * An int that defaults to 0; CommentUserBean and both user classes nested in CommentsListBean
     * declare their own appInfoId, and setting one never changes another.
     */
    private int appInfoId;
    private String topContentType;
    private String newsUrl;
    /**
     * Untyped here, unlike commentUser just below, which is a CommentUserBean; inside
     * CommentsListBean both user fields are typed.
     */
    private Object receiverUser;
    private Object haveRead;
    private int wechatShareType;
    private Object commentOfficial;
    private String status;
    private String newsType;
    private String accessStatus;
    private String appName;
    private Object currentUser;
    private Object operateLog;
    /**
     * Defaults to false; only setExpand changes it, and no other field depends on it.
     */
    private boolean expand;
    /**
     * Not derived from commentsList; after setCommentsList is given a list of 3 entries,
     * commentNum still returns whatever was last set, or 0 if nothing was.
     */
    private int commentNum;
    /**
     * commentTime and addTime are both kept as raw Strings; nothing here parses or compares them.
     */
    private String commentTime;
    private String addTime;
    /**
     * paentData and grandparentData are untyped Objects; nothing in this class fills them from
     * commentsList or any other field.
     */
    private Object paentData;
    private Object grandparentData;
    /**
     * likeNum, newLikeNum, like and newLike are four independent fields. For example, after
     * setLikeNum(5) and setNewLike(true), likeNum is still 5 and newLikeNum is still 0.
     */
    private int likeNum;
    /**
     * The only typed user record at this level; it is null until setCommentUser is called.
     */
    private CommentUserBean commentUser;
    /**
     * commentId and pid are both Strings with no enforced relation; setting one leaves the other
     * untouched.
     */
    private String commentId;
    private Object accountNumber;
    private Object humanReviewStatus;
    /**
     * A String here, while CommentUserBean.username is an Object; the two are separate values.
     */
    private String username;
    private boolean like;
    private int newLikeNum;
    private boolean newLike;
    private String pid;
    private String portraitUrl;

    /**
     * A typed list of replies; null until setCommentsList is called, and no empty list is created
     * by default.
     */
    private List<CommentsListBean> commentsList;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * Uses the is prefix that the JavaBeans naming convention gives boolean properties, so the
     * property is named expand.
     */
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Object getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(Object ipAddr) {
        this.ipAddr = ipAddr;
    }

    public Object getIpJson() {
        return ipJson;
    }

    public void setIpJson(Object ipJson) {
        this.ipJson = ipJson;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Object getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Object currentUser) {
        this.currentUser = currentUser;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public Object getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Object receiverId) {
        this.receiverId = receiverId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getBeContent() {
        return beContent;
    }

    public void setBeContent(Object beContent) {
        this.beContent = beContent;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getNewLikeNum() {
        return newLikeNum;
    }

    public void setNewLikeNum(int newLikeNum) {
        this.newLikeNum = newLikeNum;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public Object getHumanReviewStatus() {
        return humanReviewStatus;
    }

    public void setHumanReviewStatus(Object humanReviewStatus) {
        this.humanReviewStatus = humanReviewStatus;
    }

    public String getTopContentId() {
        return topContentId;
    }

    public void setTopContentId(String topContentId) {
        this.topContentId = topContentId;
    }

    public String getTopContentType() {
        return topContentType;
    }

    public void setTopContentType(String topContentType) {
        this.topContentType = topContentType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isNewLike() {
        return newLike;
    }

    public void setNewLike(boolean newLike) {
        this.newLike = newLike;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * May return null if no user was ever set; callers reading nested fields should check for null
     * first.
     */
    public CommentUserBean getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(CommentUserBean commentUser) {
        this.commentUser = commentUser;
    }

    /**
     * Returns an untyped Object; unlike CommentsListBean.getReceiverUser, no typed bean is
     * guaranteed.
     */
    public Object getReceiverUser() {
        return receiverUser;
    }

    public void setReceiverUser(Object receiverUser) {
        this.receiverUser = receiverUser;
    }

    /**
     * A plain getter that happens to be named getObject; it returns the object field and has no
     * link to java.lang.Object methods.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Returns whatever was stored, possibly null; the class never fills it in itself.
     */
    public Object getPaentData() {
        return paentData;
    }

    public void setPaentData(Object paentData) {
        this.paentData = paentData;
    }

    public Object getGrandparentData() {
        return grandparentData;
    }

    public void setGrandparentData(Object grandparentData) {
        this.grandparentData = grandparentData;
    }

    public Object getOperateLog() {
        return operateLog;
    }

    public void setOperateLog(Object operateLog) {
        this.operateLog = operateLog;
    }

    public Object getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(Object haveRead) {
        this.haveRead = haveRead;
    }

    /**
     * Returns the stored int without any check, so 0 or a negative page number is returned as set.
     */
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getWechatShareType() {
        return wechatShareType;
    }

    public void setWechatShareType(int wechatShareType) {
        this.wechatShareType = wechatShareType;
    }

    public Object getCommentOfficial() {
        return commentOfficial;
    }

    public void setCommentOfficial(Object commentOfficial) {
        this.commentOfficial = commentOfficial;
    }

    /**
     * Like the other Object-typed getters here, the result needs an instanceof check before a
     * cast; a wrong cast throws ClassCastException at the caller.
     */
    public Object getThemeId() {
        return themeId;
    }

    public void setThemeId(Object themeId) {
        this.themeId = themeId;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public Object getSuperiorId() {
        return superiorId;
    }

    public void setSuperiorId(Object superiorId) {
        this.superiorId = superiorId;
    }

    /**
     * Returns the same List reference that was set, not a copy, so adding or removing entries
     * through the result changes what this bean holds.
     */
    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }

    /**
     * Keeps the caller's list reference rather than copying it; passing null clears the field, and
     * later changes to the passed list show up here.
     */
    public void setCommentsList(List<CommentsListBean> commentsList) {
        this.commentsList = commentsList;
    }

    /**
     * A static nested class, so it can be created without an enclosing NewsCommentBean. Like the
     * outer class, it has only a default constructor and unchecked setters.
     */
    public static class CommentUserBean {
        private String autoId;
        /**
         * person_name is an Object while personName is a String; they are two separate fields, and
         * setting either leaves the other as it was.
         */
        private Object person_name;
        /**
         * imgurl is a String and headimgurl is an Object; each has its own getter and setter and
         * never mirrors the other.
         */
        private String imgurl;
        /**
         * userId and user_id are both Object but separate fields; setUserId does not change
         * user_id.
         */
        private Object userId;
        private Object user_id;
        private Object nickname;
        /**
         * sex is an int that defaults to 0, and sexStr is an untyped Object; neither is computed
         * from the other.
         */
        private int sex;
        private Object sexStr;
        private String description;
        private Object country;
        private Object province;
        private Object city;
        private Object privilege;
        private Object language;
        private Object unionid;
        private Object email;
        private Object phone;
        private String mobile;
        private Object birthday;
        /**
         * Held as a String here and in CommentUserBeanX, but as an Object in ReceiverUserBean.
         */
        private String password;
        private String salt;
        private String insertTime;
        private String updateTime;
        private Object sessionId;
        private Object signature;
        /**
         * depId is a String and dep_id is an int; they are independent, so a caller who sets only
         * one sees the other at its default, null or 0.
         */
        private String depId;
        private int dep_id;
        /**
         * commentStatus and comment_status are two separate ints that both default to 0.
         */
        private int commentStatus;
        private int comment_status;
        /**
         * blogStatus is an int, while blog_status is an Object that starts as null.
         */
        private int blogStatus;
        private Object blog_status;
        private Object schoolId;
        private Object realName;
        /**
         * fansNum, followNum, likesNum and articleNum are plain ints with no bounds check, so
         * negative values are stored as given.
         */
        private int fansNum;
        private int followNum;
        private int likesNum;
        private int articleNum;
        private Object note;
        private Object companyName;
        private Object provinceId;
        /**
         * cityId and countyId are ints, so an unset id reads as 0, while provinceId and countryId
         * are Objects and read as null when unset.
         */
        private int cityId;
        private Object countryId;
        private int countyId;
        private Object cellPhoneCountryCode;
        private String invitationCode;
        /**
         * userType and usersType are separate ints, and usertypes and types are separate Objects;
         * none of them is derived from another.
         */
        private int userType;
        private Object username;
        private Object type;
        private Object status;
        private Object communityId;
        private Object communityName;
        private Object projectId;
        private Object projectName;
        private Object viceCategory;
        private int receiveTask;
        private int bolbNum;
        private int topicNum;
        /**
         * user_status is an int and userStatus is an Object; they are distinct fields.
         */
        private int user_status;
        private Object userStatus;
        /**
         * ifFirst and pass are the only boolean fields in this class, and both start as false.
         */
        private boolean ifFirst;
        private Object searchUserId;
        /**
         * An int that defaults to 0; no method reads it to decide anything.
         */
        private int focus;
        private Object captcha;
        private Object imgurlStatus;
        private Object personNameStatus;
        private Object usertypes;
        private Object types;
        private Object thirdImg;
        private boolean pass;
        private Object passName;
        private Object openId;
        private Object accessToken;
        private Object expiredTime;
        private Object openUid;
        private Object idCard;
        private Object education;
        private Object educationPersonCollegeId;
        private Object educationPersonCollege;
        private Object registrationTime;
        private Object associationActivity;
        private Object eduStartTime;
        private Object alumniCategory;
        private Object eduEndTime;
        private Object eduAcademicCertificateUrl;
        private Object addFrom;
        private Object isPhoneValidated;
        private Object isEmailValidated;
        private Object md4Password;
        private Object isSubscriptionInfo;
        private Object isSubscribeNewspaper;
        private String personName;
        private Object schoolName;
        private Object schoolType;
        private Object occupation;
        private Object oldMobile;
        private Object oldEmail;
        private Object expScore;
        private Object sortField;
        private Object sortBy;
        private Object searchStartTime;
        private Object searchEndTime;
        private Object publicKey;
        private Object uid;
        private Object eduType;
        private Object pwdProtectQuestion;
        private Object pwdProtectAnswer;
        private Object securityEmail;
        private Object qq;
        private Object homePage;
        private Object privacyProtect;
        private Object memberOf;
        private Object lifeTime;
        private Object eduStatus;
        private Object eduPersonStudentId;
        private Object eduPersonStaffId;
        private Object eduPersonCardId;
        private Object eduPersonMajor;
        private Object eduPersonStreet;
        private Object eduPersonOrgDn;
        private Object pwdPolicy;
        /**
         * Independent of NewsCommentBean.appInfoId; the outer bean does not copy its value into
         * this one.
         */
        private int appInfoId;
        private Object token;
        /**
         * An Object here, while NewsCommentBean.pid and CommentsListBean.pid are Strings.
         */
        private Object pid;
        private Object categoryId;
        private Object origin;
        private Object workUnit;
        private Object duties;
        private Object industry;
        private Object container;
        private Object category;
        private Object originalOrg;
        private Object activeStatus;
        private Object isDefaultAccount;
        private Object isArchived;
        private Object accountStatus;
        private Object pwdResetFlag;
        private Object replayTime;
        private Object replay;
        private Object replayTitle;
        private Object eduPersonMajorId;
        private Object commentTime;
        private Object blogTime;
        private Object childName;
        private Object childIdCard;
        private Object headimgurl;
        private Object collectNum;
        private Object browseNum;
        private Object videoNum;
        private int usersType;
        private Object cardNumber;
        private Object thirdId;
        private Object isIdentity;
        private Object identityType;
        private Object classId;
        private Object className;

        /**
         * Returns the int as stored; it reads 0 until set.
         */
        public int getAppInfoId() {
            return appInfoId;
        }

        public void setAppInfoId(int appInfoId) {
            this.appInfoId = appInfoId;
        }

        public String getAutoId() {
            return autoId;
        }

        public void setAutoId(String autoId) {
            this.autoId = autoId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public Object getPerson_name() {
            return person_name;
        }

        public void setPerson_name(Object person_name) {
            this.person_name = person_name;
        }

        public Object getIsSubscriptionInfo() {
            return isSubscriptionInfo;
        }

        public void setIsSubscriptionInfo(Object isSubscriptionInfo) {
            this.isSubscriptionInfo = isSubscriptionInfo;
        }

        public Object getIsSubscribeNewspaper() {
            return isSubscribeNewspaper;
        }

        public void setIsSubscribeNewspaper(Object isSubscribeNewspaper) {
            this.isSubscribeNewspaper = isSubscribeNewspaper;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public String getDepId() {
            return depId;
        }

        public void setDepId(String depId) {
            this.depId = depId;
        }

        /**
         * Paired in name with getDepId, but returns the separate int field, not a conversion of
         * the String.
         */
        public int getDep_id() {
            return dep_id;
        }

        public void setDep_id(int dep_id) {
            this.dep_id = dep_id;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getLikesNum() {
            return likesNum;
        }

        public void setLikesNum(int likesNum) {
            this.likesNum = likesNum;
        }

        public int getArticleNum() {
            return articleNum;
        }

        public void setArticleNum(int articleNum) {
            this.articleNum = articleNum;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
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

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public Object getSignature() {
            return signature;
        }

        public void setSignature(Object signature) {
            this.signature = signature;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(int commentStatus) {
            this.commentStatus = commentStatus;
        }

        /**
         * Reads comment_status only; getCommentStatus reads the other field, so the two can
         * differ.
         */
        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public int getBlogStatus() {
            return blogStatus;
        }

        public void setBlogStatus(int blogStatus) {
            this.blogStatus = blogStatus;
        }

        public Object getBlog_status() {
            return blog_status;
        }

        public void setBlog_status(Object blog_status) {
            this.blog_status = blog_status;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public Object getCountryId() {
            return countryId;
        }

        public void setCountryId(Object countryId) {
            this.countryId = countryId;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public Object getCellPhoneCountryCode() {
            return cellPhoneCountryCode;
        }

        public void setCellPhoneCountryCode(Object cellPhoneCountryCode) {
            this.cellPhoneCountryCode = cellPhoneCountryCode;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public Object getCommunityName() {
            return communityName;
        }

        public void setCommunityName(Object communityName) {
            this.communityName = communityName;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getViceCategory() {
            return viceCategory;
        }

        public void setViceCategory(Object viceCategory) {
            this.viceCategory = viceCategory;
        }

        public int getReceiveTask() {
            return receiveTask;
        }

        public void setReceiveTask(int receiveTask) {
            this.receiveTask = receiveTask;
        }

        public int getBolbNum() {
            return bolbNum;
        }

        public void setBolbNum(int bolbNum) {
            this.bolbNum = bolbNum;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public void setTopicNum(int topicNum) {
            this.topicNum = topicNum;
        }

        /**
         * Reads the int field; getUserStatus returns the separate Object field.
         */
        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public Object getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(Object userStatus) {
            this.userStatus = userStatus;
        }

        /**
         * Named with the is prefix, so the property is ifFirst.
         */
        public boolean isIfFirst() {
            return ifFirst;
        }

        public void setIfFirst(boolean ifFirst) {
            this.ifFirst = ifFirst;
        }

        public Object getSearchUserId() {
            return searchUserId;
        }

        public void setSearchUserId(Object searchUserId) {
            this.searchUserId = searchUserId;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public Object getCaptcha() {
            return captcha;
        }

        public void setCaptcha(Object captcha) {
            this.captcha = captcha;
        }

        public Object getImgurlStatus() {
            return imgurlStatus;
        }

        public void setImgurlStatus(Object imgurlStatus) {
            this.imgurlStatus = imgurlStatus;
        }

        public Object getPersonNameStatus() {
            return personNameStatus;
        }

        public void setPersonNameStatus(Object personNameStatus) {
            this.personNameStatus = personNameStatus;
        }

        public Object getUsertypes() {
            return usertypes;
        }

        public void setUsertypes(Object usertypes) {
            this.usertypes = usertypes;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
        }

        public Object getThirdImg() {
            return thirdImg;
        }

        public void setThirdImg(Object thirdImg) {
            this.thirdImg = thirdImg;
        }

        /**
         * Boolean getter for pass, which starts as false.
         */
        public boolean isPass() {
            return pass;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        public Object getPassName() {
            return passName;
        }

        public void setPassName(Object passName) {
            this.passName = passName;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(Object accessToken) {
            this.accessToken = accessToken;
        }

        public Object getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(Object expiredTime) {
            this.expiredTime = expiredTime;
        }

        /**
         * Returns the Object field userId, not the String NewsCommentBean.userId; the two are
         * unrelated.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getSexStr() {
            return sexStr;
        }

        public void setSexStr(Object sexStr) {
            this.sexStr = sexStr;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getPrivilege() {
            return privilege;
        }

        public void setPrivilege(Object privilege) {
            this.privilege = privilege;
        }

        public Object getLanguage() {
            return language;
        }

        public void setLanguage(Object language) {
            this.language = language;
        }

        public Object getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(Object headimgurl) {
            this.headimgurl = headimgurl;
        }

        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public Object getOldMobile() {
            return oldMobile;
        }

        public void setOldMobile(Object oldMobile) {
            this.oldMobile = oldMobile;
        }

        public Object getExpScore() {
            return expScore;
        }

        public void setExpScore(Object expScore) {
            this.expScore = expScore;
        }

        public Object getSortField() {
            return sortField;
        }

        public void setSortField(Object sortField) {
            this.sortField = sortField;
        }

        public Object getSortBy() {
            return sortBy;
        }

        public void setSortBy(Object sortBy) {
            this.sortBy = sortBy;
        }

        public Object getSearchStartTime() {
            return searchStartTime;
        }

        public void setSearchStartTime(Object searchStartTime) {
            this.searchStartTime = searchStartTime;
        }

        public Object getSearchEndTime() {
            return searchEndTime;
        }

        public void setSearchEndTime(Object searchEndTime) {
            this.searchEndTime = searchEndTime;
        }

        public Object getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(Object publicKey) {
            this.publicKey = publicKey;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public Object getEduType() {
            return eduType;
        }

        public void setEduType(Object eduType) {
            this.eduType = eduType;
        }

        public Object getPwdProtectQuestion() {
            return pwdProtectQuestion;
        }

        public void setPwdProtectQuestion(Object pwdProtectQuestion) {
            this.pwdProtectQuestion = pwdProtectQuestion;
        }

        public Object getPwdProtectAnswer() {
            return pwdProtectAnswer;
        }

        public void setPwdProtectAnswer(Object pwdProtectAnswer) {
            this.pwdProtectAnswer = pwdProtectAnswer;
        }

        public Object getSecurityEmail() {
            return securityEmail;
        }

        public void setSecurityEmail(Object securityEmail) {
            this.securityEmail = securityEmail;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public Object getHomePage() {
            return homePage;
        }

        public void setHomePage(Object homePage) {
            this.homePage = homePage;
        }

        public Object getPrivacyProtect() {
            return privacyProtect;
        }

        public void setPrivacyProtect(Object privacyProtect) {
            this.privacyProtect = privacyProtect;
        }

        public Object getMemberOf() {
            return memberOf;
        }

        public void setMemberOf(Object memberOf) {
            this.memberOf = memberOf;
        }

        public Object getLifeTime() {
            return lifeTime;
        }

        public void setLifeTime(Object lifeTime) {
            this.lifeTime = lifeTime;
        }

        public Object getEduStatus() {
            return eduStatus;
        }

        public void setEduStatus(Object eduStatus) {
            this.eduStatus = eduStatus;
        }

        public Object getEduPersonStudentId() {
            return eduPersonStudentId;
        }

        public void setEduPersonStudentId(Object eduPersonStudentId) {
            this.eduPersonStudentId = eduPersonStudentId;
        }

        public Object getEduPersonStaffId() {
            return eduPersonStaffId;
        }

        public void setEduPersonStaffId(Object eduPersonStaffId) {
            this.eduPersonStaffId = eduPersonStaffId;
        }

        public Object getEduPersonCardId() {
            return eduPersonCardId;
        }

        public void setEduPersonCardId(Object eduPersonCardId) {
            this.eduPersonCardId = eduPersonCardId;
        }

        public Object getEduPersonMajor() {
            return eduPersonMajor;
        }

        public void setEduPersonMajor(Object eduPersonMajor) {
            this.eduPersonMajor = eduPersonMajor;
        }

        public Object getEduPersonStreet() {
            return eduPersonStreet;
        }

        public void setEduPersonStreet(Object eduPersonStreet) {
            this.eduPersonStreet = eduPersonStreet;
        }

        public Object getEduPersonOrgDn() {
            return eduPersonOrgDn;
        }

        public void setEduPersonOrgDn(Object eduPersonOrgDn) {
            this.eduPersonOrgDn = eduPersonOrgDn;
        }

        public Object getPwdPolicy() {
            return pwdPolicy;
        }

        public void setPwdPolicy(Object pwdPolicy) {
            this.pwdPolicy = pwdPolicy;
        }

        public Object getAddFrom() {
            return addFrom;
        }

        public void setAddFrom(Object addFrom) {
            this.addFrom = addFrom;
        }

        public Object getIsPhoneValidated() {
            return isPhoneValidated;
        }

        public void setIsPhoneValidated(Object isPhoneValidated) {
            this.isPhoneValidated = isPhoneValidated;
        }

        public Object getIsEmailValidated() {
            return isEmailValidated;
        }

        public void setIsEmailValidated(Object isEmailValidated) {
            this.isEmailValidated = isEmailValidated;
        }

        public Object getMd4Password() {
            return md4Password;
        }

        public void setMd4Password(Object md4Password) {
            this.md4Password = md4Password;
        }

        public Object getOpenUid() {
            return openUid;
        }

        public void setOpenUid(Object openUid) {
            this.openUid = openUid;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getEducationPersonCollegeId() {
            return educationPersonCollegeId;
        }

        public void setEducationPersonCollegeId(Object educationPersonCollegeId) {
            this.educationPersonCollegeId = educationPersonCollegeId;
        }

        public Object getEducationPersonCollege() {
            return educationPersonCollege;
        }

        public void setEducationPersonCollege(Object educationPersonCollege) {
            this.educationPersonCollege = educationPersonCollege;
        }

        public Object getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(Object registrationTime) {
            this.registrationTime = registrationTime;
        }

        public Object getAssociationActivity() {
            return associationActivity;
        }

        public void setAssociationActivity(Object associationActivity) {
            this.associationActivity = associationActivity;
        }

        public Object getEduStartTime() {
            return eduStartTime;
        }

        public void setEduStartTime(Object eduStartTime) {
            this.eduStartTime = eduStartTime;
        }

        public Object getAlumniCategory() {
            return alumniCategory;
        }

        public void setAlumniCategory(Object alumniCategory) {
            this.alumniCategory = alumniCategory;
        }

        public Object getEduEndTime() {
            return eduEndTime;
        }

        public void setEduEndTime(Object eduEndTime) {
            this.eduEndTime = eduEndTime;
        }

        public Object getEduAcademicCertificateUrl() {
            return eduAcademicCertificateUrl;
        }

        public void setEduAcademicCertificateUrl(Object eduAcademicCertificateUrl) {
            this.eduAcademicCertificateUrl = eduAcademicCertificateUrl;
        }

        public Object getOrigin() {
            return origin;
        }

        public void setOrigin(Object origin) {
            this.origin = origin;
        }

        public Object getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(Object workUnit) {
            this.workUnit = workUnit;
        }

        public Object getDuties() {
            return duties;
        }

        public void setDuties(Object duties) {
            this.duties = duties;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getContainer() {
            return container;
        }

        public void setContainer(Object container) {
            this.container = container;
        }

        public Object getCategory() {
            return category;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getOriginalOrg() {
            return originalOrg;
        }

        public void setOriginalOrg(Object originalOrg) {
            this.originalOrg = originalOrg;
        }

        public Object getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(Object activeStatus) {
            this.activeStatus = activeStatus;
        }

        public Object getIsDefaultAccount() {
            return isDefaultAccount;
        }

        public void setIsDefaultAccount(Object isDefaultAccount) {
            this.isDefaultAccount = isDefaultAccount;
        }

        public Object getIsArchived() {
            return isArchived;
        }

        public void setIsArchived(Object isArchived) {
            this.isArchived = isArchived;
        }

        public Object getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(Object accountStatus) {
            this.accountStatus = accountStatus;
        }

        public Object getPwdResetFlag() {
            return pwdResetFlag;
        }

        public void setPwdResetFlag(Object pwdResetFlag) {
            this.pwdResetFlag = pwdResetFlag;
        }

        public Object getReplayTime() {
            return replayTime;
        }

        public void setReplayTime(Object replayTime) {
            this.replayTime = replayTime;
        }

        public Object getReplay() {
            return replay;
        }

        public void setReplay(Object replay) {
            this.replay = replay;
        }

        public Object getReplayTitle() {
            return replayTitle;
        }

        public void setReplayTitle(Object replayTitle) {
            this.replayTitle = replayTitle;
        }

        public Object getEduPersonMajorId() {
            return eduPersonMajorId;
        }

        public void setEduPersonMajorId(Object eduPersonMajorId) {
            this.eduPersonMajorId = eduPersonMajorId;
        }

        /**
         * An Object here, unlike the String commentTime on NewsCommentBean and CommentsListBean.
         */
        public Object getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(Object commentTime) {
            this.commentTime = commentTime;
        }

        public Object getBlogTime() {
            return blogTime;
        }

        public void setBlogTime(Object blogTime) {
            this.blogTime = blogTime;
        }

        public Object getChildName() {
            return childName;
        }

        public void setChildName(Object childName) {
            this.childName = childName;
        }

        public Object getChildIdCard() {
            return childIdCard;
        }

        public void setChildIdCard(Object childIdCard) {
            this.childIdCard = childIdCard;
        }

        /**
         * Returns an Object; callers comparing it to the String pid of a comment must convert
         * first.
         */
        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(Object collectNum) {
            this.collectNum = collectNum;
        }

        public Object getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(Object browseNum) {
            this.browseNum = browseNum;
        }

        public Object getVideoNum() {
            return videoNum;
        }

        public void setVideoNum(Object videoNum) {
            this.videoNum = videoNum;
        }

        /**
         * Reads usersType, not userType; the two ints are never synced.
         */
        public int getUsersType() {
            return usersType;
        }

        public void setUsersType(int usersType) {
            this.usersType = usersType;
        }

        public Object getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(Object cardNumber) {
            this.cardNumber = cardNumber;
        }

        public Object getThirdId() {
            return thirdId;
        }

        public void setThirdId(Object thirdId) {
            this.thirdId = thirdId;
        }

        public Object getIsIdentity() {
            return isIdentity;
        }

        public void setIsIdentity(Object isIdentity) {
            this.isIdentity = isIdentity;
        }

        public Object getIdentityType() {
            return identityType;
        }

        public void setIdentityType(Object identityType) {
            this.identityType = identityType;
        }

        public Object getOccupation() {
            return occupation;
        }

        public void setOccupation(Object occupation) {
            this.occupation = occupation;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public Object getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(Object schoolType) {
            this.schoolType = schoolType;
        }

        public Object getOldEmail() {
            return oldEmail;
        }

        public void setOldEmail(Object oldEmail) {
            this.oldEmail = oldEmail;
        }

        public Object getClassId() {
            return classId;
        }

        public void setClassId(Object classId) {
            this.classId = classId;
        }

        /**
         * A plain getter for the className field; it has no connection to java.lang.Class.
         */
        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }
    }

    /**
     * One entry of NewsCommentBean.commentsList. It repeats most of the outer comment's field
     * names, but with its own types. Its commentsList is an untyped Object, so nesting is only
     * typed one level deep. Its receiverId, superiorId and beContent are Strings, and both user
     * records are typed beans.
     */
    public static class CommentsListBean {
        private String accessStatus;
        private Object accountNumber;
        private String addTime;
        /**
         * An int that defaults to 0, independent of the outer bean's appInfoId.
         */
        private int appInfoId;
        private String appName;
        /**
         * A String here, while the outer NewsCommentBean holds beContent as an Object.
         */
        private String beContent;
        private String commentId;
        /**
         * A stored count, not the size of anything, since commentsList here is an untyped Object.
         */
        private int commentNum;
        private Object commentOfficial;
        private String commentTime;
        /**
         * Typed as CommentUserBeanX, not the outer CommentUserBean, so a value of one type cannot
         * be assigned to the other.
         */
        private CommentUserBeanX commentUser;
        /**
         * An untyped Object, unlike the outer List of CommentsListBean; callers must check its
         * runtime type before treating it as a list.
         */
        private Object commentsList;
        private String content;
        private Object currentUser;
        private Object grandparentData;
        private Object haveRead;
        private Object humanReviewStatus;
        private String ip;
        private Object ipAddr;
        private Object ipJson;
        /**
         * like, likeNum, newLike and newLikeNum are four unlinked fields, just as in the outer
         * class.
         */
        private boolean like;
        private int likeNum;
        private boolean newLike;
        private int newLikeNum;
        private String newsType;
        private String newsUrl;
        private Object object;
        private Object operateLog;
        private Object paentData;
        /**
         * pageNo and pageSize here are separate from the outer bean's paging fields and start at
         * 0.
         */
        private int pageNo;
        private int pageSize;
        private String pid;
        private String portraitUrl;
        /**
         * A String, while the outer class declares receiverId as Object.
         */
        private String receiverId;
        /**
         * A typed ReceiverUserBean, unlike the untyped receiverUser on the outer class.
         */
        private ReceiverUserBean receiverUser;
        private String shareType;
        private String status;
        /**
         * A String, while the outer class declares superiorId as Object.
         */
        private String superiorId;
        private Object themeId;
        private String topContentId;
        private String topContentType;
        /**
         * An int defaulting to 0; it is unrelated to the Object type fields of the nested user
         * beans.
         */
        private int type;
        private String userId;
        private String username;
        private int wechatShareType;

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public int getAppInfoId() {
            return appInfoId;
        }

        public void setAppInfoId(int appInfoId) {
            this.appInfoId = appInfoId;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public Object getIpAddr() {
            return ipAddr;
        }

        public void setIpAddr(Object ipAddr) {
            this.ipAddr = ipAddr;
        }

        public Object getIpJson() {
            return ipJson;
        }

        public void setIpJson(Object ipJson) {
            this.ipJson = ipJson;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(Object accountNumber) {
            this.accountNumber = accountNumber;
        }

        public Object getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(Object currentUser) {
            this.currentUser = currentUser;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        /**
         * Returns a String, so no cast is needed, unlike the outer getReceiverId.
         */
        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns a String, while NewsCommentBean.getBeContent returns Object.
         */
        public String getBeContent() {
            return beContent;
        }

        public void setBeContent(String beContent) {
            this.beContent = beContent;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getNewLikeNum() {
            return newLikeNum;
        }

        public void setNewLikeNum(int newLikeNum) {
            this.newLikeNum = newLikeNum;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        /**
         * Returns the stored count only; nothing here counts entries in commentsList.
         */
        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getNewsType() {
            return newsType;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAccessStatus() {
            return accessStatus;
        }

        public void setAccessStatus(String accessStatus) {
            this.accessStatus = accessStatus;
        }

        public Object getHumanReviewStatus() {
            return humanReviewStatus;
        }

        public void setHumanReviewStatus(Object humanReviewStatus) {
            this.humanReviewStatus = humanReviewStatus;
        }

        public String getTopContentId() {
            return topContentId;
        }

        public void setTopContentId(String topContentId) {
            this.topContentId = topContentId;
        }

        public String getTopContentType() {
            return topContentType;
        }

        public void setTopContentType(String topContentType) {
            this.topContentType = topContentType;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Boolean getter for like, read independently of likeNum.
         */
        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isNewLike() {
            return newLike;
        }

        public void setNewLike(boolean newLike) {
            this.newLike = newLike;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns Object; a caller expecting a List must test with instanceof and cast, or a
         * ClassCastException is thrown.
         */
        public Object getCommentsList() {
            return commentsList;
        }

        /**
         * Accepts any Object, including null, and stores the reference without copying.
         */
        public void setCommentsList(Object commentsList) {
            this.commentsList = commentsList;
        }

        /**
         * May return null until setCommentUser is called.
         */
        public CommentUserBeanX getCommentUser() {
            return commentUser;
        }

        public void setCommentUser(CommentUserBeanX commentUser) {
            this.commentUser = commentUser;
        }

        /**
         * May return null until setReceiverUser is called.
         */
        public ReceiverUserBean getReceiverUser() {
            return receiverUser;
        }

        public void setReceiverUser(ReceiverUserBean receiverUser) {
            this.receiverUser = receiverUser;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public Object getPaentData() {
            return paentData;
        }

        public void setPaentData(Object paentData) {
            this.paentData = paentData;
        }

        public Object getGrandparentData() {
            return grandparentData;
        }

        public void setGrandparentData(Object grandparentData) {
            this.grandparentData = grandparentData;
        }

        public Object getOperateLog() {
            return operateLog;
        }

        public void setOperateLog(Object operateLog) {
            this.operateLog = operateLog;
        }

        public Object getHaveRead() {
            return haveRead;
        }

        public void setHaveRead(Object haveRead) {
            this.haveRead = haveRead;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getWechatShareType() {
            return wechatShareType;
        }

        public void setWechatShareType(int wechatShareType) {
            this.wechatShareType = wechatShareType;
        }

        public Object getCommentOfficial() {
            return commentOfficial;
        }

        public void setCommentOfficial(Object commentOfficial) {
            this.commentOfficial = commentOfficial;
        }

        public Object getThemeId() {
            return themeId;
        }

        public void setThemeId(Object themeId) {
            this.themeId = themeId;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        /**
         * Returns a String, unlike the outer getSuperiorId, which returns Object.
         */
        public String getSuperiorId() {
            return superiorId;
        }

        public void setSuperiorId(String superiorId) {
            this.superiorId = superiorId;
        }

        /**
         * A static class nested in CommentsListBean, so it is referenced as
         * NewsCommentBean.CommentsListBean.ReceiverUserBean. Its fields are declared in
         * alphabetical order. Unlike CommentUserBean and CommentUserBeanX, it holds password and
         * salt as Object rather than String.
         */
        public static class ReceiverUserBean {
            private Object accessToken;
            private Object accountStatus;
            private Object activeStatus;
            private Object addFrom;
            private Object alumniCategory;
            /**
             * An int that defaults to 0, separate from every other appInfoId in this file.
             */
            private int appInfoId;
            private int articleNum;
            private Object associationActivity;
            private String autoId;
            private Object birthday;
            private int blogStatus;
            private Object blogTime;
            private Object blog_status;
            private int bolbNum;
            private Object browseNum;
            private Object captcha;
            private Object cardNumber;
            private Object category;
            private Object categoryId;
            private Object cellPhoneCountryCode;
            private Object childIdCard;
            private Object childName;
            private Object city;
            /**
             * cityId and countyId are ints defaulting to 0, while provinceId and countryId are
             * Objects defaulting to null.
             */
            private int cityId;
            private Object classId;
            private Object className;
            private Object collectNum;
            /**
             * commentStatus and comment_status sit next to each other here but remain two
             * unrelated ints.
             */
            private int commentStatus;
            private Object commentTime;
            private int comment_status;
            private Object communityId;
            private Object communityName;
            private Object companyName;
            private Object container;
            private Object country;
            private Object countryId;
            private int countyId;
            /**
             * depId is a String and dep_id an int; neither is derived from the other.
             */
            private String depId;
            private int dep_id;
            private String description;
            private Object duties;
            private Object eduAcademicCertificateUrl;
            private Object eduEndTime;
            private Object eduPersonCardId;
            private Object eduPersonMajor;
            private Object eduPersonMajorId;
            private Object eduPersonOrgDn;
            private Object eduPersonStaffId;
            private Object eduPersonStreet;
            private Object eduPersonStudentId;
            private Object eduStartTime;
            private Object eduStatus;
            private Object eduType;
            private Object education;
            private Object educationPersonCollege;
            private Object educationPersonCollegeId;
            private Object email;
            private Object expScore;
            private Object expiredTime;
            private int fansNum;
            private int focus;
            private int followNum;
            private Object headimgurl;
            private Object homePage;
            private Object idCard;
            private Object identityType;
            /**
             * Starts as false; isIfFirst returns it.
             */
            private boolean ifFirst;
            private String imgurl;
            private Object imgurlStatus;
            private Object industry;
            private String insertTime;
            private String invitationCode;
            private Object isArchived;
            private Object isDefaultAccount;
            private Object isEmailValidated;
            private Object isIdentity;
            private Object isPhoneValidated;
            private Object isSubscribeNewspaper;
            private Object isSubscriptionInfo;
            private Object language;
            private Object lifeTime;
            private int likesNum;
            private Object md4Password;
            private Object memberOf;
            private String mobile;
            private Object nickname;
            private Object note;
            private Object occupation;
            private Object oldEmail;
            private Object oldMobile;
            private Object openId;
            private Object openUid;
            private Object origin;
            private Object originalOrg;
            /**
             * Starts as false; isPass returns it.
             */
            private boolean pass;
            private Object passName;
            /**
             * An Object in this class; the same-named fields in the other two user classes are
             * Strings.
             */
            private Object password;
            private String personName;
            private Object personNameStatus;
            private Object person_name;
            private Object phone;
            private Object pid;
            private Object privacyProtect;
            private Object privilege;
            private Object projectId;
            private Object projectName;
            private Object province;
            private Object provinceId;
            private Object publicKey;
            private Object pwdPolicy;
            private Object pwdProtectAnswer;
            private Object pwdProtectQuestion;
            private Object pwdResetFlag;
            private Object qq;
            private Object realName;
            private int receiveTask;
            private Object registrationTime;
            private Object replay;
            private Object replayTime;
            private Object replayTitle;
            /**
             * An Object in this class, like password above.
             */
            private Object salt;
            private Object schoolId;
            private Object schoolName;
            private Object schoolType;
            private Object searchEndTime;
            private Object searchStartTime;
            private Object searchUserId;
            private Object securityEmail;
            private Object sessionId;
            private int sex;
            private Object sexStr;
            private Object signature;
            private Object sortBy;
            private Object sortField;
            private Object status;
            private Object thirdId;
            private Object thirdImg;
            private Object token;
            private int topicNum;
            private Object type;
            private Object types;
            private Object uid;
            private Object unionid;
            private String updateTime;
            private Object userId;
            private Object userStatus;
            private int userType;
            private Object user_id;
            /**
             * user_status is an int, while userStatus above is an Object.
             */
            private int user_status;
            private Object username;
            private int usersType;
            private Object usertypes;
            private Object viceCategory;
            private Object videoNum;
            private Object workUnit;

            public int getAppInfoId() {
                return appInfoId;
            }

            public void setAppInfoId(int appInfoId) {
                this.appInfoId = appInfoId;
            }

            public String getAutoId() {
                return autoId;
            }

            public void setAutoId(String autoId) {
                this.autoId = autoId;
            }

            /**
             * Returns Object, so a caller that expects a String must check the type and cast.
             */
            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            /**
             * Returns Object, not the String returned by CommentUserBeanX.getSalt.
             */
            public Object getSalt() {
                return salt;
            }

            public void setSalt(Object salt) {
                this.salt = salt;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public Object getPerson_name() {
                return person_name;
            }

            public void setPerson_name(Object person_name) {
                this.person_name = person_name;
            }

            public Object getIsSubscriptionInfo() {
                return isSubscriptionInfo;
            }

            public void setIsSubscriptionInfo(Object isSubscriptionInfo) {
                this.isSubscriptionInfo = isSubscriptionInfo;
            }

            public Object getIsSubscribeNewspaper() {
                return isSubscribeNewspaper;
            }

            public void setIsSubscribeNewspaper(Object isSubscribeNewspaper) {
                this.isSubscribeNewspaper = isSubscribeNewspaper;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public String getDepId() {
                return depId;
            }

            public void setDepId(String depId) {
                this.depId = depId;
            }

            /**
             * Returns the int field, not the String returned by getDepId.
             */
            public int getDep_id() {
                return dep_id;
            }

            public void setDep_id(int dep_id) {
                this.dep_id = dep_id;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            public int getFollowNum() {
                return followNum;
            }

            public void setFollowNum(int followNum) {
                this.followNum = followNum;
            }

            public int getLikesNum() {
                return likesNum;
            }

            public void setLikesNum(int likesNum) {
                this.likesNum = likesNum;
            }

            public int getArticleNum() {
                return articleNum;
            }

            public void setArticleNum(int articleNum) {
                this.articleNum = articleNum;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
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

            public Object getSessionId() {
                return sessionId;
            }

            public void setSessionId(Object sessionId) {
                this.sessionId = sessionId;
            }

            public Object getSignature() {
                return signature;
            }

            public void setSignature(Object signature) {
                this.signature = signature;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            /**
             * Reads only comment_status; getCommentStatus reads the other int.
             */
            public int getComment_status() {
                return comment_status;
            }

            public void setComment_status(int comment_status) {
                this.comment_status = comment_status;
            }

            public int getBlogStatus() {
                return blogStatus;
            }

            public void setBlogStatus(int blogStatus) {
                this.blogStatus = blogStatus;
            }

            public Object getBlog_status() {
                return blog_status;
            }

            public void setBlog_status(Object blog_status) {
                this.blog_status = blog_status;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(Object provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public Object getCountryId() {
                return countryId;
            }

            public void setCountryId(Object countryId) {
                this.countryId = countryId;
            }

            public int getCountyId() {
                return countyId;
            }

            public void setCountyId(int countyId) {
                this.countyId = countyId;
            }

            public Object getCellPhoneCountryCode() {
                return cellPhoneCountryCode;
            }

            public void setCellPhoneCountryCode(Object cellPhoneCountryCode) {
                this.cellPhoneCountryCode = cellPhoneCountryCode;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCommunityId() {
                return communityId;
            }

            public void setCommunityId(Object communityId) {
                this.communityId = communityId;
            }

            public Object getCommunityName() {
                return communityName;
            }

            public void setCommunityName(Object communityName) {
                this.communityName = communityName;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getProjectName() {
                return projectName;
            }

            public void setProjectName(Object projectName) {
                this.projectName = projectName;
            }

            public Object getViceCategory() {
                return viceCategory;
            }

            public void setViceCategory(Object viceCategory) {
                this.viceCategory = viceCategory;
            }

            public int getReceiveTask() {
                return receiveTask;
            }

            public void setReceiveTask(int receiveTask) {
                this.receiveTask = receiveTask;
            }

            public int getBolbNum() {
                return bolbNum;
            }

            public void setBolbNum(int bolbNum) {
                this.bolbNum = bolbNum;
            }

            public int getTopicNum() {
                return topicNum;
            }

            public void setTopicNum(int topicNum) {
                this.topicNum = topicNum;
            }

            /**
             * Returns the int user_status; getUserStatus returns the separate Object.
             */
            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public Object getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(Object userStatus) {
                this.userStatus = userStatus;
            }

            public boolean isIfFirst() {
                return ifFirst;
            }

            public void setIfFirst(boolean ifFirst) {
                this.ifFirst = ifFirst;
            }

            public Object getSearchUserId() {
                return searchUserId;
            }

            public void setSearchUserId(Object searchUserId) {
                this.searchUserId = searchUserId;
            }

            public int getFocus() {
                return focus;
            }

            public void setFocus(int focus) {
                this.focus = focus;
            }

            public Object getCaptcha() {
                return captcha;
            }

            public void setCaptcha(Object captcha) {
                this.captcha = captcha;
            }

            public Object getImgurlStatus() {
                return imgurlStatus;
            }

            public void setImgurlStatus(Object imgurlStatus) {
                this.imgurlStatus = imgurlStatus;
            }

            public Object getPersonNameStatus() {
                return personNameStatus;
            }

            public void setPersonNameStatus(Object personNameStatus) {
                this.personNameStatus = personNameStatus;
            }

            public Object getUsertypes() {
                return usertypes;
            }

            public void setUsertypes(Object usertypes) {
                this.usertypes = usertypes;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public Object getThirdImg() {
                return thirdImg;
            }

            public void setThirdImg(Object thirdImg) {
                this.thirdImg = thirdImg;
            }

            public boolean isPass() {
                return pass;
            }

            public void setPass(boolean pass) {
                this.pass = pass;
            }

            public Object getPassName() {
                return passName;
            }

            public void setPassName(Object passName) {
                this.passName = passName;
            }

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public Object getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(Object accessToken) {
                this.accessToken = accessToken;
            }

            public Object getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(Object expiredTime) {
                this.expiredTime = expiredTime;
            }

            /**
             * Returns the Object userId, which is unrelated to the String CommentsListBean.userId.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getNickname() {
                return nickname;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public Object getSexStr() {
                return sexStr;
            }

            public void setSexStr(Object sexStr) {
                this.sexStr = sexStr;
            }

            public Object getCountry() {
                return country;
            }

            public void setCountry(Object country) {
                this.country = country;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getPrivilege() {
                return privilege;
            }

            public void setPrivilege(Object privilege) {
                this.privilege = privilege;
            }

            public Object getLanguage() {
                return language;
            }

            public void setLanguage(Object language) {
                this.language = language;
            }

            public Object getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(Object headimgurl) {
                this.headimgurl = headimgurl;
            }

            public Object getUnionid() {
                return unionid;
            }

            public void setUnionid(Object unionid) {
                this.unionid = unionid;
            }

            public Object getOldMobile() {
                return oldMobile;
            }

            public void setOldMobile(Object oldMobile) {
                this.oldMobile = oldMobile;
            }

            public Object getExpScore() {
                return expScore;
            }

            public void setExpScore(Object expScore) {
                this.expScore = expScore;
            }

            public Object getSortField() {
                return sortField;
            }

            public void setSortField(Object sortField) {
                this.sortField = sortField;
            }

            public Object getSortBy() {
                return sortBy;
            }

            public void setSortBy(Object sortBy) {
                this.sortBy = sortBy;
            }

            public Object getSearchStartTime() {
                return searchStartTime;
            }

            public void setSearchStartTime(Object searchStartTime) {
                this.searchStartTime = searchStartTime;
            }

            public Object getSearchEndTime() {
                return searchEndTime;
            }

            public void setSearchEndTime(Object searchEndTime) {
                this.searchEndTime = searchEndTime;
            }

            public Object getPublicKey() {
                return publicKey;
            }

            public void setPublicKey(Object publicKey) {
                this.publicKey = publicKey;
            }

            public Object getUid() {
                return uid;
            }

            public void setUid(Object uid) {
                this.uid = uid;
            }

            public Object getEduType() {
                return eduType;
            }

            public void setEduType(Object eduType) {
                this.eduType = eduType;
            }

            public Object getPwdProtectQuestion() {
                return pwdProtectQuestion;
            }

            public void setPwdProtectQuestion(Object pwdProtectQuestion) {
                this.pwdProtectQuestion = pwdProtectQuestion;
            }

            public Object getPwdProtectAnswer() {
                return pwdProtectAnswer;
            }

            public void setPwdProtectAnswer(Object pwdProtectAnswer) {
                this.pwdProtectAnswer = pwdProtectAnswer;
            }

            public Object getSecurityEmail() {
                return securityEmail;
            }

            public void setSecurityEmail(Object securityEmail) {
                this.securityEmail = securityEmail;
            }

            public Object getQq() {
                return qq;
            }

            public void setQq(Object qq) {
                this.qq = qq;
            }

            public Object getHomePage() {
                return homePage;
            }

            public void setHomePage(Object homePage) {
                this.homePage = homePage;
            }

            public Object getPrivacyProtect() {
                return privacyProtect;
            }

            public void setPrivacyProtect(Object privacyProtect) {
                this.privacyProtect = privacyProtect;
            }

            public Object getMemberOf() {
                return memberOf;
            }

            public void setMemberOf(Object memberOf) {
                this.memberOf = memberOf;
            }

            public Object getLifeTime() {
                return lifeTime;
            }

            public void setLifeTime(Object lifeTime) {
                this.lifeTime = lifeTime;
            }

            public Object getEduStatus() {
                return eduStatus;
            }

            public void setEduStatus(Object eduStatus) {
                this.eduStatus = eduStatus;
            }

            public Object getEduPersonStudentId() {
                return eduPersonStudentId;
            }

            public void setEduPersonStudentId(Object eduPersonStudentId) {
                this.eduPersonStudentId = eduPersonStudentId;
            }

            public Object getEduPersonStaffId() {
                return eduPersonStaffId;
            }

            public void setEduPersonStaffId(Object eduPersonStaffId) {
                this.eduPersonStaffId = eduPersonStaffId;
            }

            public Object getEduPersonCardId() {
                return eduPersonCardId;
            }

            public void setEduPersonCardId(Object eduPersonCardId) {
                this.eduPersonCardId = eduPersonCardId;
            }

            public Object getEduPersonMajor() {
                return eduPersonMajor;
            }

            public void setEduPersonMajor(Object eduPersonMajor) {
                this.eduPersonMajor = eduPersonMajor;
            }

            public Object getEduPersonStreet() {
                return eduPersonStreet;
            }

            public void setEduPersonStreet(Object eduPersonStreet) {
                this.eduPersonStreet = eduPersonStreet;
            }

            public Object getEduPersonOrgDn() {
                return eduPersonOrgDn;
            }

            public void setEduPersonOrgDn(Object eduPersonOrgDn) {
                this.eduPersonOrgDn = eduPersonOrgDn;
            }

            public Object getPwdPolicy() {
                return pwdPolicy;
            }

            public void setPwdPolicy(Object pwdPolicy) {
                this.pwdPolicy = pwdPolicy;
            }

            public Object getAddFrom() {
                return addFrom;
            }

            public void setAddFrom(Object addFrom) {
                this.addFrom = addFrom;
            }

            public Object getIsPhoneValidated() {
                return isPhoneValidated;
            }

            public void setIsPhoneValidated(Object isPhoneValidated) {
                this.isPhoneValidated = isPhoneValidated;
            }

            public Object getIsEmailValidated() {
                return isEmailValidated;
            }

            public void setIsEmailValidated(Object isEmailValidated) {
                this.isEmailValidated = isEmailValidated;
            }

            public Object getMd4Password() {
                return md4Password;
            }

            public void setMd4Password(Object md4Password) {
                this.md4Password = md4Password;
            }

            public Object getOpenUid() {
                return openUid;
            }

            public void setOpenUid(Object openUid) {
                this.openUid = openUid;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getEducation() {
                return education;
            }

            public void setEducation(Object education) {
                this.education = education;
            }

            public Object getEducationPersonCollegeId() {
                return educationPersonCollegeId;
            }

            public void setEducationPersonCollegeId(Object educationPersonCollegeId) {
                this.educationPersonCollegeId = educationPersonCollegeId;
            }

            public Object getEducationPersonCollege() {
                return educationPersonCollege;
            }

            public void setEducationPersonCollege(Object educationPersonCollege) {
                this.educationPersonCollege = educationPersonCollege;
            }

            public Object getRegistrationTime() {
                return registrationTime;
            }

            public void setRegistrationTime(Object registrationTime) {
                this.registrationTime = registrationTime;
            }

            public Object getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(Object associationActivity) {
                this.associationActivity = associationActivity;
            }

            public Object getEduStartTime() {
                return eduStartTime;
            }

            public void setEduStartTime(Object eduStartTime) {
                this.eduStartTime = eduStartTime;
            }

            public Object getAlumniCategory() {
                return alumniCategory;
            }

            public void setAlumniCategory(Object alumniCategory) {
                this.alumniCategory = alumniCategory;
            }

            public Object getEduEndTime() {
                return eduEndTime;
            }

            public void setEduEndTime(Object eduEndTime) {
                this.eduEndTime = eduEndTime;
            }

            public Object getEduAcademicCertificateUrl() {
                return eduAcademicCertificateUrl;
            }

            public void setEduAcademicCertificateUrl(Object eduAcademicCertificateUrl) {
                this.eduAcademicCertificateUrl = eduAcademicCertificateUrl;
            }

            public Object getOrigin() {
                return origin;
            }

            public void setOrigin(Object origin) {
                this.origin = origin;
            }

            public Object getWorkUnit() {
                return workUnit;
            }

            public void setWorkUnit(Object workUnit) {
                this.workUnit = workUnit;
            }

            public Object getDuties() {
                return duties;
            }

            public void setDuties(Object duties) {
                this.duties = duties;
            }

            public Object getIndustry() {
                return industry;
            }

            public void setIndustry(Object industry) {
                this.industry = industry;
            }

            public Object getContainer() {
                return container;
            }

            public void setContainer(Object container) {
                this.container = container;
            }

            public Object getCategory() {
                return category;
            }

            public void setCategory(Object category) {
                this.category = category;
            }

            public Object getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(Object categoryId) {
                this.categoryId = categoryId;
            }

            public Object getOriginalOrg() {
                return originalOrg;
            }

            public void setOriginalOrg(Object originalOrg) {
                this.originalOrg = originalOrg;
            }

            public Object getActiveStatus() {
                return activeStatus;
            }

            public void setActiveStatus(Object activeStatus) {
                this.activeStatus = activeStatus;
            }

            public Object getIsDefaultAccount() {
                return isDefaultAccount;
            }

            public void setIsDefaultAccount(Object isDefaultAccount) {
                this.isDefaultAccount = isDefaultAccount;
            }

            public Object getIsArchived() {
                return isArchived;
            }

            public void setIsArchived(Object isArchived) {
                this.isArchived = isArchived;
            }

            public Object getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(Object accountStatus) {
                this.accountStatus = accountStatus;
            }

            public Object getPwdResetFlag() {
                return pwdResetFlag;
            }

            public void setPwdResetFlag(Object pwdResetFlag) {
                this.pwdResetFlag = pwdResetFlag;
            }

            public Object getReplayTime() {
                return replayTime;
            }

            public void setReplayTime(Object replayTime) {
                this.replayTime = replayTime;
            }

            public Object getReplay() {
                return replay;
            }

            public void setReplay(Object replay) {
                this.replay = replay;
            }

            public Object getReplayTitle() {
                return replayTitle;
            }

            public void setReplayTitle(Object replayTitle) {
                this.replayTitle = replayTitle;
            }

            public Object getEduPersonMajorId() {
                return eduPersonMajorId;
            }

            public void setEduPersonMajorId(Object eduPersonMajorId) {
                this.eduPersonMajorId = eduPersonMajorId;
            }

            public Object getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(Object commentTime) {
                this.commentTime = commentTime;
            }

            public Object getBlogTime() {
                return blogTime;
            }

            public void setBlogTime(Object blogTime) {
                this.blogTime = blogTime;
            }

            public Object getChildName() {
                return childName;
            }

            public void setChildName(Object childName) {
                this.childName = childName;
            }

            public Object getChildIdCard() {
                return childIdCard;
            }

            public void setChildIdCard(Object childIdCard) {
                this.childIdCard = childIdCard;
            }

            /**
             * Returns an Object, while the enclosing CommentsListBean.getPid returns a String.
             */
            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(Object collectNum) {
                this.collectNum = collectNum;
            }

            public Object getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(Object browseNum) {
                this.browseNum = browseNum;
            }

            public Object getVideoNum() {
                return videoNum;
            }

            public void setVideoNum(Object videoNum) {
                this.videoNum = videoNum;
            }

            /**
             * Reads usersType; getUserType reads a different int.
             */
            public int getUsersType() {
                return usersType;
            }

            public void setUsersType(int usersType) {
                this.usersType = usersType;
            }

            public Object getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(Object cardNumber) {
                this.cardNumber = cardNumber;
            }

            public Object getThirdId() {
                return thirdId;
            }

            public void setThirdId(Object thirdId) {
                this.thirdId = thirdId;
            }

            public Object getIsIdentity() {
                return isIdentity;
            }

            public void setIsIdentity(Object isIdentity) {
                this.isIdentity = isIdentity;
            }

            public Object getIdentityType() {
                return identityType;
            }

            public void setIdentityType(Object identityType) {
                this.identityType = identityType;
            }

            public Object getOccupation() {
                return occupation;
            }

            public void setOccupation(Object occupation) {
                this.occupation = occupation;
            }

            public Object getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(Object schoolName) {
                this.schoolName = schoolName;
            }

            public Object getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(Object schoolType) {
                this.schoolType = schoolType;
            }

            public Object getOldEmail() {
                return oldEmail;
            }

            public void setOldEmail(Object oldEmail) {
                this.oldEmail = oldEmail;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            /**
             * A plain getter for className with no tie to java.lang.Class.
             */
            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }
        }

        /**
         * The typed comment-user record for a CommentsListBean entry. It is declared alongside
         * ReceiverUserBean, with fields in alphabetical order. It keeps password and salt as
         * String, as CommentUserBean does, so the two classes still cannot be assigned to each
         * other without copying field by field.
         */
        public static class CommentUserBeanX {
            private Object accessToken;
            private Object accountStatus;
            private Object activeStatus;
            private Object addFrom;
            private Object alumniCategory;
            /**
             * An int that defaults to 0, separate from the enclosing entry's appInfoId.
             */
            private int appInfoId;
            private int articleNum;
            private Object associationActivity;
            private String autoId;
            private Object birthday;
            private int blogStatus;
            private Object blogTime;
            private Object blog_status;
            private int bolbNum;
            private Object browseNum;
            private Object captcha;
            private Object cardNumber;
            private Object category;
            private Object categoryId;
            private Object cellPhoneCountryCode;
            private Object childIdCard;
            private Object childName;
            private Object city;
            private int cityId;
            private Object classId;
            private Object className;
            private Object collectNum;
            /**
             * commentStatus and comment_status are two separate ints that both start at 0.
             */
            private int commentStatus;
            private Object commentTime;
            private int comment_status;
            private Object communityId;
            private Object communityName;
            private Object companyName;
            private Object container;
            private Object country;
            private Object countryId;
            private int countyId;
            /**
             * depId is a String and dep_id an int; setting one leaves the other at its default.
             */
            private String depId;
            private int dep_id;
            private String description;
            private Object duties;
            private Object eduAcademicCertificateUrl;
            private Object eduEndTime;
            private Object eduPersonCardId;
            private Object eduPersonMajor;
            private Object eduPersonMajorId;
            private Object eduPersonOrgDn;
            private Object eduPersonStaffId;
            private Object eduPersonStreet;
            private Object eduPersonStudentId;
            private Object eduStartTime;
            private Object eduStatus;
            private Object eduType;
            private Object education;
            private Object educationPersonCollege;
            private Object educationPersonCollegeId;
            private Object email;
            private Object expScore;
            private Object expiredTime;
            private int fansNum;
            private int focus;
            private int followNum;
            private Object headimgurl;
            private Object homePage;
            private Object idCard;
            private Object identityType;
            /**
             * Starts as false and is returned by isIfFirst.
             */
            private boolean ifFirst;
            private String imgurl;
            private Object imgurlStatus;
            private Object industry;
            private String insertTime;
            private String invitationCode;
            private Object isArchived;
            private Object isDefaultAccount;
            private Object isEmailValidated;
            private Object isIdentity;
            private Object isPhoneValidated;
            private Object isSubscribeNewspaper;
            private Object isSubscriptionInfo;
            private Object language;
            private Object lifeTime;
            private int likesNum;
            private Object md4Password;
            private Object memberOf;
            private String mobile;
            private Object nickname;
            private Object note;
            private Object occupation;
            private Object oldEmail;
            private Object oldMobile;
            private Object openId;
            private Object openUid;
            private Object origin;
            private Object originalOrg;
            /**
             * Starts as false and is returned by isPass.
             */
            private boolean pass;
            private Object passName;
            /**
             * A String here, whereas ReceiverUserBean declares password as Object.
             */
            private String password;
            private String personName;
            private Object personNameStatus;
            private Object person_name;
            private Object phone;
            private Object pid;
            private Object privacyProtect;
            private Object privilege;
            private Object projectId;
            private Object projectName;
            private Object province;
            private Object provinceId;
            private Object publicKey;
            private Object pwdPolicy;
            private Object pwdProtectAnswer;
            private Object pwdProtectQuestion;
            private Object pwdResetFlag;
            private Object qq;
            private Object realName;
            private int receiveTask;
            private Object registrationTime;
            private Object replay;
            private Object replayTime;
            private Object replayTitle;
            /**
             * A String here, whereas ReceiverUserBean declares salt as Object.
             */
            private String salt;
            private Object schoolId;
            private Object schoolName;
            private Object schoolType;
            private Object searchEndTime;
            private Object searchStartTime;
            private Object searchUserId;
            private Object securityEmail;
            private Object sessionId;
            private int sex;
            private Object sexStr;
            private Object signature;
            private Object sortBy;
            private Object sortField;
            private Object status;
            private Object thirdId;
            private Object thirdImg;
            private Object token;
            private int topicNum;
            private Object type;
            private Object types;
            private Object uid;
            private Object unionid;
            private String updateTime;
            private Object userId;
            private Object userStatus;
            private int userType;
            private Object user_id;
            /**
             * user_status is an int, separate from the Object userStatus.
             */
            private int user_status;
            private Object username;
            /**
             * usersType and userType are separate ints; neither setter touches the other.
             */
            private int usersType;
            private Object usertypes;
            private Object viceCategory;
            private Object videoNum;
            private Object workUnit;

            public int getAppInfoId() {
                return appInfoId;
            }

            public void setAppInfoId(int appInfoId) {
                this.appInfoId = appInfoId;
            }

            public String getAutoId() {
                return autoId;
            }

            public void setAutoId(String autoId) {
                this.autoId = autoId;
            }

            /**
             * Returns the String as stored, or null if never set.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getSalt() {
                return salt;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public Object getPerson_name() {
                return person_name;
            }

            public void setPerson_name(Object person_name) {
                this.person_name = person_name;
            }

            public Object getIsSubscriptionInfo() {
                return isSubscriptionInfo;
            }

            public void setIsSubscriptionInfo(Object isSubscriptionInfo) {
                this.isSubscriptionInfo = isSubscriptionInfo;
            }

            public Object getIsSubscribeNewspaper() {
                return isSubscribeNewspaper;
            }

            public void setIsSubscribeNewspaper(Object isSubscribeNewspaper) {
                this.isSubscribeNewspaper = isSubscribeNewspaper;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public String getDepId() {
                return depId;
            }

            public void setDepId(String depId) {
                this.depId = depId;
            }

            /**
             * Returns the int dep_id, not a parse of the String depId.
             */
            public int getDep_id() {
                return dep_id;
            }

            public void setDep_id(int dep_id) {
                this.dep_id = dep_id;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            public int getFollowNum() {
                return followNum;
            }

            public void setFollowNum(int followNum) {
                this.followNum = followNum;
            }

            public int getLikesNum() {
                return likesNum;
            }

            public void setLikesNum(int likesNum) {
                this.likesNum = likesNum;
            }

            public int getArticleNum() {
                return articleNum;
            }

            public void setArticleNum(int articleNum) {
                this.articleNum = articleNum;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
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

            public Object getSessionId() {
                return sessionId;
            }

            public void setSessionId(Object sessionId) {
                this.sessionId = sessionId;
            }

            public Object getSignature() {
                return signature;
            }

            public void setSignature(Object signature) {
                this.signature = signature;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            /**
             * Reads comment_status only; getCommentStatus may return a different number.
             */
            public int getComment_status() {
                return comment_status;
            }

            public void setComment_status(int comment_status) {
                this.comment_status = comment_status;
            }

            public int getBlogStatus() {
                return blogStatus;
            }

            public void setBlogStatus(int blogStatus) {
                this.blogStatus = blogStatus;
            }

            public Object getBlog_status() {
                return blog_status;
            }

            public void setBlog_status(Object blog_status) {
                this.blog_status = blog_status;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(Object provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public Object getCountryId() {
                return countryId;
            }

            public void setCountryId(Object countryId) {
                this.countryId = countryId;
            }

            public int getCountyId() {
                return countyId;
            }

            public void setCountyId(int countyId) {
                this.countyId = countyId;
            }

            public Object getCellPhoneCountryCode() {
                return cellPhoneCountryCode;
            }

            public void setCellPhoneCountryCode(Object cellPhoneCountryCode) {
                this.cellPhoneCountryCode = cellPhoneCountryCode;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCommunityId() {
                return communityId;
            }

            public void setCommunityId(Object communityId) {
                this.communityId = communityId;
            }

            public Object getCommunityName() {
                return communityName;
            }

            public void setCommunityName(Object communityName) {
                this.communityName = communityName;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getProjectName() {
                return projectName;
            }

            public void setProjectName(Object projectName) {
                this.projectName = projectName;
            }

            public Object getViceCategory() {
                return viceCategory;
            }

            public void setViceCategory(Object viceCategory) {
                this.viceCategory = viceCategory;
            }

            public int getReceiveTask() {
                return receiveTask;
            }

            public void setReceiveTask(int receiveTask) {
                this.receiveTask = receiveTask;
            }

            public int getBolbNum() {
                return bolbNum;
            }

            public void setBolbNum(int bolbNum) {
                this.bolbNum = bolbNum;
            }

            public int getTopicNum() {
                return topicNum;
            }

            public void setTopicNum(int topicNum) {
                this.topicNum = topicNum;
            }

            /**
             * Returns the int field; getUserStatus returns the separate Object.
             */
            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public Object getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(Object userStatus) {
                this.userStatus = userStatus;
            }

            /**
             * Boolean getter using the is prefix; the property is ifFirst.
             */
            public boolean isIfFirst() {
                return ifFirst;
            }

            public void setIfFirst(boolean ifFirst) {
                this.ifFirst = ifFirst;
            }

            public Object getSearchUserId() {
                return searchUserId;
            }

            public void setSearchUserId(Object searchUserId) {
                this.searchUserId = searchUserId;
            }

            public int getFocus() {
                return focus;
            }

            public void setFocus(int focus) {
                this.focus = focus;
            }

            public Object getCaptcha() {
                return captcha;
            }

            public void setCaptcha(Object captcha) {
                this.captcha = captcha;
            }

            public Object getImgurlStatus() {
                return imgurlStatus;
            }

            public void setImgurlStatus(Object imgurlStatus) {
                this.imgurlStatus = imgurlStatus;
            }

            public Object getPersonNameStatus() {
                return personNameStatus;
            }

            public void setPersonNameStatus(Object personNameStatus) {
                this.personNameStatus = personNameStatus;
            }

            public Object getUsertypes() {
                return usertypes;
            }

            public void setUsertypes(Object usertypes) {
                this.usertypes = usertypes;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public Object getThirdImg() {
                return thirdImg;
            }

            public void setThirdImg(Object thirdImg) {
                this.thirdImg = thirdImg;
            }

            /**
             * Boolean getter using the is prefix; the property is pass.
             */
            public boolean isPass() {
                return pass;
            }

            public void setPass(boolean pass) {
                this.pass = pass;
            }

            public Object getPassName() {
                return passName;
            }

            public void setPassName(Object passName) {
                this.passName = passName;
            }

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public Object getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(Object accessToken) {
                this.accessToken = accessToken;
            }

            public Object getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(Object expiredTime) {
                this.expiredTime = expiredTime;
            }

            /**
             * Returns the Object userId; the String CommentsListBean.userId is a different field.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getNickname() {
                return nickname;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public Object getSexStr() {
                return sexStr;
            }

            public void setSexStr(Object sexStr) {
                this.sexStr = sexStr;
            }

            public Object getCountry() {
                return country;
            }

            public void setCountry(Object country) {
                this.country = country;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getPrivilege() {
                return privilege;
            }

            public void setPrivilege(Object privilege) {
                this.privilege = privilege;
            }

            public Object getLanguage() {
                return language;
            }

            public void setLanguage(Object language) {
                this.language = language;
            }

            public Object getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(Object headimgurl) {
                this.headimgurl = headimgurl;
            }

            public Object getUnionid() {
                return unionid;
            }

            public void setUnionid(Object unionid) {
                this.unionid = unionid;
            }

            public Object getOldMobile() {
                return oldMobile;
            }

            public void setOldMobile(Object oldMobile) {
                this.oldMobile = oldMobile;
            }

            public Object getExpScore() {
                return expScore;
            }

            public void setExpScore(Object expScore) {
                this.expScore = expScore;
            }

            public Object getSortField() {
                return sortField;
            }

            public void setSortField(Object sortField) {
                this.sortField = sortField;
            }

            public Object getSortBy() {
                return sortBy;
            }

            public void setSortBy(Object sortBy) {
                this.sortBy = sortBy;
            }

            public Object getSearchStartTime() {
                return searchStartTime;
            }

            public void setSearchStartTime(Object searchStartTime) {
                this.searchStartTime = searchStartTime;
            }

            public Object getSearchEndTime() {
                return searchEndTime;
            }

            public void setSearchEndTime(Object searchEndTime) {
                this.searchEndTime = searchEndTime;
            }

            public Object getPublicKey() {
                return publicKey;
            }

            public void setPublicKey(Object publicKey) {
                this.publicKey = publicKey;
            }

            public Object getUid() {
                return uid;
            }

            public void setUid(Object uid) {
                this.uid = uid;
            }

            public Object getEduType() {
                return eduType;
            }

            public void setEduType(Object eduType) {
                this.eduType = eduType;
            }

            public Object getPwdProtectQuestion() {
                return pwdProtectQuestion;
            }

            public void setPwdProtectQuestion(Object pwdProtectQuestion) {
                this.pwdProtectQuestion = pwdProtectQuestion;
            }

            public Object getPwdProtectAnswer() {
                return pwdProtectAnswer;
            }

            public void setPwdProtectAnswer(Object pwdProtectAnswer) {
                this.pwdProtectAnswer = pwdProtectAnswer;
            }

            public Object getSecurityEmail() {
                return securityEmail;
            }

            public void setSecurityEmail(Object securityEmail) {
                this.securityEmail = securityEmail;
            }

            public Object getQq() {
                return qq;
            }

            public void setQq(Object qq) {
                this.qq = qq;
            }

            public Object getHomePage() {
                return homePage;
            }

            public void setHomePage(Object homePage) {
                this.homePage = homePage;
            }

            public Object getPrivacyProtect() {
                return privacyProtect;
            }

            public void setPrivacyProtect(Object privacyProtect) {
                this.privacyProtect = privacyProtect;
            }

            public Object getMemberOf() {
                return memberOf;
            }

            public void setMemberOf(Object memberOf) {
                this.memberOf = memberOf;
            }

            public Object getLifeTime() {
                return lifeTime;
            }

            public void setLifeTime(Object lifeTime) {
                this.lifeTime = lifeTime;
            }

            public Object getEduStatus() {
                return eduStatus;
            }

            public void setEduStatus(Object eduStatus) {
                this.eduStatus = eduStatus;
            }

            public Object getEduPersonStudentId() {
                return eduPersonStudentId;
            }

            public void setEduPersonStudentId(Object eduPersonStudentId) {
                this.eduPersonStudentId = eduPersonStudentId;
            }

            public Object getEduPersonStaffId() {
                return eduPersonStaffId;
            }

            public void setEduPersonStaffId(Object eduPersonStaffId) {
                this.eduPersonStaffId = eduPersonStaffId;
            }

            public Object getEduPersonCardId() {
                return eduPersonCardId;
            }

            public void setEduPersonCardId(Object eduPersonCardId) {
                this.eduPersonCardId = eduPersonCardId;
            }

            public Object getEduPersonMajor() {
                return eduPersonMajor;
            }

            public void setEduPersonMajor(Object eduPersonMajor) {
                this.eduPersonMajor = eduPersonMajor;
            }

            public Object getEduPersonStreet() {
                return eduPersonStreet;
            }

            public void setEduPersonStreet(Object eduPersonStreet) {
                this.eduPersonStreet = eduPersonStreet;
            }

            public Object getEduPersonOrgDn() {
                return eduPersonOrgDn;
            }

            public void setEduPersonOrgDn(Object eduPersonOrgDn) {
                this.eduPersonOrgDn = eduPersonOrgDn;
            }

            public Object getPwdPolicy() {
                return pwdPolicy;
            }

            public void setPwdPolicy(Object pwdPolicy) {
                this.pwdPolicy = pwdPolicy;
            }

            public Object getAddFrom() {
                return addFrom;
            }

            public void setAddFrom(Object addFrom) {
                this.addFrom = addFrom;
            }

            public Object getIsPhoneValidated() {
                return isPhoneValidated;
            }

            public void setIsPhoneValidated(Object isPhoneValidated) {
                this.isPhoneValidated = isPhoneValidated;
            }

            public Object getIsEmailValidated() {
                return isEmailValidated;
            }

            public void setIsEmailValidated(Object isEmailValidated) {
                this.isEmailValidated = isEmailValidated;
            }

            public Object getMd4Password() {
                return md4Password;
            }

            public void setMd4Password(Object md4Password) {
                this.md4Password = md4Password;
            }

            public Object getOpenUid() {
                return openUid;
            }

            public void setOpenUid(Object openUid) {
                this.openUid = openUid;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getEducation() {
                return education;
            }

            public void setEducation(Object education) {
                this.education = education;
            }

            public Object getEducationPersonCollegeId() {
                return educationPersonCollegeId;
            }

            public void setEducationPersonCollegeId(Object educationPersonCollegeId) {
                this.educationPersonCollegeId = educationPersonCollegeId;
            }

            public Object getEducationPersonCollege() {
                return educationPersonCollege;
            }

            public void setEducationPersonCollege(Object educationPersonCollege) {
                this.educationPersonCollege = educationPersonCollege;
            }

            public Object getRegistrationTime() {
                return registrationTime;
            }

            public void setRegistrationTime(Object registrationTime) {
                this.registrationTime = registrationTime;
            }

            public Object getAssociationActivity() {
                return associationActivity;
            }

            public void setAssociationActivity(Object associationActivity) {
                this.associationActivity = associationActivity;
            }

            public Object getEduStartTime() {
                return eduStartTime;
            }

            public void setEduStartTime(Object eduStartTime) {
                this.eduStartTime = eduStartTime;
            }

            public Object getAlumniCategory() {
                return alumniCategory;
            }

            public void setAlumniCategory(Object alumniCategory) {
                this.alumniCategory = alumniCategory;
            }

            public Object getEduEndTime() {
                return eduEndTime;
            }

            public void setEduEndTime(Object eduEndTime) {
                this.eduEndTime = eduEndTime;
            }

            public Object getEduAcademicCertificateUrl() {
                return eduAcademicCertificateUrl;
            }

            public void setEduAcademicCertificateUrl(Object eduAcademicCertificateUrl) {
                this.eduAcademicCertificateUrl = eduAcademicCertificateUrl;
            }

            public Object getOrigin() {
                return origin;
            }

            public void setOrigin(Object origin) {
                this.origin = origin;
            }

            public Object getWorkUnit() {
                return workUnit;
            }

            public void setWorkUnit(Object workUnit) {
                this.workUnit = workUnit;
            }

            public Object getDuties() {
                return duties;
            }

            public void setDuties(Object duties) {
                this.duties = duties;
            }

            public Object getIndustry() {
                return industry;
            }

            public void setIndustry(Object industry) {
                this.industry = industry;
            }

            public Object getContainer() {
                return container;
            }

            public void setContainer(Object container) {
                this.container = container;
            }

            public Object getCategory() {
                return category;
            }

            public void setCategory(Object category) {
                this.category = category;
            }

            public Object getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(Object categoryId) {
                this.categoryId = categoryId;
            }

            public Object getOriginalOrg() {
                return originalOrg;
            }

            public void setOriginalOrg(Object originalOrg) {
                this.originalOrg = originalOrg;
            }

            public Object getActiveStatus() {
                return activeStatus;
            }

            public void setActiveStatus(Object activeStatus) {
                this.activeStatus = activeStatus;
            }

            public Object getIsDefaultAccount() {
                return isDefaultAccount;
            }

            public void setIsDefaultAccount(Object isDefaultAccount) {
                this.isDefaultAccount = isDefaultAccount;
            }

            public Object getIsArchived() {
                return isArchived;
            }

            public void setIsArchived(Object isArchived) {
                this.isArchived = isArchived;
            }

            public Object getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(Object accountStatus) {
                this.accountStatus = accountStatus;
            }

            public Object getPwdResetFlag() {
                return pwdResetFlag;
            }

            public void setPwdResetFlag(Object pwdResetFlag) {
                this.pwdResetFlag = pwdResetFlag;
            }

            public Object getReplayTime() {
                return replayTime;
            }

            public void setReplayTime(Object replayTime) {
                this.replayTime = replayTime;
            }

            public Object getReplay() {
                return replay;
            }

            public void setReplay(Object replay) {
                this.replay = replay;
            }

            public Object getReplayTitle() {
                return replayTitle;
            }

            public void setReplayTitle(Object replayTitle) {
                this.replayTitle = replayTitle;
            }

            public Object getEduPersonMajorId() {
                return eduPersonMajorId;
            }

            public void setEduPersonMajorId(Object eduPersonMajorId) {
                this.eduPersonMajorId = eduPersonMajorId;
            }

            public Object getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(Object commentTime) {
                this.commentTime = commentTime;
            }

            public Object getBlogTime() {
                return blogTime;
            }

            public void setBlogTime(Object blogTime) {
                this.blogTime = blogTime;
            }

            public Object getChildName() {
                return childName;
            }

            public void setChildName(Object childName) {
                this.childName = childName;
            }

            public Object getChildIdCard() {
                return childIdCard;
            }

            public void setChildIdCard(Object childIdCard) {
                this.childIdCard = childIdCard;
            }

            /**
             * Returns an Object, while the enclosing entry's getPid returns a String.
             */
            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(Object collectNum) {
                this.collectNum = collectNum;
            }

            public Object getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(Object browseNum) {
                this.browseNum = browseNum;
            }

            public Object getVideoNum() {
                return videoNum;
            }

            public void setVideoNum(Object videoNum) {
                this.videoNum = videoNum;
            }

            /**
             * Reads usersType, which is independent of userType.
             */
            public int getUsersType() {
                return usersType;
            }

            public void setUsersType(int usersType) {
                this.usersType = usersType;
            }

            public Object getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(Object cardNumber) {
                this.cardNumber = cardNumber;
            }

            public Object getThirdId() {
                return thirdId;
            }

            public void setThirdId(Object thirdId) {
                this.thirdId = thirdId;
            }

            public Object getIsIdentity() {
                return isIdentity;
            }

            public void setIsIdentity(Object isIdentity) {
                this.isIdentity = isIdentity;
            }

            public Object getIdentityType() {
                return identityType;
            }

            public void setIdentityType(Object identityType) {
                this.identityType = identityType;
            }

            public Object getOccupation() {
                return occupation;
            }

            public void setOccupation(Object occupation) {
                this.occupation = occupation;
            }

            public Object getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(Object schoolName) {
                this.schoolName = schoolName;
            }

            public Object getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(Object schoolType) {
                this.schoolType = schoolType;
            }

            public Object getOldEmail() {
                return oldEmail;
            }

            public void setOldEmail(Object oldEmail) {
                this.oldEmail = oldEmail;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            /**
             * A plain getter for className with no link to java.lang.Class; like every other
             * getter in this file, it returns null until its setter is called.
             */
            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }
        }
    }
}
