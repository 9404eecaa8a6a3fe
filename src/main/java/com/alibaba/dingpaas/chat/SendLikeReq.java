/*
 * Carries the topic to like and the number of likes to send; the no-argument constructor leaves
 * topicId null and count at 0.
 */
package com.alibaba.dingpaas.chat;

/**
 * 点赞
 */
public final class SendLikeReq {
    public String topicId;

    /**
     * 点赞次数
     */
    public int count = 0;

    public SendLikeReq(String topicId, int count) {
        this.topicId = topicId;
        this.count = count;
    }

    public SendLikeReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        // Example: new SendLikeReq("t", 3) prints SendLikeReq{topicId=t,count=3}.
        return "SendLikeReq{" +
            "topicId=" + topicId +
            ",count=" + count +
        "}";
    }
}
