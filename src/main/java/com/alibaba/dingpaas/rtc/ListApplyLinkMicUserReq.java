/*
 * Holds one confId, which starts empty; the constructor stores the argument unchanged, null
 * included.
 */
package com.alibaba.dingpaas.rtc;

public final class ListApplyLinkMicUserReq {

    public String confId = "";

    public ListApplyLinkMicUserReq(String confId) {
        this.confId = confId;
    }

    public ListApplyLinkMicUserReq() {}

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "ListApplyLinkMicUserReq{confId=" + confId + "}";
    }
}
