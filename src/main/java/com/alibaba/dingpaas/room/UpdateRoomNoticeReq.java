/*
 * Holds the new notice text. It starts empty, but the constructor stores any value it is given,
 * null included.
 */
package com.alibaba.dingpaas.room;

public final class UpdateRoomNoticeReq {

    public String notice = "";

    public UpdateRoomNoticeReq(String notice) {
        this.notice = notice;
    }

    public UpdateRoomNoticeReq() {}

    public String getNotice() {
        return notice;
    }

    @Override
    public String toString() {
        return "UpdateRoomNoticeReq{" + "notice=" + notice + "}";
    }
}
