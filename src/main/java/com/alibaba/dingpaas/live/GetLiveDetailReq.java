/*
 * Names the live session to fetch details for; the no-argument constructor leaves liveId as an
 * empty string rather than null.
 */
package com.alibaba.dingpaas.live;

public final class GetLiveDetailReq {
    public String liveId = "";

    public GetLiveDetailReq(String liveId) {
        this.liveId = liveId;
    }

    public GetLiveDetailReq() {

    }

    public String getLiveId() {
        return liveId;
    }

    @Override
    public String toString() {
        return "GetLiveDetailReq{" +
            "liveId=" + liveId +
        "}";
    }
}
