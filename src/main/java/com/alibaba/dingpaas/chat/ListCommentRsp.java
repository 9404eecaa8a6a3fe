/*
 * Holds one page of comment results: a total, a flag saying whether more pages exist, and the list
 * of CommentModel entries for this page. The no-argument constructor leaves total at 0, hasMore
 * false and the list null.
 */
package com.alibaba.dingpaas.chat;

import java.util.ArrayList;

public final class ListCommentRsp {
    public int total = 0;

    public boolean hasMore = false;

    public ArrayList<CommentModel> commentModelList;

    public ListCommentRsp(int total, boolean hasMore, ArrayList<CommentModel> commentModelList) {
        this.total = total;
        this.hasMore = hasMore;
        this.commentModelList = commentModelList;
    }

    public ListCommentRsp() {

    }

    public int getTotal() {
        return total;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public ArrayList<CommentModel> getCommentModelList() {
        return commentModelList;
    }

    @Override
    public String toString() {
        // The list is appended through its own toString, so each entry prints in its
        // CommentModel{...} form.
        return "ListCommentRsp{" +
            "total=" + total +
            ",hasMore=" + hasMore +
            ",commentModelList=" + commentModelList +
        "}";
    }
}
