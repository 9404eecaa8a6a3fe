/*
 * Wraps the single live id naming the live stream to destroy; liveId starts as an empty string.
 */
package com.alibaba.dingpaas.room;

/** 销毁直播请求 */
public final class DestroyLiveReq {

    public String liveId = "";

    public DestroyLiveReq(String liveId) {
        this.liveId = liveId;
    }

    public DestroyLiveReq() {}

    public String getLiveId() {
        return liveId;
    }

    @Override
    public String toString() {
        return "DestroyLiveReq{" + "liveId=" + liveId + "}";
    }
}
