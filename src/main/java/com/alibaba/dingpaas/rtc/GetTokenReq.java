/*
 * Request for RtcManager.getToken that names the conference. The field is called conferenceId
 * here, while the other requests use confId.
 */
package com.alibaba.dingpaas.rtc;

public final class GetTokenReq {

    public String conferenceId = "";

    public GetTokenReq(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public GetTokenReq() {}

    public String getConferenceId() {
        return conferenceId;
    }

    @Override
    public String toString() {
        return "GetTokenReq{conferenceId=" + conferenceId + "}";
    }
}
