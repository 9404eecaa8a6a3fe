/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does RoomModule.getRoomList and the RoomManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.room.CreateChatCb;
import com.alibaba.dingpaas.room.CreateChatReq;
import com.alibaba.dingpaas.room.CreateLiveCb;
import com.alibaba.dingpaas.room.CreateLiveReq;
import com.alibaba.dingpaas.room.CreateRtcCb;
import com.alibaba.dingpaas.room.CreateRtcReq;
import com.alibaba.dingpaas.room.CreateWhiteboardCb;
import com.alibaba.dingpaas.room.CreateWhiteboardReq;
import com.alibaba.dingpaas.room.DestroyChatCb;
import com.alibaba.dingpaas.room.DestroyChatReq;
import com.alibaba.dingpaas.room.DestroyLiveCb;
import com.alibaba.dingpaas.room.DestroyLiveReq;
import com.alibaba.dingpaas.room.DestroyRtcCb;
import com.alibaba.dingpaas.room.DestroyRtcReq;
import com.alibaba.dingpaas.room.DestroyWhiteboardCb;
import com.alibaba.dingpaas.room.DestroyWhiteboardReq;
import com.alibaba.dingpaas.room.EnterRoomCb;
import com.alibaba.dingpaas.room.EnterRoomReq;
import com.alibaba.dingpaas.room.GetLiveInfoCb;
import com.alibaba.dingpaas.room.GetRoomDetailCb;
import com.alibaba.dingpaas.room.GetRoomListCb;
import com.alibaba.dingpaas.room.GetRoomListReq;
import com.alibaba.dingpaas.room.GetRoomListRsp;
import com.alibaba.dingpaas.room.GetRoomUserListCb;
import com.alibaba.dingpaas.room.GetRoomUserListReq;
import com.alibaba.dingpaas.room.GetRoomUserListRsp;
import com.alibaba.dingpaas.room.KickRoomUserCb;
import com.alibaba.dingpaas.room.KickRoomUserReq;
import com.alibaba.dingpaas.room.LeaveRoomCb;
import com.alibaba.dingpaas.room.LeaveRoomReq;
import com.alibaba.dingpaas.room.PluginInstanceInfo;
import com.alibaba.dingpaas.room.RoomBasicInfo;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomInfo;
import com.alibaba.dingpaas.room.RoomLiveModel;
import com.alibaba.dingpaas.room.RoomNotificationListener;
import com.alibaba.dingpaas.room.RoomUserModel;
import com.alibaba.dingpaas.room.UpdateRoomNoticeCb;
import com.alibaba.dingpaas.room.UpdateRoomNoticeReq;
import com.alibaba.dingpaas.room.UpdateRoomTitleCb;
import com.alibaba.dingpaas.room.UpdateRoomTitleReq;
import com.alibaba.dingpaas.rtc.ConfInfoModel;
import com.alibaba.dingpaas.stub.StubServer.Handle;
import com.alibaba.dingpaas.stub.StubServer.Refusal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static com.alibaba.dingpaas.stub.StubServer.CHAT;
import static com.alibaba.dingpaas.stub.StubServer.LIVE;
import static com.alibaba.dingpaas.stub.StubServer.NOT_ALLOWED;
import static com.alibaba.dingpaas.stub.StubServer.NOT_FOUND;
import static com.alibaba.dingpaas.stub.StubServer.ROOM;
import static com.alibaba.dingpaas.stub.StubServer.RTC;
import static com.alibaba.dingpaas.stub.StubServer.answer;
import static com.alibaba.dingpaas.stub.StubServer.broadcast;
import static com.alibaba.dingpaas.stub.StubServer.copy;
import static com.alibaba.dingpaas.stub.StubServer.copyAll;
import static com.alibaba.dingpaas.stub.StubServer.find;
import static com.alibaba.dingpaas.stub.StubServer.handle;
import static com.alibaba.dingpaas.stub.StubServer.hasMore;
import static com.alibaba.dingpaas.stub.StubServer.newId;
import static com.alibaba.dingpaas.stub.StubServer.page;
import static com.alibaba.dingpaas.stub.StubServer.take;

public final class RoomStub {

