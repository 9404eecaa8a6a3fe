/*
 * Carries a decision on one user's link-mic request, sent through RtcManager.approveLinkMic: the
 * conference, the user being decided on, and the yes/no flag.
 */
package com.alibaba.dingpaas.rtc;

public final class ApproveLinkMicReq {

    public String confId = "";

    /**
     * User id of the member whose request is being approved or rejected; empty until set.
     */
    public String calleeUid = "";

    /** true表示同意上麦，false表示拒绝上麦 */
    public boolean approve = true;

    public ApproveLinkMicReq(String confId, String calleeUid, boolean approve) {
        this.confId = confId;
        this.calleeUid = calleeUid;
        this.approve = approve;
    }

    public ApproveLinkMicReq() {}

    public String getConfId() {
        return confId;
    }

    public String getCalleeUid() {
        return calleeUid;
    }

    public boolean getApprove() {
        return approve;
    }

    @Override
    public String toString() {
        return "ApproveLinkMicReq{confId=" + confId + ",calleeUid=" + calleeUid + ",approve=" + approve + "}";
    }
}
