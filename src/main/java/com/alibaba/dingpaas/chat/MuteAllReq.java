/*
 * Holds one topic id for a mute-all call. The no-argument constructor leaves topicId null, not
 * empty.
 */
package com.alibaba.dingpaas.chat;

public final class MuteAllReq {
    public String topicId;

    public MuteAllReq(String topicId) {
        this.topicId = topicId;
    }

    public MuteAllReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "MuteAllReq{" +
            "topicId=" + topicId +
        "}";
    }
}
