/*
 * Names the live session to publish; liveId defaults to an empty string, so the no-argument
 * constructor yields an empty id, not null.
 */
package com.alibaba.dingpaas.live;

public final class PublishLiveReq {
    public String liveId = "";

    public PublishLiveReq(String liveId) {
        this.liveId = liveId;
    }

    public PublishLiveReq() {

    }

    public String getLiveId() {
        return liveId;
    }

    @Override
    public String toString() {
        return "PublishLiveReq{" +
            "liveId=" + liveId +
        "}";
    }
}
