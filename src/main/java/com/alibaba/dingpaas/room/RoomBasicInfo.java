/*
 * Summarizes one room for list results: its id, title, owner's openId and business type, all
 * strings defaulting to empty. GetRoomListRsp holds a list of these, and toString prints all four
 * fields.
 */
package com.alibaba.dingpaas.room;

/** 直播间信息基本数据结构 */
public final class RoomBasicInfo {

    /** 直播间id */
    public String roomId = "";

    /** 直播间标题 */
    public String title = "";

    /** openId */
    public String ownerId = "";

    /** 业务类型 */
    public String bizType = "";

    /**
     * Arguments are assigned in the order roomId, title, ownerId, bizType; swapping two string
     * arguments still compiles but mislabels the room.
     */
    public RoomBasicInfo(String roomId, String title, String ownerId, String bizType) {
        this.roomId = roomId;
        this.title = title;
        this.ownerId = ownerId;
        this.bizType = bizType;
    }

    public RoomBasicInfo() {}

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getBizType() {
        return bizType;
    }

    @Override
    public String toString() {
        return "RoomBasicInfo{"
                + "roomId="
                + roomId
                + ","
                + "title="
                + title
                + ","
                + "ownerId="
                + ownerId
                + ","
                + "bizType="
                + bizType
                + "}";
    }
}