    /** A room: it comes into being at its first enterRoom. */
    static final class Room {
        final String roomId;
        final String ownerId;
        final String bizType;
        String title = "";
        String notice = "";
        final Map<String, RoomUserModel> online = new LinkedHashMap<>();
        final Set<String> visitors = new HashSet<>();
        final PluginInstanceInfo plugins = new PluginInstanceInfo("", "", "", "");

        Room(String roomId, String ownerId, String bizType) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.bizType = bizType;
        }
    }

    private static final Map<String, Room> rooms = new LinkedHashMap<>();

    private RoomStub() {}

    /** The room of a room manager's handle. */
    private static Room room(long ref) {
        return find(rooms, handle(ref).roomId, "room");
    }

    /** The room, when the caller owns it. */
    private static Room owned(long ref) {
        Room room = room(ref);
        if (!room.ownerId.equals(handle(ref).uid)) {
            throw new Refusal(NOT_ALLOWED, "only the owner of room " + room.roomId + " may do this");
        }
        return room;
    }

    /** Refuses an id that is not the one the room holds. */
    private static void held(String heldId, String id, String what) {
        if (heldId.isEmpty() || !heldId.equals(id)) {
            throw new Refusal(NOT_FOUND, "the room holds no " + what + " " + id);
        }
    }

    public static void getRoomListNative(long ref, GetRoomListReq req, GetRoomListCb cb) {
        answer(cb::onFailure, () -> {
            handle(ref);
            ArrayList<RoomBasicInfo> all = new ArrayList<>();
            for (Room r : rooms.values()) {
                if (r.bizType.equals(req.bizType)) {
                    all.add(new RoomBasicInfo(r.roomId, r.title, r.ownerId, r.bizType));
                }
            }
            ArrayList<RoomBasicInfo> page = page(all, req.pageNum, req.pageSize);
            cb.onSuccess(new GetRoomListRsp(page, all.size(), hasMore(all.size(), req.pageNum, req.pageSize)));
        });
    }

    public static void setListenerNative(long ref, RoomNotificationListener l) {
        synchronized (StubServer.class) {
            handle(ref).listener = l;
        }
    }

    public static void getRoomDetailNative(long ref, GetRoomDetailCb cb) {
        answer(cb::onFailure, () -> {
            Room r = room(ref);
            cb.onSuccess(new RoomDetail(new RoomInfo(r.roomId, r.title, r.notice, r.ownerId,
                    r.visitors.size(), r.online.size(), copy(r.plugins))));
        });
    }

    public static void enterRoomNative(long ref, EnterRoomReq req, EnterRoomCb cb) {
        answer(cb::onFailure, () -> {
            Handle h = handle(ref);
            Room r = rooms.computeIfAbsent(h.roomId, id -> new Room(id, h.uid, new GetRoomListReq().bizType));
            String role = h.uid.equals(r.ownerId) ? "owner" : "user";
            r.online.put(h.uid, new RoomUserModel(h.uid, req.nick, role, new HashMap<>()));
            r.visitors.add(h.uid);
            broadcast(r.roomId, ROOM, "enterRoom", h.uid);
            cb.onSuccess();
        });
    }

    public static void leaveRoomNative(long ref, LeaveRoomReq req, LeaveRoomCb cb) {
        answer(cb::onFailure, () -> {
            Room r = room(ref);
            String uid = handle(ref).uid;
            take(r.online, uid, "online user");
            broadcast(r.roomId, ROOM, "leaveRoom", uid);
            cb.onSuccess();
        });
    }

    public static void createLiveNative(long ref, CreateLiveReq req, CreateLiveCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            String id = newId("live");
            LiveStub.lives.put(id, new LiveStub.Live(r.roomId, new RoomLiveModel(id, req.anchorId,
                    req.title, req.introduction, req.preStartDate, req.preEndDate, 0)));
            r.plugins.liveId = id;
            broadcast(r.roomId, LIVE, "createLive", id);
            cb.onSuccess(id);
        });
    }

    public static void destroyLiveNative(long ref, DestroyLiveReq req, DestroyLiveCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            held(r.plugins.liveId, req.liveId, "live");
            LiveStub.lives.remove(req.liveId);
            r.plugins.liveId = "";
            broadcast(r.roomId, LIVE, "destroyLive", req.liveId);
            cb.onSuccess();
        });
    }

    public static void getLiveInfoNative(long ref, String liveId, GetLiveInfoCb cb) {
        answer(cb::onFailure, () -> {
            handle(ref);
            cb.onSuccess(copy(find(LiveStub.lives, liveId, "live").model));
        });
    }

    public static void createRtcNative(long ref, CreateRtcReq req, CreateRtcCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            ConfInfoModel conf = new ConfInfoModel();
            conf.confId = newId("conf");
            conf.roomId = r.roomId;
            conf.anchorId = req.anchorId;
            conf.anchorNickname = req.anchorNickname;
            conf.title = req.title;
            conf.preStartTime = req.preStartTime;
            conf.preEndTime = req.preEndTime;
            conf.extension = req.extension;
            conf.status = 2;
            conf.userList = new ArrayList<>();
            RtcStub.conferences.put(conf.confId, new RtcStub.Conference(conf));
            r.plugins.conferenceId = conf.confId;
            broadcast(r.roomId, RTC, "createRtc", conf.confId);
            cb.onSuccess(conf.confId);
        });
    }

    public static void destroyRtcNative(long ref, DestroyRtcReq req, DestroyRtcCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            held(r.plugins.conferenceId, req.conferenceId, "conference");
            ConfInfoModel conf = RtcStub.conferences.get(req.conferenceId).model;
            conf.status = 4;
            conf.endTime = System.currentTimeMillis();
            r.plugins.conferenceId = "";
            broadcast(r.roomId, RTC, "destroyRtc", req.conferenceId);
            cb.onSuccess();
        });
    }

    public static void createChatNative(long ref, CreateChatReq req, CreateChatCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            String id = newId("chat");
            ChatStub.topics.put(id, new ChatStub.Topic(r.roomId));
            r.plugins.chatId = id;
            broadcast(r.roomId, CHAT, "createChat", id);
            cb.onSuccess(id);
        });
    }

    public static void destroyChatNative(long ref, DestroyChatReq req, DestroyChatCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            held(r.plugins.chatId, req.chatId, "chat");
            ChatStub.topics.remove(req.chatId);
            r.plugins.chatId = "";
            broadcast(r.roomId, CHAT, "destroyChat", req.chatId);
            cb.onSuccess();
        });
    }

    public static void createWhiteboardNative(long ref, CreateWhiteboardReq req, CreateWhiteboardCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            r.plugins.whiteboardId = newId("whiteboard");
            broadcast(r.roomId, ROOM, "createWhiteboard", r.plugins.whiteboardId);
            cb.onSuccess(r.plugins.whiteboardId);
        });
    }

    public static void destroyWhiteboardNative(long ref, DestroyWhiteboardReq req, DestroyWhiteboardCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            held(r.plugins.whiteboardId, req.whiteboardId, "whiteboard");
            r.plugins.whiteboardId = "";
            broadcast(r.roomId, ROOM, "destroyWhiteboard", req.whiteboardId);
            cb.onSuccess();
        });
    }

    public static void updateRoomTitleNative(long ref, UpdateRoomTitleReq req, UpdateRoomTitleCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            r.title = req.title;
            broadcast(r.roomId, ROOM, "updateRoomTitle", req.title);
            cb.onSuccess();
        });
    }

    public static void updateRoomNoticeNative(long ref, UpdateRoomNoticeReq req, UpdateRoomNoticeCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            r.notice = req.notice;
            broadcast(r.roomId, ROOM, "updateRoomNotice", req.notice);
            cb.onSuccess();
        });
    }

    public static void kickRoomUserNative(long ref, KickRoomUserReq req, KickRoomUserCb cb) {
        answer(cb::onFailure, () -> {
            Room r = owned(ref);
            take(r.online, req.kickUser, "online user");
            broadcast(r.roomId, ROOM, "kickRoomUser", req.kickUser);
            cb.onSuccess();
        });
    }

    public static void getRoomUserListNative(long ref, GetRoomUserListReq req, GetRoomUserListCb cb) {
        answer(cb::onFailure, () -> {
            ArrayList<RoomUserModel> all = new ArrayList<>(room(ref).online.values());
            ArrayList<RoomUserModel> page = copyAll(page(all, req.pageNum, req.pageSize));
            cb.onSuccess(new GetRoomUserListRsp(page, all.size(), hasMore(all.size(), req.pageNum, req.pageSize)));
        });
    }
}
