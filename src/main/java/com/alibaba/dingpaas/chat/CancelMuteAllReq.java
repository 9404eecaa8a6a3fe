/*
 * Holds one topic id for a cancel-mute-all call. Unlike the room requests, the no-argument
 * constructor leaves topicId null rather than empty.
 */
package com.alibaba.dingpaas.chat;

public final class CancelMuteAllReq {
    public String topicId;

    public CancelMuteAllReq(String topicId) {
        this.topicId = topicId;
    }

    public CancelMuteAllReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "CancelMuteAllReq{" +
            "topicId=" + topicId +
        "}";
    }
}
