/*
 * Holds the id of the whiteboard collaboration to end, readable directly as a public field or
 * through getWhiteboardId, and shown by toString for logging.
 */
package com.alibaba.dingpaas.room;

/** 销毁即时协作请求 */
public final class DestroyWhiteboardReq {

    /** 结束即时协作的ID */
    public String whiteboardId = "";

    public DestroyWhiteboardReq(String whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    public DestroyWhiteboardReq() {}

    public String getWhiteboardId() {
        return whiteboardId;
    }

    @Override
    public String toString() {
        return "DestroyWhiteboardReq{" + "whiteboardId=" + whiteboardId + "}";
    }
}
