/*
 * Declares the operations a client performs on one room, from entering and leaving to creating and
 * destroying live, RTC, chat and whiteboard sessions, and implements them in a private proxy bound
 * to a native handle. Each proxy method asserts the proxy is not destroyed, then passes its handle
 * with the request and callback straight to a matching native method and returns nothing itself.
 * The handle is released at most once, by djinniPrivateDestroy or when the garbage collector
 * finalizes the proxy.
 */
package com.alibaba.dingpaas.room;

import java.util.concurrent.atomic.AtomicBoolean;

/** 直播间服务manager */
public abstract class RoomManager {

    /** 注册通知监听 */
    public abstract void setListener(RoomNotificationListener l);

    /** 获取当前用户加入直播间的详细信息 */
    public abstract void getRoomDetail(GetRoomDetailCb callback);

    /** 进入直播间 */
    public abstract void enterRoom(EnterRoomReq req, EnterRoomCb callback);

    /** 离开直播间 */
    public abstract void leaveRoom(LeaveRoomReq req, LeaveRoomCb callback);

    /** 创建直播 */
    public abstract void createLive(CreateLiveReq req, CreateLiveCb callback);

    /** 销毁直播 */
    public abstract void destroyLive(DestroyLiveReq req, DestroyLiveCb callback);

    /** 获取直播详情 */
    public abstract void getLiveInfo(String liveId, GetLiveInfoCb callback);

    /** 创建rtc */
    public abstract void createRtc(CreateRtcReq req, CreateRtcCb callback);

    /** 销毁rtc */
    public abstract void destroyRtc(DestroyRtcReq req, DestroyRtcCb callback);

    /** 创建即时群聊 */
    public abstract void createChat(CreateChatReq req, CreateChatCb callback);

    /** 销毁即时群聊 */
    public abstract void destroyChat(DestroyChatReq req, DestroyChatCb callback);

