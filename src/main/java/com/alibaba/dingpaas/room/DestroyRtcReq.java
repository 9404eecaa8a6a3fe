/*
 * Carries only the conference id for the RTC session to destroy; the constructor stores it as
 * given, null included.
 */
package com.alibaba.dingpaas.room;

/** 销毁rtc请求 */
public final class DestroyRtcReq {

    public String conferenceId = "";

    public DestroyRtcReq(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public DestroyRtcReq() {}

    public String getConferenceId() {
        return conferenceId;
    }

    @Override
    public String toString() {
        return "DestroyRtcReq{" + "conferenceId=" + conferenceId + "}";
    }
}
