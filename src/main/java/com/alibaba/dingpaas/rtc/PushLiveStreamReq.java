/*
 * Request for RtcManager.pushLiveStream that pairs a conference id with the RTMP address the
 * stream goes to. Both strings are stored as given, and the no-arg constructor leaves them empty.
 */
package com.alibaba.dingpaas.rtc;

public final class PushLiveStreamReq {

    public String confId = "";

    public String rtmpUrl = "";

    public PushLiveStreamReq(String confId, String rtmpUrl) {
        this.confId = confId;
        this.rtmpUrl = rtmpUrl;
    }

    public PushLiveStreamReq() {}

    public String getConfId() {
        return confId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    @Override
    public String toString() {
        return "PushLiveStreamReq{confId=" + confId + ",rtmpUrl=" + rtmpUrl + "}";
    }
}
