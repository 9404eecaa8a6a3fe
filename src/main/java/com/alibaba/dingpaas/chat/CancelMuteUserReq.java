/*
 * Pairs a topic id with a cancelMuteUser id. Under the no-argument constructor both fields stay
 * null. toString prints them as topicId=...,cancelMuteUser=..., and a null field shows as the text
 * null.
 */
package com.alibaba.dingpaas.chat;

public final class CancelMuteUserReq {
    public String topicId;

    public String cancelMuteUser;

    public CancelMuteUserReq(String topicId, String cancelMuteUser) {
        this.topicId = topicId;
        this.cancelMuteUser = cancelMuteUser;
    }

    public CancelMuteUserReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    public String getCancelMuteUser() {
        return cancelMuteUser;
    }

    @Override
    public String toString() {
        return "CancelMuteUserReq{" +
            "topicId=" + topicId +
            ",cancelMuteUser=" + cancelMuteUser +
        "}";
    }
}
