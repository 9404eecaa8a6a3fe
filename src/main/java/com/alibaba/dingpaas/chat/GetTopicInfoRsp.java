/*
 * Carries the like count, the comment count and the whole-topic mute flag for a topic, as public
 * fields with getters; the no-argument constructor leaves them at 0, 0 and false.
 */
package com.alibaba.dingpaas.chat;

public final class GetTopicInfoRsp {
    public int likeCount = 0;

    public int commentCount = 0;

    public boolean mute = false;

    public GetTopicInfoRsp(int likeCount, int commentCount, boolean mute) {
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.mute = mute;
    }

    public GetTopicInfoRsp() {

    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean getMute() {
        return mute;
    }

    @Override
    public String toString() {
        // Example: new GetTopicInfoRsp(5, 2, true) prints
        // GetTopicInfoRsp{likeCount=5,commentCount=2,mute=true}.
        return "GetTopicInfoRsp{" +
            "likeCount=" + likeCount +
            ",commentCount=" + commentCount +
            ",mute=" + mute +
            "}";
    }
}
