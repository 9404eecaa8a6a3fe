/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the ChatManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.chat.CancelMuteAllCb;
import com.alibaba.dingpaas.chat.CancelMuteAllReq;
import com.alibaba.dingpaas.chat.CancelMuteUserCb;
import com.alibaba.dingpaas.chat.CancelMuteUserReq;
import com.alibaba.dingpaas.chat.GetTopicInfoCb;
import com.alibaba.dingpaas.chat.GetTopicInfoReq;
import com.alibaba.dingpaas.chat.ListCommentCb;
import com.alibaba.dingpaas.chat.ListCommentReq;
import com.alibaba.dingpaas.chat.MuteAllCb;
import com.alibaba.dingpaas.chat.MuteAllReq;
import com.alibaba.dingpaas.chat.MuteUserCb;
import com.alibaba.dingpaas.chat.MuteUserReq;
import com.alibaba.dingpaas.chat.SendCommentCb;
import com.alibaba.dingpaas.chat.SendCommentReq;
import com.alibaba.dingpaas.chat.SendLikeCb;
import com.alibaba.dingpaas.chat.SendLikeReq;

import java.util.HashMap;
import java.util.Map;

import static com.alibaba.dingpaas.stub.StubServer.notYet;

public final class ChatStub {

    /** A chat topic that RoomManager.createChat made in a room; its id is the chatId. */
    static final class Topic {
        final String roomId;

        Topic(String roomId) {
            this.roomId = roomId;
        }
    }

    static final Map<String, Topic> topics = new HashMap<>();

    private ChatStub() {}

    public static void sendCommentNative(long ref, SendCommentReq req, SendCommentCb cb) {
        notYet(cb::onFailure);
    }

    public static void sendLikeNative(long ref, SendLikeReq req, SendLikeCb cb) {
        notYet(cb::onFailure);
    }

    public static void listCommentNative(long ref, ListCommentReq req, ListCommentCb cb) {
        notYet(cb::onFailure);
    }

    public static void getTopicInfoNative(long ref, GetTopicInfoReq req, GetTopicInfoCb cb) {
        notYet(cb::onFailure);
    }

    public static void muteAllNative(long ref, MuteAllReq req, MuteAllCb cb) {
        notYet(cb::onFailure);
    }

    public static void cancelMuteAllNative(long ref, CancelMuteAllReq req, CancelMuteAllCb cb) {
        notYet(cb::onFailure);
    }

    public static void muteUserNative(long ref, MuteUserReq req, MuteUserCb cb) {
        notYet(cb::onFailure);
    }

    public static void cancelMuteUserNative(long ref, CancelMuteUserReq req, CancelMuteUserCb cb) {
        notYet(cb::onFailure);
    }
}
