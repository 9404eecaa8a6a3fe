/*
 * Wraps one RoomInfo, which stays null under the no-argument constructor. toString delegates to
 * it.
 */
package com.alibaba.dingpaas.room;

public final class RoomDetail {

    public RoomInfo roomInfo;

    public RoomDetail(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomDetail() {}

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public String toString() {
        return "RoomDetail{" + "roomInfo=" + roomInfo + "}";
    }
}
