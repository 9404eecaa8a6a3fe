/*
 * Entry point for the room service: a static lookup returns a RoomModule for a user id, whose
 * getRoomManager yields a RoomManager for one room and whose getRoomList fetches rooms page by
 * page. Both static methods and every instance method go straight to native code; the private
 * proxy adds only the handle, a destroyed flag and the same release-once logic as RoomManager's
 * proxy.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/** 直播间服务入口类 */
public abstract class RoomModule {

    /**
     * Delegates to the proxy's static native method, so the returned module object comes entirely
     * from native code.
     */
    public static RoomModule getRoomModule(String uid) {
        return CppProxy.getRoomModule(uid);
    }

    /**
     * Module metadata is available without a uid or a module instance.
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public abstract String getUid();

    /** 拉取直播间管理类 */
    public abstract RoomManager getRoomManager(String roomId);

    /** 拉取直播间列表 */
    public abstract void getRoomList(GetRoomListReq req, GetRoomListCb callback);

    private static final class CppProxy extends RoomModule {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void djinniPrivateDestroy() {
            // Only the first caller flips the flag from false and releases the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native RoomModule getRoomModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        public String getUid() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return getUidNative(this.nativeRef);
        }

        private native String getUidNative(long _nativeRef);

        /** 拉取直播间管理类 */
        public RoomManager getRoomManager(String roomId) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Returns whatever RoomManager the native call supplies for roomId; nothing here
            // caches managers per room.
            return getRoomManagerNative(this.nativeRef, roomId);
        }

        private native RoomManager getRoomManagerNative(long _nativeRef, String roomId);

        /** 拉取直播间列表 */
        public void getRoomList(GetRoomListReq req, GetRoomListCb callback) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getRoomListNative(this.nativeRef, req, callback);
        }

        private native void getRoomListNative(
                long _nativeRef, GetRoomListReq req, GetRoomListCb callback);
    }
}
