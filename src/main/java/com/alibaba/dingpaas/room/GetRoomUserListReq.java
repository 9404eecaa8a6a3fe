/*
 * Asks for one page of a room's online users by page number and page size, both int fields that
 * start at 0.
 */
package com.alibaba.dingpaas.room;

/** 获取直播间用户列表 */
public final class GetRoomUserListReq {

    /** 拉取直播间用户列表第几页 */
    public int pageNum = 0;

    /** 每页个数 */
    public int pageSize = 0;

    /**
     * Stores both values unchecked, so zero or negative page values pass through unchanged.
     */
    public GetRoomUserListReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public GetRoomUserListReq() {}

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "GetRoomUserListReq{"
                + "pageNum="
                + pageNum
                + ","
                + "pageSize="
                + pageSize
                + "}";
    }
}
