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
import com.alibaba.dingpaas.room.GetRoomUserListCb;
import com.alibaba.dingpaas.room.GetRoomUserListReq;
import com.alibaba.dingpaas.room.KickRoomUserCb;
import com.alibaba.dingpaas.room.KickRoomUserReq;
import com.alibaba.dingpaas.room.LeaveRoomCb;
import com.alibaba.dingpaas.room.LeaveRoomReq;
import com.alibaba.dingpaas.room.RoomNotificationListener;
import com.alibaba.dingpaas.room.UpdateRoomNoticeCb;
import com.alibaba.dingpaas.room.UpdateRoomNoticeReq;
import com.alibaba.dingpaas.room.UpdateRoomTitleCb;
import com.alibaba.dingpaas.room.UpdateRoomTitleReq;

import static com.alibaba.dingpaas.stub.StubServer.notYet;

public final class RoomStub {

    private RoomStub() {}

    public static void getRoomListNative(long ref, GetRoomListReq req, GetRoomListCb cb) {
        notYet(cb::onFailure);
    }

    public static void setListenerNative(long ref, RoomNotificationListener l) {
    }

    public static void getRoomDetailNative(long ref, GetRoomDetailCb cb) {
        notYet(cb::onFailure);
    }

    public static void enterRoomNative(long ref, EnterRoomReq req, EnterRoomCb cb) {
        notYet(cb::onFailure);
    }

    public static void leaveRoomNative(long ref, LeaveRoomReq req, LeaveRoomCb cb) {
        notYet(cb::onFailure);
    }

    public static void createLiveNative(long ref, CreateLiveReq req, CreateLiveCb cb) {
        notYet(cb::onFailure);
    }

    public static void destroyLiveNative(long ref, DestroyLiveReq req, DestroyLiveCb cb) {
        notYet(cb::onFailure);
    }

    public static void getLiveInfoNative(long ref, String liveId, GetLiveInfoCb cb) {
        notYet(cb::onFailure);
    }

    public static void createRtcNative(long ref, CreateRtcReq req, CreateRtcCb cb) {
        notYet(cb::onFailure);
    }

    public static void destroyRtcNative(long ref, DestroyRtcReq req, DestroyRtcCb cb) {
        notYet(cb::onFailure);
    }

    public static void createChatNative(long ref, CreateChatReq req, CreateChatCb cb) {
        notYet(cb::onFailure);
    }

    public static void destroyChatNative(long ref, DestroyChatReq req, DestroyChatCb cb) {
        notYet(cb::onFailure);
    }

    public static void createWhiteboardNative(long ref, CreateWhiteboardReq req, CreateWhiteboardCb cb) {
        notYet(cb::onFailure);
    }

    public static void destroyWhiteboardNative(long ref, DestroyWhiteboardReq req, DestroyWhiteboardCb cb) {
        notYet(cb::onFailure);
    }

    public static void updateRoomTitleNative(long ref, UpdateRoomTitleReq req, UpdateRoomTitleCb cb) {
        notYet(cb::onFailure);
    }

    public static void updateRoomNoticeNative(long ref, UpdateRoomNoticeReq req, UpdateRoomNoticeCb cb) {
        notYet(cb::onFailure);
    }

    public static void kickRoomUserNative(long ref, KickRoomUserReq req, KickRoomUserCb cb) {
        notYet(cb::onFailure);
    }

    public static void getRoomUserListNative(long ref, GetRoomUserListReq req, GetRoomUserListCb cb) {
        notYet(cb::onFailure);
    }
}
