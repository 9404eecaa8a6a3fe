/*
 * Holds the result of publishing a live session: its id, a push address, a playback address and a
 * status code, as public fields with getters. With the no-argument constructor all three strings
 * stay empty rather than null, and status stays at 0.
 */
package com.alibaba.dingpaas.live;

public final class PublishLiveRsp {
    /**
     * 直播id
     */
    public String liveId = "";

    public String pushUrl = "";

    public String liveUrl = "";

    public int status = 0;

    public PublishLiveRsp(String liveId, String pushUrl, String liveUrl, int status) {
        this.liveId = liveId;
        this.pushUrl = pushUrl;
        this.liveUrl = liveUrl;
        this.status = status;
    }

    public PublishLiveRsp() {

    }

    public String getLiveId() {
        return liveId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PublishLiveRsp{" +
            "liveId=" + liveId +
            ",pushUrl=" + pushUrl +
            ",liveUrl=" + liveUrl +
            ",status=" + status +
        "}";
    }
}
