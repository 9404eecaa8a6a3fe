/*
 * Plain data holder for one conference participant: identity, status and error code, camera and
 * microphone flags, entry source, device, enter and leave times, tenant and duration.
 * ConfInfoModel keeps a list of these and prints each one through this class's toString.
 */
package com.alibaba.dingpaas.rtc;

public final class ConfUserModel {

    public String userId = "";

    public String nickname = "";

    public String extension = "";

    public int status = 0;

    public String errorCode = "";

    /**
     * Defaults to 1 here, while ReportJoinStatusReq starts its camera flag at 0, so a freshly
     * built user and a freshly built join report differ until the values are set.
     */
    public int cameraStatus = 1;

    /**
     * Also defaults to 1, unlike the micphoneStatus of ReportJoinStatusReq, which starts at 0.
     */
    public int micphoneStatus = 1;

    public int source = 0;

    public String soueceId = "";

    public String deviceId = "";

    /**
     * Zero until set. enterTime, leveaTime and duration are raw longs whose unit this class does
     * not fix.
     */
    public long enterTime = 0L;

    public long leveaTime = 0L;

    public String tenantId = "";

    public long duration = 0L;

    /**
     * Stores each argument as given, with no checks, so null strings remain null.
     */
    public ConfUserModel(String userId, String nickname, String extension, int status, String errorCode,
            int cameraStatus, int micphoneStatus, int source, String soueceId, String deviceId, long enterTime,
            long leveaTime, String tenantId, long duration) {
        this.userId = userId;
        this.nickname = nickname;
        this.extension = extension;
        this.status = status;
        this.errorCode = errorCode;
        this.cameraStatus = cameraStatus;
        this.micphoneStatus = micphoneStatus;
        this.source = source;
        this.soueceId = soueceId;
        this.deviceId = deviceId;
        this.enterTime = enterTime;
        this.leveaTime = leveaTime;
        this.tenantId = tenantId;
        this.duration = duration;
    }

    public ConfUserModel() {}

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getExtension() {
        return extension;
    }

    public int getStatus() {
        return status;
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

    public int getSource() {
        return source;
    }

    public String getSoueceId() {
        return soueceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public long getLeveaTime() {
        return leveaTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields on one line, in declaration order.
        return "ConfUserModel{userId=" + userId + ",nickname=" + nickname + ",extension=" + extension + ",status=" +
                status + ",errorCode=" + errorCode + ",cameraStatus=" + cameraStatus + ",micphoneStatus=" +
                micphoneStatus + ",source=" + source + ",soueceId=" + soueceId + ",deviceId=" + deviceId +
                ",enterTime=" + enterTime + ",leveaTime=" + leveaTime + ",tenantId=" + tenantId + ",duration=" +
                duration + "}";
    }
}
