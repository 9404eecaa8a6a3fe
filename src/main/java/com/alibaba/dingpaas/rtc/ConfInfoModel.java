/*
 * Plain data holder for one conference: its identifiers, title, status, scheduled and actual
 * times, entry source, extension and anchor, plus the list of ConfUserModel participants.
 * Instances travel inside GetConfDetailRsp and ReportJoinStatusRsp. toString flattens the whole
 * object into one line, including each user through that user's own toString.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

/** 会议信息 */
public final class ConfInfoModel {

    /** 租户id */
    public String tenantId = "";

    public String bizType = "";

    /** 业务线appId */
    public String appId = "";

    /** 业务方roomId */
    public String roomId = "";

    /** 会议id */
    public String confId = "";

    /** 用户列表 */
    public ArrayList<ConfUserModel> userList;

    /** 会议主题 */
    public String title = "";

    /** 会议状态  1: 睡眠，2: 预约中，3: 开始中，4: 结束 */
    public int status = 0;

    /** 预定开始时间 */
    public long preStartTime = 0L;

    /** 预定结束时间 */
    public long preEndTime = 0L;

    /** 会议真正开始时间 */
    public long startTime = 0L;

    /** 会议真正结束时间 */
    public long endTime = 0L;

    /** 会议实际总时长 */
    public long duration = 0L;

    /** 会议主入口来源 */
    public int source = 0;

    /** 会议主入口 sourceId */
    public String sourceId = "";

    /** 会议Extension */
    public String extension = "";

    /** 主播userid */
    public String anchorId = "";

    /** 主播昵称 */
    public String anchorNickname = "";

    /**
     * Assigns every argument as given, with no checks or copies, so a null string or list stays
     * null. The times and the duration are stored as raw longs whose unit this class does not fix.
     */
    public ConfInfoModel(String tenantId, String bizType, String appId, String roomId, String confId,
            ArrayList<ConfUserModel> userList, String title, int status, long preStartTime, long preEndTime,
            long startTime, long endTime, long duration, int source, String sourceId, String extension, String anchorId,
            String anchorNickname) {
        this.tenantId = tenantId;
        this.bizType = bizType;
        this.appId = appId;
        this.roomId = roomId;
        this.confId = confId;
        // Keeps the caller's list object itself, so later changes to that list show through
        // getUserList and toString.
        this.userList = userList;
        this.title = title;
        this.status = status;
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.source = source;
        this.sourceId = sourceId;
        this.extension = extension;
        this.anchorId = anchorId;
        this.anchorNickname = anchorNickname;
    }

    /**
     * Leaves the strings empty and the numbers zero, but userList stays null because that field
     * has no initializer.
     */
    public ConfInfoModel() {}

    public String getTenantId() {
        return tenantId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller can change this conference's user
     * list in place; the result is null after the no-arg constructor.
     */
    public ArrayList<ConfUserModel> getUserList() {
        return userList;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public long getPreEndTime() {
        return preEndTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getExtension() {
        return extension;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order. userList is rendered by ArrayList.toString,
        // which calls ConfUserModel.toString on each element, and a null list prints as null.
        return "ConfInfoModel{tenantId=" + tenantId + ",bizType=" + bizType + ",appId=" + appId + ",roomId=" + roomId +
                ",confId=" + confId + ",userList=" + userList + ",title=" + title + ",status=" + status +
                ",preStartTime=" + preStartTime + ",preEndTime=" + preEndTime + ",startTime=" + startTime +
                ",endTime=" + endTime + ",duration=" + duration + ",source=" + source + ",sourceId=" + sourceId +
                ",extension=" + extension + ",anchorId=" + anchorId + ",anchorNickname=" + anchorNickname + "}";
    }
}
