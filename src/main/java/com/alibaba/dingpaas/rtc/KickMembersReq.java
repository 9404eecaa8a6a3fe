/*
 * Names a conference by confId and lists the user id strings for it. confId defaults to empty and
 * userIds to null.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

public final class KickMembersReq {

    public String confId = "";

    public ArrayList<String> userIds;

    public KickMembersReq(String confId, ArrayList<String> userIds) {
        this.confId = confId;
        // Stored by reference; getUserIds returns the caller's own list, so an empty list is kept
        // as empty, not as null.
        this.userIds = userIds;
    }

    public KickMembersReq() {}

    public String getConfId() {
        return confId;
    }

    public ArrayList<String> getUserIds() {
        return userIds;
    }

    @Override
    public String toString() {
        return "KickMembersReq{confId=" + confId + ",userIds=" + userIds + "}";
    }
}
