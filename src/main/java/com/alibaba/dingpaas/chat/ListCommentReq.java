/*
 * Describes a request for one page of comments on a topic: the topic id, a sort order code, the
 * page number and the page size, as public fields with getters. The no-argument constructor leaves
 * topicId null and the three numbers at zero.
 */
package com.alibaba.dingpaas.chat;

/**
 * 获取评论列表
 */
public final class ListCommentReq {
    public String topicId;

    /**
     * 评论排序顺序
     */
    public int sortType = 0;

    /**
     * 页码
     */
    public int pageNum = 0;

    /**
     * 页大小
     */
    public int pageSize = 0;

    public ListCommentReq(String topicId, int sortType, int pageNum, int pageSize) {
        this.topicId = topicId;
        this.sortType = sortType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public ListCommentReq() {

    }

    public String getTopicId() {
        return topicId;
    }

    public int getSortType() {
        return sortType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        // Example: new ListCommentReq("t", 1, 2, 20) prints
        // ListCommentReq{topicId=t,sortType=1,pageNum=2,pageSize=20}.
        return "ListCommentReq{" +
            "topicId=" + topicId +
            ",sortType=" + sortType +
            ",pageNum=" + pageNum +
            ",pageSize=" + pageSize +
        "}";
    }
}
