/*
 * Holds one confId, which starts empty; the constructor stores any value, null included.
 */
package com.alibaba.dingpaas.rtc;

public final class ListConfUserReq {

    public String confId = "";

    public ListConfUserReq(String confId) {
        this.confId = confId;
    }

    public ListConfUserReq() {}

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "ListConfUserReq{confId=" + confId + "}";
    }
}
