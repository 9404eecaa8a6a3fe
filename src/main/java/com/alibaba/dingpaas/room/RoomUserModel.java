/*
 * Describes one room user by openId, nickname and role, plus a string map of extra attributes that
 * stays null unless set.
 */
package com.alibaba.dingpaas.room;

import java.util.HashMap;

public final class RoomUserModel {

    /** 用户openId */
    public String openId = "";

    /** 昵称 */
    public String nick = "";

    /** 角色 */
    public String role = "";

    /** 扩展信息 */
    public HashMap<String, String> extension;

    /**
     * Stores the extension map reference as given, so the caller and this model share one HashMap.
     */
    public RoomUserModel(
            String openId, String nick, String role, HashMap<String, String> extension) {
        this.openId = openId;
        this.nick = nick;
        this.role = role;
        this.extension = extension;
    }

    public RoomUserModel() {}

    public String getOpenId() {
        return openId;
    }

    public String getNick() {
        return nick;
    }

    public String getRole() {
        return role;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // HashMap.toString prints entries as {key=value, ...} in no guaranteed order, or null when
        // the map is unset.
        return "RoomUserModel{"
                + "openId="
                + openId
                + ","
                + "nick="
                + nick
                + ","
                + "role="
                + role
                + ","
                + "extension="
                + extension
                + "}";
    }
}
