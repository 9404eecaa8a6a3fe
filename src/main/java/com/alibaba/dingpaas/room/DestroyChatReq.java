/*
 * Wraps the one chat id needed to destroy a group chat; chatId stays an empty string until set.
 */
package com.alibaba.dingpaas.room;

/** 销毁即时群聊请求 */
public final class DestroyChatReq {

    public String chatId = "";

    public DestroyChatReq(String chatId) {
        this.chatId = chatId;
    }

    public DestroyChatReq() {}

    public String getChatId() {
        return chatId;
    }

    @Override
    public String toString() {
        return "DestroyChatReq{" + "chatId=" + chatId + "}";
    }
}
