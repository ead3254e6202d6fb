/*
 * Holds the result of a login update: one UserExpBean with the user's experience and login-day
 * counters, and a list of UserTasksBean entries. Both nested classes are static, so they can be
 * built without an outer instance. All three classes rely on default constructors and setters, so
 * unset ints are 0 and references are null.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

public class LoginUpdateBean {

    private UserExpBean userExp;
    /**
     * The list reference is stored as given, and it is null when never set.
     */
    private List<UserTasksBean> userTasks;

    public UserExpBean getUserExp() {
        return userExp;
    }

    public void setUserExp(UserExpBean userExp) {
        this.userExp = userExp;
    }

    public List<UserTasksBean> getUserTasks() {
        return userTasks;
    }

    public void setUserTasks(List<UserTasksBean> userTasks) {
        this.userTasks = userTasks;
    }

    /**
     * Experience and login record for one user. Counters and timestamps are stored as given, and
     * nothing here relates continueLoginDay to totalLoginDay.
     */
    public static class UserExpBean {

        private int appInfoId;
        private int continueLoginDay;
        private int expScore;
        /**
         * The gmtCreate, gmtLastLogin and gmtModified times are kept as Strings, so any parsing
         * into dates happens outside this class.
         */
        private String gmtCreate;
        private String gmtLastLogin;
        private String gmtModified;
        /**
         * id is a String while userId and appInfoId are ints, so these identifiers cannot be
         * compared without conversion.
         */
        private String id;
        private int totalLoginDay;
        private int userId;

        public int getAppInfoId() {
            return appInfoId;
        }

        public void setAppInfoId(int appInfoId) {
            this.appInfoId = appInfoId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getGmtLastLogin() {
            return gmtLastLogin;
        }

        public void setGmtLastLogin(String gmtLastLogin) {
            this.gmtLastLogin = gmtLastLogin;
        }

        public int getExpScore() {
            return expScore;
        }

        public void setExpScore(int expScore) {
            this.expScore = expScore;
        }

        public int getContinueLoginDay() {
            return continueLoginDay;
        }

        public void setContinueLoginDay(int continueLoginDay) {
            this.continueLoginDay = continueLoginDay;
        }

        public int getTotalLoginDay() {
            return totalLoginDay;
        }

        public void setTotalLoginDay(int totalLoginDay) {
            this.totalLoginDay = totalLoginDay;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }
    }

    /**
     * One task entry with its type, names, detail text, forward target, completion rate and
     * status, all set through setters.
     */
    public static class UserTasksBean {

        private int taskType;
        private String taskTypeName;
        private String taskName;
        private String taskDetail;
        private String forwardUrl;
        private String forwardName;
        /**
         * The completion rate is a String, not a number, so it is kept exactly as supplied and any
         * arithmetic needs parsing first.
         */
        private String taskDoneRate;
        /**
         * Int status that defaults to 0 when unset. This class gives no meaning to particular
         * values.
         */
        private int status;
        /**
         * Typed Object, so the value may be of any type or null. Readers must check before
         * casting.
         */
        private Object wordLimit;

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public void setTaskTypeName(String taskTypeName) {
            this.taskTypeName = taskTypeName;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDetail() {
            return taskDetail;
        }

        public void setTaskDetail(String taskDetail) {
            this.taskDetail = taskDetail;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getForwardName() {
            return forwardName;
        }

        public void setForwardName(String forwardName) {
            this.forwardName = forwardName;
        }

        public String getTaskDoneRate() {
            return taskDoneRate;
        }

        public void setTaskDoneRate(String taskDoneRate) {
            this.taskDoneRate = taskDoneRate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getWordLimit() {
            return wordLimit;
        }

        public void setWordLimit(Object wordLimit) {
            this.wordLimit = wordLimit;
        }
    }
}
