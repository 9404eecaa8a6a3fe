/*
 * Receives room notifications split by source, room, group chat, live and RTC, each method taking
 * a RoomNotificationModel.
 */
package com.alibaba.dingpaas.room;

public interface RoomNotificationListener {

    /** 直播间通知消息 */
    void onRoomMessage(RoomNotificationModel roomNMsg);

    /** 直播间群聊通知消息 */
    void onChatMessage(RoomNotificationModel chatMsg);

    /** 直播间直播通知消息 */
    void onLiveMessage(RoomNotificationModel liveMsg);

    /** 直播间rtc通知消息 */
    void onRtcMessage(RoomNotificationModel rtcMsg);
}
