/*
 * Describes a request to mute one user in a topic, naming the topic, the user and a mute duration,
 * stored as public fields with getters. With the no-argument constructor both strings are null and
 * muteTime is 0.
 */
package com.alibaba.dingpaas.chat;

public final class MuteUserReq {
    public String topicId;

    public String muteUser;

    public int muteTime = 0;

    public MuteUserReq(String topicId, String muteUser, int muteTime) {
        this.topicId = topicId;
        this.muteUser = muteUser;
        this.muteTime = muteTime;
    }

    public MuteUserReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    public String getMuteUser() {
        return muteUser;
    }

    public int getMuteTime() {
        return muteTime;
    }

    @Override
    public String toString() {
        return "MuteUserReq{" +
            "topicId=" + topicId +
            ",muteUser=" + muteUser +
            ",muteTime=" + muteTime +
        "}";
    }
}
