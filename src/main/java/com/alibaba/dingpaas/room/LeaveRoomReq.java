/*
 * Has no fields; toString always returns LeaveRoomReq{}.
 */
package com.alibaba.dingpaas.room;

public final class LeaveRoomReq {

    public LeaveRoomReq() {}

    @Override
    public String toString() {
        return "LeaveRoomReq{}";
    }
}
