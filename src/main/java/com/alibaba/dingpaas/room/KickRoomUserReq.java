/*
 * Holds the kickUser id for a kick request. It starts empty, but the constructor stores whatever
 * it gets, including null.
 */
package com.alibaba.dingpaas.room;

public final class KickRoomUserReq {

    public String kickUser = "";

    public KickRoomUserReq(String kickUser) {
        this.kickUser = kickUser;
    }

    public KickRoomUserReq() {}

    public String getKickUser() {
        return kickUser;
    }

    @Override
    public String toString() {
        return "KickRoomUserReq{" + "kickUser=" + kickUser + "}";
    }
}
