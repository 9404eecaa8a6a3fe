/*
 * Describes a room's current state: id and owner, title and notice text, a visit count, the number
 * of users online and the room's plugin instance data. The strings and counters start as empty or
 * 0, while pluginInstanceInfo starts as null, so readers must handle null when the no-argument
 * constructor was used.
 */
package com.alibaba.dingpaas.room;

/** 直播间信息 */
public final class RoomInfo {

    /** 直播间id */
    public String roomId = "";

    /** 直播间标题 */
    public String title = "";

    /** 直播间公告 */
    public String notice = "";

    /** 拥有者openId */
    public String ownerId = "";

    /** 访问量指标 */
    public int uv = 0;

    /** 在线用户数 */
    public int onlineCount = 0;

    /** 直播间插件信息 */
    public PluginInstanceInfo pluginInstanceInfo;

    /**
     * Copies all seven arguments directly; the PluginInstanceInfo reference is shared with the
     * caller, not copied.
     */
    public RoomInfo(
            String roomId,
            String title,
            String notice,
            String ownerId,
            int uv,
            int onlineCount,
            PluginInstanceInfo pluginInstanceInfo) {
        this.roomId = roomId;
        this.title = title;
        this.notice = notice;
        this.ownerId = ownerId;
        this.uv = uv;
        this.onlineCount = onlineCount;
        this.pluginInstanceInfo = pluginInstanceInfo;
    }

    public RoomInfo() {}

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getUv() {
        return uv;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public PluginInstanceInfo getPluginInstanceInfo() {
        return pluginInstanceInfo;
    }

    @Override
    public String toString() {
        // Includes pluginInstanceInfo through its own toString, or the word null when it is unset.
        return "RoomInfo{"
                + "roomId="
                + roomId
                + ","
                + "title="
                + title
                + ","
                + "notice="
                + notice
                + ","
                + "ownerId="
                + ownerId
                + ","
                + "uv="
                + uv
                + ","
                + "onlineCount="
                + onlineCount
                + ","
                + "pluginInstanceInfo="
                + pluginInstanceInfo
                + "}";
    }
}
