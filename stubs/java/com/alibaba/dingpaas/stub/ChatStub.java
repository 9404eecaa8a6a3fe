/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the ChatManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.chat.CancelMuteAllCb;
import com.alibaba.dingpaas.chat.CancelMuteAllReq;
import com.alibaba.dingpaas.chat.CancelMuteUserCb;
import com.alibaba.dingpaas.chat.CancelMuteUserReq;
import com.alibaba.dingpaas.chat.CommentModel;
import com.alibaba.dingpaas.chat.GetTopicInfoCb;
import com.alibaba.dingpaas.chat.GetTopicInfoReq;
import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.alibaba.dingpaas.chat.ListCommentCb;
import com.alibaba.dingpaas.chat.ListCommentReq;
import com.alibaba.dingpaas.chat.ListCommentRsp;
import com.alibaba.dingpaas.chat.MuteAllCb;
import com.alibaba.dingpaas.chat.MuteAllReq;
import com.alibaba.dingpaas.chat.MuteUserCb;
import com.alibaba.dingpaas.chat.MuteUserReq;
import com.alibaba.dingpaas.chat.SendCommentCb;
import com.alibaba.dingpaas.chat.SendCommentReq;
import com.alibaba.dingpaas.chat.SendLikeCb;
import com.alibaba.dingpaas.chat.SendLikeReq;
import com.alibaba.dingpaas.chat.SendLikeRsp;
import com.alibaba.dingpaas.stub.StubServer.Refusal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.alibaba.dingpaas.stub.StubServer.BAD_ARGUMENT;
import static com.alibaba.dingpaas.stub.StubServer.CHAT;
import static com.alibaba.dingpaas.stub.StubServer.NOT_ALLOWED;
import static com.alibaba.dingpaas.stub.StubServer.answer;
import static com.alibaba.dingpaas.stub.StubServer.broadcast;
import static com.alibaba.dingpaas.stub.StubServer.copy;
import static com.alibaba.dingpaas.stub.StubServer.copyAll;
import static com.alibaba.dingpaas.stub.StubServer.find;
import static com.alibaba.dingpaas.stub.StubServer.handle;
import static com.alibaba.dingpaas.stub.StubServer.hasMore;
import static com.alibaba.dingpaas.stub.StubServer.newId;
import static com.alibaba.dingpaas.stub.StubServer.page;

public final class ChatStub {

    /** A chat topic that RoomManager.createChat made in a room; its id is the chatId. */
    static final class Topic {
        final String roomId;
        final ArrayList<CommentModel> comments = new ArrayList<>();
        int likes;
        boolean mutedForAll;
        /** Muted users, with the time in milliseconds their mute ends. */
        final Map<String, Long> mutedUntil = new HashMap<>();

        Topic(String roomId) {
            this.roomId = roomId;
        }
    }

    static final Map<String, Topic> topics = new HashMap<>();

    private ChatStub() {}

    /** The topic, when the caller's handle is alive. */
    private static Topic topic(long ref, String topicId) {
        handle(ref);
        return find(topics, topicId, "topic");
    }

    public static void sendCommentNative(long ref, SendCommentReq req, SendCommentCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            String uid = handle(ref).uid;
            long now = System.currentTimeMillis();
            if (req.content == null || req.content.isEmpty()) {
                throw new Refusal(BAD_ARGUMENT, "the comment is empty");
            }
            if (t.mutedForAll || t.mutedUntil.getOrDefault(uid, 0L) > now) {
                throw new Refusal(NOT_ALLOWED, uid + " is muted in topic " + req.topicId);
            }
            CommentModel c = new CommentModel(req.topicId, newId("comment"), req.type, uid,
                    req.creatorNick, req.content, now, req.extension);
            t.comments.add(copy(c));
            broadcast(t.roomId, CHAT, "sendComment", c.commentId);
            cb.onSuccess(copy(c));
        });
    }

    public static void sendLikeNative(long ref, SendLikeReq req, SendLikeCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            if (req.count < 1) {
                throw new Refusal(BAD_ARGUMENT, "count must be at least 1");
            }
            t.likes += req.count;
            broadcast(t.roomId, CHAT, "sendLike", String.valueOf(req.count));
            cb.onSuccess(new SendLikeRsp(0));
        });
    }

    public static void listCommentNative(long ref, ListCommentReq req, ListCommentCb cb) {
        answer(cb::onFailure, () -> {
            ArrayList<CommentModel> all = new ArrayList<>(topic(ref, req.topicId).comments);
            if (req.sortType != 0) {
                Collections.reverse(all);
            }
            ArrayList<CommentModel> page = copyAll(page(all, req.pageNum, req.pageSize));
            cb.onSuccess(new ListCommentRsp(all.size(), hasMore(all.size(), req.pageNum, req.pageSize), page));
        });
    }

    public static void getTopicInfoNative(long ref, GetTopicInfoReq req, GetTopicInfoCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            cb.onSuccess(new GetTopicInfoRsp(t.likes, t.comments.size(), t.mutedForAll));
        });
    }

    public static void muteAllNative(long ref, MuteAllReq req, MuteAllCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            t.mutedForAll = true;
            broadcast(t.roomId, CHAT, "muteAll", req.topicId);
            cb.onSuccess();
        });
    }

    public static void cancelMuteAllNative(long ref, CancelMuteAllReq req, CancelMuteAllCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            t.mutedForAll = false;
            broadcast(t.roomId, CHAT, "cancelMuteAll", req.topicId);
            cb.onSuccess();
        });
    }

    public static void muteUserNative(long ref, MuteUserReq req, MuteUserCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            t.mutedUntil.put(req.muteUser, System.currentTimeMillis() + req.muteTime * 1000L);
            broadcast(t.roomId, CHAT, "muteUser", req.muteUser);
            cb.onSuccess();
        });
    }

    public static void cancelMuteUserNative(long ref, CancelMuteUserReq req, CancelMuteUserCb cb) {
        answer(cb::onFailure, () -> {
            Topic t = topic(ref, req.topicId);
            t.mutedUntil.remove(req.cancelMuteUser);
            broadcast(t.roomId, CHAT, "cancelMuteUser", req.cancelMuteUser);
            cb.onSuccess();
        });
    }
}
