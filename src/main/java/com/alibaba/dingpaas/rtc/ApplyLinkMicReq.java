/*
 * Holds the conference id and an apply-or-cancel flag for a link-mic request sent through
 * RtcManager.applyLinkMic. The fields are public and mutable, and the no-arg constructor leaves
 * confId empty and apply true.
 */
package com.alibaba.dingpaas.rtc;

public final class ApplyLinkMicReq {

    public String confId = "";

    /** true表示申请上麦，false表示取消申请 */
    public boolean apply = true;

    public ApplyLinkMicReq(String confId, boolean apply) {
        this.confId = confId;
        this.apply = apply;
    }

    public ApplyLinkMicReq() {}

    public String getConfId() {
        return confId;
    }

    public boolean getApply() {
        return apply;
    }

    @Override
    public String toString() {
        return "ApplyLinkMicReq{confId=" + confId + ",apply=" + apply + "}";
    }
}