    /** 创建即时协作 */
    public abstract void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb callback);

    /** 销毁即时协作 */
    public abstract void destroyWhiteboard(DestroyWhiteboardReq req, DestroyWhiteboardCb callback);

    /** 更新直播间标题 */
    public abstract void updateRoomTitle(UpdateRoomTitleReq req, UpdateRoomTitleCb callback);

    /** 更新直播间公告 */
    public abstract void updateRoomNotice(UpdateRoomNoticeReq req, UpdateRoomNoticeCb callback);

    /** 踢出直播间用户 */
    public abstract void kickRoomUser(KickRoomUserReq req, KickRoomUserCb callback);

    /** 分页获取在线用户列表 */
    public abstract void getRoomUserList(GetRoomUserListReq req, GetRoomUserListCb callback);

    /**
     * Concrete RoomManager holding no Java state beyond the handle and a destroyed flag, so each
     * call's behavior lies in the native method it forwards to.
     */
    private static final class CppProxy extends RoomManager {
        /**
         * Opaque handle fixed at construction and passed as the first argument of every native
         * call.
         */
        private final long nativeRef;
        /**
         * Shared by djinniPrivateDestroy, finalize and the per-call assertions; being atomic lets
         * concurrent destroy calls agree on which one runs nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so any proxy that exists holds a
            // non-zero nativeRef.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object for the given handle; reach it only through
         * djinniPrivateDestroy so it cannot run twice.
         */
        private native void nativeDestroy(long nativeRef);

        public void djinniPrivateDestroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the handle; later calls, including finalize after an explicit destroy, do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Runs when the garbage collector reclaims the proxy, releasing the native object if it
         * was not destroyed explicitly, then lets Object.finalize run.
         */
        protected void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        /** 注册通知监听 */
        public void setListener(RoomNotificationListener l) {
            // The destroyed check is an assert, so it runs only when assertions are enabled in the
            // JVM.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Hands the listener over with this proxy's handle; its four methods separate room,
            // chat, live and RTC notifications.
            setListenerNative(this.nativeRef, l);
        }

        private native void setListenerNative(long _nativeRef, RoomNotificationListener l);

        /** 获取当前用户加入直播间的详细信息 */
        public void getRoomDetail(GetRoomDetailCb callback) {
            // Unlike the other calls, only the callback is forwarded, since getRoomDetail takes no
            // request object.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getRoomDetailNative(this.nativeRef, callback);
        }

        private native void getRoomDetailNative(long _nativeRef, GetRoomDetailCb callback);

        /** 进入直播间 */
        public void enterRoom(EnterRoomReq req, EnterRoomCb callback) {
            // Forwards the EnterRoomReq and its callback unchanged; no field is checked on the
            // Java side.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            enterRoomNative(this.nativeRef, req, callback);
        }

        private native void enterRoomNative(
                long _nativeRef, EnterRoomReq req, EnterRoomCb callback);

        /** 离开直播间 */
        public void leaveRoom(LeaveRoomReq req, LeaveRoomCb callback) {
            // Same pattern as the other calls: assertion, then a direct native call with handle,
            // request and callback.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            leaveRoomNative(this.nativeRef, req, callback);
        }

        private native void leaveRoomNative(
                long _nativeRef, LeaveRoomReq req, LeaveRoomCb callback);

        /** 创建直播 */
        public void createLive(CreateLiveReq req, CreateLiveCb callback) {
            // The CreateLiveReq goes over as is; its planned start and end times are not compared
            // here.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            createLiveNative(this.nativeRef, req, callback);
        }

        private native void createLiveNative(
                long _nativeRef, CreateLiveReq req, CreateLiveCb callback);

        /** 销毁直播 */
        public void destroyLive(DestroyLiveReq req, DestroyLiveCb callback) {
            // Destroying a live stream forwards only the DestroyLiveReq; an empty default liveId
            // is passed along unchecked.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            destroyLiveNative(this.nativeRef, req, callback);
        }

        private native void destroyLiveNative(
                long _nativeRef, DestroyLiveReq req, DestroyLiveCb callback);

        /** 获取直播详情 */
        public void getLiveInfo(String liveId, GetLiveInfoCb callback) {
            // The one call taking a bare String id instead of a request object; its result type is
            // RoomLiveModel through GetLiveInfoCb.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getLiveInfoNative(this.nativeRef, liveId, callback);
        }

        private native void getLiveInfoNative(
                long _nativeRef, String liveId, GetLiveInfoCb callback);

        /** 创建rtc */
        public void createRtc(CreateRtcReq req, CreateRtcCb callback) {
            // Forwards the six-field CreateRtcReq, extension string included, with the create
            // callback.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            createRtcNative(this.nativeRef, req, callback);
        }

        private native void createRtcNative(
                long _nativeRef, CreateRtcReq req, CreateRtcCb callback);

        /** 销毁rtc */
        public void destroyRtc(DestroyRtcReq req, DestroyRtcCb callback) {
            // Forwards the DestroyRtcReq carrying its single conferenceId.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            destroyRtcNative(this.nativeRef, req, callback);
        }

        private native void destroyRtcNative(
                long _nativeRef, DestroyRtcReq req, DestroyRtcCb callback);

        /** 创建即时群聊 */
        public void createChat(CreateChatReq req, CreateChatCb callback) {
            // Beyond the destroyed assertion, chat creation does no Java-side work before the
            // native call.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            createChatNative(this.nativeRef, req, callback);
        }

        private native void createChatNative(
                long _nativeRef, CreateChatReq req, CreateChatCb callback);

        /** 销毁即时群聊 */
        public void destroyChat(DestroyChatReq req, DestroyChatCb callback) {
            // Forwards DestroyChatReq, whose only field is chatId.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            destroyChatNative(this.nativeRef, req, callback);
        }

        private native void destroyChatNative(
                long _nativeRef, DestroyChatReq req, DestroyChatCb callback);

        /** 创建即时协作 */
        public void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb callback) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            createWhiteboardNative(this.nativeRef, req, callback);
        }

        private native void createWhiteboardNative(
                long _nativeRef, CreateWhiteboardReq req, CreateWhiteboardCb callback);

        /** 销毁即时协作 */
        public void destroyWhiteboard(DestroyWhiteboardReq req, DestroyWhiteboardCb callback) {
            // Forwards DestroyWhiteboardReq, whose single whiteboardId field selects what to end.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            destroyWhiteboardNative(this.nativeRef, req, callback);
        }

        private native void destroyWhiteboardNative(
                long _nativeRef, DestroyWhiteboardReq req, DestroyWhiteboardCb callback);

        /** 更新直播间标题 */
        public void updateRoomTitle(UpdateRoomTitleReq req, UpdateRoomTitleCb callback) {
            // The title update goes straight to native code; RoomInfo objects already held are not
            // touched here.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            updateRoomTitleNative(this.nativeRef, req, callback);
        }

        private native void updateRoomTitleNative(
                long _nativeRef, UpdateRoomTitleReq req, UpdateRoomTitleCb callback);

        /** 更新直播间公告 */
        public void updateRoomNotice(UpdateRoomNoticeReq req, UpdateRoomNoticeCb callback) {
            // Likewise for the notice: the Java side keeps no cached RoomInfo to refresh.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            updateRoomNoticeNative(this.nativeRef, req, callback);
        }

        private native void updateRoomNoticeNative(
                long _nativeRef, UpdateRoomNoticeReq req, UpdateRoomNoticeCb callback);

        /** 踢出直播间用户 */
        public void kickRoomUser(KickRoomUserReq req, KickRoomUserCb callback) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            kickRoomUserNative(this.nativeRef, req, callback);
        }

        private native void kickRoomUserNative(
                long _nativeRef, KickRoomUserReq req, KickRoomUserCb callback);

        /** 分页获取在线用户列表 */
        public void getRoomUserList(GetRoomUserListReq req, GetRoomUserListCb callback) {
            // Paging values in GetRoomUserListReq pass through unchecked, so a zero pageSize
            // reaches the native call as zero.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getRoomUserListNative(this.nativeRef, req, callback);
        }

        private native void getRoomUserListNative(
                long _nativeRef, GetRoomUserListReq req, GetRoomUserListCb callback);
    }
}
