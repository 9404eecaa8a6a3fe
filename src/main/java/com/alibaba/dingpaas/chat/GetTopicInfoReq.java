/*
 * Wraps one topic id for a topic-info lookup. The no-argument constructor leaves topicId null, and
 * toString then prints topicId=null.
 */
package com.alibaba.dingpaas.chat;

public final class GetTopicInfoReq {
    public String topicId;

    public GetTopicInfoReq(String topicId) {
        this.topicId = topicId;
    }

    public GetTopicInfoReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "GetTopicInfoReq{" +
            "topicId=" + topicId +
        "}";
    }
}
