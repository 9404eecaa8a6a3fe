/*
 * Carries no fields; toString always returns CreateChatReq{}.
 */
package com.alibaba.dingpaas.room;

public final class CreateChatReq {

    public CreateChatReq() {}

    @Override
    public String toString() {
        return "CreateChatReq{}";
    }
}
