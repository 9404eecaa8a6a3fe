/*
 * Groups four instance ids, for live, chat, conference and whiteboard. Each starts as an empty
 * string and has a plain getter. The constructor overwrites all four, and null arguments included.
 */
package com.alibaba.dingpaas.room;

public final class PluginInstanceInfo {

    public String liveId = "";

    public String chatId = "";

    public String conferenceId = "";

    public String whiteboardId = "";

    /**
     * Parameters follow field order: liveId, chatId, conferenceId, whiteboardId. All four are
     * Strings, so passing them out of order compiles without error.
     */
    public PluginInstanceInfo(
            String liveId, String chatId, String conferenceId, String whiteboardId) {
        this.liveId = liveId;
        this.chatId = chatId;
        this.conferenceId = conferenceId;
        this.whiteboardId = whiteboardId;
    }

    public PluginInstanceInfo() {}

    public String getLiveId() {
        return liveId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    /**
     * Prints every field unquoted, so an empty id shows as nothing after its equals sign, for
     * example chatId=,.
     */
    @Override
    public String toString() {
        return "PluginInstanceInfo{"
                + "liveId="
                + liveId
                + ","
                + "chatId="
                + chatId
                + ","
                + "conferenceId="
                + conferenceId
                + ","
                + "whiteboardId="
                + whiteboardId
                + "}";
    }
}
