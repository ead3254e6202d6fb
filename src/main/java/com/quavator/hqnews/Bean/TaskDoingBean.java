/*
 * Read-only holder of a task: string ids, name, info, end time and creator, plus an int status,
 * exposed only through getters. Nothing in this class sets them, and the end time is kept as text,
 * not parsed.
 */
package com.quavator.hqnews.Bean;

/**
 * A task assigned to the user.
 */
public class TaskDoingBean {
    private String id;
    private String refTaskId;
    private String taskName;
    private String taskInfo;
    private String taskEndTime;
    private String createBy;
    private int taskStatus;

    public String getId() {
        return id;
    }

    public String getRefTaskId() {
        return refTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getTaskStatus() {
        return taskStatus;
    }
}
