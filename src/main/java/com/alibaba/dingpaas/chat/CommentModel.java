/*
 * Holds one comment on a topic as plain data: public mutable fields, a full constructor that
 * assigns each argument as given, a no-argument constructor and matching getters. The no-argument
 * constructor leaves the string fields and extension null and the numbers at zero. toString
 * concatenates every field, so null fields appear as the text null.
 */
package com.alibaba.dingpaas.chat;

import java.util.HashMap;

/**
 * 评论
 */
public final class CommentModel {
    /**
     * 主题id
     */
    public String topicId;

    /**
     * 评论id
     */
    public String commentId;

    /**
     * 评论类型
     */
    public int type = 0;

    /**
     * 创建人
     */
    public String creatorId;

    /**
     * 创建人名称
     */
    public String creatorNick;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 创建时间
     */
    public long createAt = 0;

    /**
     * 拓展信息
     */
    public HashMap<String, String> extension;

    /**
     * The extension map is stored by reference, so later changes to that map show through this
     * object and through getExtension.
     */
    public CommentModel(String topicId,
                        String commentId,
                        int type,
                        String creatorId,
                        String creatorNick,
                        String content,
                        long createAt,
                        HashMap<String, String> extension) {
        this.topicId = topicId;
        this.commentId = commentId;
        // Field initializers such as type = 0 run before this body, so these assignments replace
        // those defaults.
        this.type = type;
        this.creatorId = creatorId;
        this.creatorNick = creatorNick;
        this.content = content;
        this.createAt = createAt;
        this.extension = extension;
    }

    public CommentModel() {

    }

    public String getTopicId() {
        return topicId;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getType() {
        return type;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorNick() {
        return creatorNick;
    }

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Example: a comment with content hi and no extension map prints its content as content=hi
        // and its map as extension=null, inside CommentModel{...}.
        return "CommentModel{" +
            "topicId=" + topicId +
            ",commentId=" + commentId +
            ",type=" + type +
            ",creatorId=" + creatorId +
            ",creatorNick=" + creatorNick +
            ",content=" + content +
            ",createAt=" + createAt +
            ",extension=" + extension +
        "}";
    }
}
