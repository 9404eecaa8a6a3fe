/*
 * Describes one page request for the room list: a business type plus a page number and page size,
 * both 0 by default.
 */
package com.alibaba.dingpaas.room;

/** 获取直播间列表 */
public final class GetRoomListReq {

    /** 业务类型 */
    public String bizType = "defalut";

    /** 直播间列表第几页 */
    public int pageNum = 0;

    /** 每页直播间个数 */
    public int pageSize = 0;

    /**
     * The field defaults apply only with the no-argument constructor; this one overwrites bizType,
     * so passing null or an empty string drops the default text.
     */
    public GetRoomListReq(String bizType, int pageNum, int pageSize) {
        this.bizType = bizType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public GetRoomListReq() {}

    public String getBizType() {
        return bizType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "GetRoomListReq{"
                + "bizType="
                + bizType
                + ","
                + "pageNum="
                + pageNum
                + ","
                + "pageSize="
                + pageSize
                + "}";
    }
}
