/*
 * Names a conference by confId and lists the ConfUserModel members for it. confId defaults to
 * empty and members to null.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

public final class AddMembersReq {

    public String confId = "";

    public ArrayList<ConfUserModel> members;

    public AddMembersReq(String confId, ArrayList<ConfUserModel> members) {
        this.confId = confId;
        // Stored by reference; getMembers returns the same list, so changing it afterwards alters
        // this request.
        this.members = members;
    }

    public AddMembersReq() {}

    public String getConfId() {
        return confId;
    }

    public ArrayList<ConfUserModel> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "AddMembersReq{confId=" + confId + ",members=" + members + "}";
    }
}
