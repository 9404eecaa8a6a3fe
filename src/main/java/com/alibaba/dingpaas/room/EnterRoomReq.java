/*
 * Carries the nickname a user presents on entering a room; RoomManager.enterRoom takes it together
 * with an EnterRoomCb.
 */
package com.alibaba.dingpaas.room;

/** 进入直播间请求参数 */
public final class EnterRoomReq {

    /** 用户的昵称 */
    public String nick = "";

    public EnterRoomReq(String nick) {
        this.nick = nick;
    }

    public EnterRoomReq() {}

    public String getNick() {
        return nick;
    }

    @Override
    public String toString() {
        return "EnterRoomReq{" + "nick=" + nick + "}";
    }
}
