/*
 * Report sent through RtcManager.reportJoinStatus when a client joins a conference. It carries the
 * conference, the entry source id, the nickname, the join state, an error code and whether the
 * camera and microphone opened. The matching reply type, ReportJoinStatusRsp, carries the
 * conference info, its version and a heartbeat period.
 */
package com.alibaba.dingpaas.rtc;

/** 入会 */
public final class ReportJoinStatusReq {

    public String confId = "";

    /** 会议主入口的具体id */
    public String sourceId = "";

    public String nickname = "";

    /** 加入状态 0:拒绝 1: 允许  3：初次加入 */
    public int joinStatus = 3;

    /** 错误码 */
    public String errorCode = "";

    /** 开启摄像头成功 1:成功 0:失败 */
    public int cameraStatus = 0;

    /** 开启麦克风成功  1:成功 0:失败 */
    public int micphoneStatus = 0;

    /**
     * Stores each argument as given. It does not fall back to the field defaults, so callers must
     * pass joinStatus and the two device flags themselves.
     */
    public ReportJoinStatusReq(String confId, String sourceId, String nickname, int joinStatus, String errorCode,
            int cameraStatus, int micphoneStatus) {
        this.confId = confId;
        this.sourceId = sourceId;
        this.nickname = nickname;
        this.joinStatus = joinStatus;
        this.errorCode = errorCode;
        this.cameraStatus = cameraStatus;
        this.micphoneStatus = micphoneStatus;
    }

    /**
     * Gives joinStatus 3 and both device flags 0, which is a first join with neither camera nor
     * microphone reported as opened.
     */
    public ReportJoinStatusReq() {}

    public String getConfId() {
        return confId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public int getMicphoneStatus() {
        return micphoneStatus;
    }

    @Override
    public String toString() {
        return "ReportJoinStatusReq{confId=" + confId + ",sourceId=" + sourceId + ",nickname=" + nickname +
                ",joinStatus=" + joinStatus + ",errorCode=" + errorCode + ",cameraStatus=" + cameraStatus +
                ",micphoneStatus=" + micphoneStatus + "}";
    }
}
