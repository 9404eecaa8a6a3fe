/*
 * Holds one page of the room list as RoomBasicInfo entries, together with a total count and a
 * hasMore flag.
 */
package com.alibaba.dingpaas.room;

import java.util.ArrayList;

/** 拉取直播间列表响应 */
public final class GetRoomListRsp {

    /**
     * Has no initializer, so it is null after the no-argument constructor; readers should expect
     * null as well as an empty list.
     */
    public ArrayList<RoomBasicInfo> roomBasicInfoList;

    public int total = 0;

    public boolean hasMore = false;

    /**
     * Keeps the given list reference rather than copying it, so later changes to that list show
     * through this response.
     */
    public GetRoomListRsp(ArrayList<RoomBasicInfo> roomBasicInfoList, int total, boolean hasMore) {
        this.roomBasicInfoList = roomBasicInfoList;
        this.total = total;
        this.hasMore = hasMore;
    }

    public GetRoomListRsp() {}

    public ArrayList<RoomBasicInfo> getRoomBasicInfoList() {
        return roomBasicInfoList;
    }

    public int getTotal() {
        return total;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public String toString() {
        return "GetRoomListRsp{"
                + "roomBasicInfoList="
                + roomBasicInfoList
                + ","
                + "total="
                + total
                + ","
                + "hasMore="
                + hasMore
                + "}";
    }
}
