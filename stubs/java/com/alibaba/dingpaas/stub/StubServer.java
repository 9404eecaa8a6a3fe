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
import com.alibaba.dingpaas.room.RoomNotificationModel;
import com.alibaba.dingpaas.rtc.RtcManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class StubServer {

    /** The codes of every DPSError the stand-in answers with. */
    public static final int NOT_FOUND = 1;
    public static final int NOT_ALLOWED = 2;
    public static final int BAD_ARGUMENT = 3;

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

    /** The four kinds of room notification. */
    static final BiConsumer<RoomNotificationListener, RoomNotificationModel> ROOM =
            RoomNotificationListener::onRoomMessage;
    static final BiConsumer<RoomNotificationListener, RoomNotificationModel> CHAT =
            RoomNotificationListener::onChatMessage;
    static final BiConsumer<RoomNotificationListener, RoomNotificationModel> LIVE =
            RoomNotificationListener::onLiveMessage;
    static final BiConsumer<RoomNotificationListener, RoomNotificationModel> RTC =
            RoomNotificationListener::onRtcMessage;

    private static final Map<Long, Handle> handles = new HashMap<>();
    /** Each uid's manager of each room, which outlives its proxies, and with it the listener set. */
    private static final Map<List<String>, Handle> roomManagers = new HashMap<>();
    private static long lastHandle;
    private static long lastId;

    private StubServer() {}

    /** Runs one call under the server's lock; a refusal goes to onFailure. */
    static synchronized void answer(Consumer<DPSError> onFailure, Runnable call) {
        try {
            call.run();
        } catch (Refusal r) {
            onFailure.accept(r.error);
        }
    }

    /** A new id, unique in this process. */
    static synchronized String newId(String prefix) {
        return prefix + "-" + ++lastId;
    }

    /** The value under id, or a NOT_FOUND refusal naming what was looked for. */
    static <T> T find(Map<String, T> map, String id, String what) {
        T value = map.get(id);
        if (value == null) {
            throw new Refusal(NOT_FOUND, "no " + what + " " + id);
        }
        return value;
    }

    /** Removes and gives the value under id, or refuses as find does. */
    static <T> T take(Map<String, T> map, String id, String what) {
        T value = find(map, id, what);
        map.remove(id);
        return value;
    }

    /** Page pageNum (counted from 1) of pageSize items of all. */
    static <T> ArrayList<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) {
            throw new Refusal(BAD_ARGUMENT, "pageNum and pageSize must be at least 1");
        }
        long from = Math.min((long) (pageNum - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList((int) from, (int) Math.min(from + pageSize, all.size())));
    }

    static boolean hasMore(int total, int pageNum, int pageSize) {
        return (long) pageNum * pageSize < total;
    }

    /** A copy of a record, of the records in its lists and of its maps, so later changes don't show. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T record) {
        try {
            T copy = (T) record.getClass().getConstructor().newInstance();
            for (Field f : record.getClass().getFields()) {
                Object value = f.get(record);
                f.set(copy, value instanceof List ? copyAll((List<?>) value)
                        : value instanceof HashMap ? new HashMap<>((HashMap<?, ?>) value) : value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + record, e);
        }
    }

    static <T> ArrayList<T> copyAll(List<T> records) {
        ArrayList<T> copies = new ArrayList<>();
        for (T record : records) {
            copies.add(copy(record));
        }
        return copies;
    }

    /** Tells every listener set through a manager of roomId. */
    static synchronized void broadcast(
            String roomId,
            BiConsumer<RoomNotificationListener, RoomNotificationModel> kind,
            String type,
            String data) {
        for (Handle h : new ArrayList<>(roomManagers.values())) {
            if (roomId.equals(h.roomId) && h.listener != null) {
                kind.accept(h.listener, new RoomNotificationModel(type, data));
            }
        }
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

    public static synchronized Object getRoomManagerNative(long ref, String roomId) {
        String uid = handle(ref).uid;
        return proxy(RoomManager.class.getName() + "$CppProxy",
                roomManagers.computeIfAbsent(Arrays.asList(uid, roomId), k -> new Handle(uid, roomId)));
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
