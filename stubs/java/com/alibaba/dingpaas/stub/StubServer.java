/*
 * Stand-in for the native library behind the CppProxy classes, which can't be had here: the Java
 * side that stubs/native/dingpaas_stub.c forwards every native method to. It is not the real
 * library. It is one in-memory server per process, shared by every uid, and answers every
 * callback before the call returns. This class hands out the proxies and keeps what each handle
 * stands for; RoomStub, ChatStub, LiveStub and RtcStub do the modules' calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSModuleInfo;
import com.alibaba.dingpaas.chat.ChatManager;
import com.alibaba.dingpaas.live.LiveManager;
import com.alibaba.dingpaas.room.RoomManager;
import com.alibaba.dingpaas.room.RoomNotificationListener;
import com.alibaba.dingpaas.rtc.RtcManager;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class StubServer {

    /** The codes of every DPSError the stand-in answers with. */
    public static final int NOT_THERE_YET = 1;
    public static final int NOT_FOUND = 2;
    public static final int NOT_ALLOWED = 3;
    public static final int BAD_ARGUMENT = 4;

    /** What a handle stands for: a module or manager of uid; a room manager also names its room. */
    static final class Handle {
        final String uid;
        final String roomId;
        RoomNotificationListener listener;

        Handle(String uid, String roomId) {
            this.uid = uid;
            this.roomId = roomId;
        }
    }

    /** A call's refusal, answered through the callback's onFailure. */
    static final class Refusal extends RuntimeException {
        final DPSError error;

        Refusal(int code, String reason) {
            super(reason);
            error = new DPSError(code, reason);
        }
    }

    private static final Map<Long, Handle> handles = new HashMap<>();
    private static long lastHandle;

    private StubServer() {}

    /** Runs one call under the server's lock; a refusal goes to onFailure. */
    static synchronized void answer(Consumer<DPSError> onFailure, Runnable call) {
        try {
            call.run();
        } catch (Refusal r) {
            onFailure.accept(r.error);
        }
    }

    /** The answer of every call whose job the stand-in does not do yet. */
    static void notYet(Consumer<DPSError> onFailure) {
        onFailure.accept(new DPSError(NOT_THERE_YET, "this call is not there yet in the stand-in"));
    }

    static synchronized Handle handle(long ref) {
        Handle h = handles.get(ref);
        if (h == null) {
            throw new Refusal(NOT_FOUND, "no object behind handle " + ref);
        }
        return h;
    }

    /** Creates the private CppProxy class named proxyClass around a fresh handle standing for h. */
    private static synchronized Object proxy(String proxyClass, Handle h) {
        try {
            Constructor<?> c = Class.forName(proxyClass).getDeclaredConstructor(long.class);
            c.setAccessible(true);
            Object proxy = c.newInstance(++lastHandle);
            handles.put(lastHandle, h);
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + proxyClass, e);
        }
    }

    public static Object getModule(Class<?> proxyClass, String uid) {
        return proxy(proxyClass.getName(), new Handle(uid, null));
    }

    public static DPSModuleInfo getModuleInfo(Class<?> asker) {
        String pkg = asker.getPackage().getName();
        return new DPSModuleInfo(pkg.substring(pkg.lastIndexOf('.') + 1));
    }

    public static String getUidNative(long ref) {
        return handle(ref).uid;
    }

    public static Object getRoomManagerNative(long ref, String roomId) {
        return proxy(RoomManager.class.getName() + "$CppProxy", new Handle(handle(ref).uid, roomId));
    }

    public static Object getChatManagerNative(long ref) {
        return proxy(ChatManager.class.getName() + "$CppProxy", new Handle(handle(ref).uid, null));
    }

    public static Object getLiveManagerNative(long ref) {
        return proxy(LiveManager.class.getName() + "$CppProxy", new Handle(handle(ref).uid, null));
    }

    public static Object getRtcManagerNative(long ref) {
        return proxy(RtcManager.class.getName() + "$CppProxy", new Handle(handle(ref).uid, null));
    }

    public static synchronized void nativeDestroy(long ref) {
        handles.remove(ref);
    }
}
