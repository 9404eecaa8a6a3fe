/*
 * Bundles the inputs of a comment send: topic, numeric type, creator nick, content and a string
 * map of extras. Every field is public and mutable. Under the no-argument constructor the strings
 * and the map stay null, while type is 0.
 */
package com.alibaba.dingpaas.chat;

import java.util.HashMap;

public final class SendCommentReq {
    public String topicId;

    /**
     * Defaults to 0 when the no-argument constructor is used; the meaning of each value is not
     * defined here.
     */
    public int type = 0;

    public String creatorNick;

    public String content;

    /**
     * Stored by reference, so the constructor and getExtension hand out the caller's own map and
     * later changes to it show through this request.
     */
    public HashMap<String, String> extension;

    public SendCommentReq(String topicId,
                          int type,
                          String creatorNick,
                          String content,
                          HashMap<String, String> extension) {
        this.topicId = topicId;
        this.type = type;
        this.creatorNick = creatorNick;
        this.content = content;
        this.extension = extension;
    }

    public SendCommentReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public String getCreatorNick() {
        return creatorNick;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    /**
     * A null extension prints as extension=null; otherwise HashMap.toString lists its entries in
     * hash order.
     */
    @Override
    public String toString() {
        return "SendCommentReq{" +
            "topicId=" + topicId +
            ",type=" + type +
            ",creatorNick=" + creatorNick +
            ",content=" + content +
            ",extension=" + extension +
        "}";
    }
}
