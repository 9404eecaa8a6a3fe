/*
 * Holds the new room title. It starts empty, but the constructor stores the argument as is, null
 * included.
 */
package com.alibaba.dingpaas.room;

public final class UpdateRoomTitleReq {

    public String title = "";

    public UpdateRoomTitleReq(String title) {
        this.title = title;
    }

    public UpdateRoomTitleReq() {}

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "UpdateRoomTitleReq{" + "title=" + title + "}";
    }
}
