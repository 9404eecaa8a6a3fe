/*
 * Has no fields; toString always returns CreateWhiteboardReq{}.
 */
package com.alibaba.dingpaas.room;

public final class CreateWhiteboardReq {

    public CreateWhiteboardReq() {}

    @Override
    public String toString() {
        return "CreateWhiteboardReq{}";
    }
}
