/*
 * Holds the confId for a detail lookup. It starts empty, and the constructor stores any value,
 * null included.
 */
package com.alibaba.dingpaas.rtc;

public final class GetConfDetailReq {

    public String confId = "";

    public GetConfDetailReq(String confId) {
        this.confId = confId;
    }

    public GetConfDetailReq() {}

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "GetConfDetailReq{confId=" + confId + "}";
    }
}
