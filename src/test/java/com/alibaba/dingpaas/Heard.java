/*
 * Records each callback of the four room listener methods as one string of channel word,
 * notification type and data joined by spaces, in arrival order, so assertions can compare a whole
 * sequence with one list.
 */
package com.alibaba.dingpaas;

import com.alibaba.dingpaas.room.RoomNotificationListener;
import com.alibaba.dingpaas.room.RoomNotificationModel;

import java.util.ArrayList;
import java.util.List;

/** A room listener that writes down each notification as "kind type data". */
public final class Heard implements RoomNotificationListener {

    /**
     * Public and never cleared, so one instance keeps everything heard since it was first set,
     * across listener changes.
     */
    public final List<String> heard = new ArrayList<>();

    @Override
    public void onRoomMessage(RoomNotificationModel m) {
        heard.add("room " + m.type + " " + m.data);
    }

    @Override
    public void onChatMessage(RoomNotificationModel m) {
        heard.add("chat " + m.type + " " + m.data);
    }

    @Override
    public void onLiveMessage(RoomNotificationModel m) {
        heard.add("live " + m.type + " " + m.data);
    }

    @Override
    public void onRtcMessage(RoomNotificationModel m) {
        heard.add("rtc " + m.type + " " + m.data);
    }
}
