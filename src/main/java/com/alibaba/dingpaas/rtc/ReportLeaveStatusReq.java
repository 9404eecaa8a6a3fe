/*
 * Holds one confId, which starts empty; the constructor stores the argument unchanged, null
 * included.
 */
package com.alibaba.dingpaas.rtc;

public final class ReportLeaveStatusReq {

    public String confId = "";

    public ReportLeaveStatusReq(String confId) {
        this.confId = confId;
    }

    public ReportLeaveStatusReq() {}

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "ReportLeaveStatusReq{confId=" + confId + "}";
    }
}
