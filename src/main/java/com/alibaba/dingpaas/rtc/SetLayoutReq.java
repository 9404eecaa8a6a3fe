/*
 * Request for RtcManager.setLayout: a conference id plus a layout description kept as a JSON
 * string, which this class neither parses nor validates.
 */
package com.alibaba.dingpaas.rtc;

public final class SetLayoutReq {

    public String confId = "";

    /** 画面布局，json格式 */
    public String layoutConfig = "";

    public SetLayoutReq(String confId, String layoutConfig) {
        this.confId = confId;
        this.layoutConfig = layoutConfig;
    }

    public SetLayoutReq() {}

    public String getConfId() {
        return confId;
    }

    public String getLayoutConfig() {
        return layoutConfig;
    }

    @Override
    public String toString() {
        return "SetLayoutReq{confId=" + confId + ",layoutConfig=" + layoutConfig + "}";
    }
}
