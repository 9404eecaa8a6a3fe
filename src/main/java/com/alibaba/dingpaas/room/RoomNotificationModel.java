/*
 * Carries one room notification as two strings, type and data, both empty by default. The listener
 * methods in the example receive and print this model.
 */
package com.alibaba.dingpaas.room;

public final class RoomNotificationModel {

    /**
     * Free text; no values are checked or listed here.
     */
    public String type = "";

    public String data = "";

    public RoomNotificationModel(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public RoomNotificationModel() {}

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RoomNotificationModel{"
                + "type="
                + type
                + ","
                + "data="
                + data
                + "}";
    }
}
