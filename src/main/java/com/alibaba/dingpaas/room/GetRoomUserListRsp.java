/*
 * Holds one page of room users together with a total count and a hasMore flag. Under the
 * no-argument constructor roomUserList is null, total is 0 and hasMore is false. toString then
 * prints roomUserList=null.
 */
package com.alibaba.dingpaas.room;

import java.util.ArrayList;

public final class GetRoomUserListRsp {

    /**
     * Kept by reference, so getRoomUserList returns the same list object the constructor received.
     */
    public ArrayList<RoomUserModel> roomUserList;

    public int total = 0;

    public boolean hasMore = false;

    public GetRoomUserListRsp(ArrayList<RoomUserModel> roomUserList, int total, boolean hasMore) {
        this.roomUserList = roomUserList;
        this.total = total;
        this.hasMore = hasMore;
    }

    public GetRoomUserListRsp() {}

    public ArrayList<RoomUserModel> getRoomUserList() {
        return roomUserList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The getter is named getHasMore rather than isHasMore, so bean-style tools that expect the is
     * form for booleans will not find it.
     */
    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public String toString() {
        return "GetRoomUserListRsp{"
                + "roomUserList="
                + roomUserList
                + ","
                + "total="
                + total
                + ","
                + "hasMore="
                + hasMore
                + "}";
    }
}
