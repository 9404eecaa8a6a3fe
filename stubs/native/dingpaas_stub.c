/*
 * Stand-in for the native library behind the eight CppProxy classes, which can't be had here.
 * It is not the real library. Each JNI function only forwards its arguments to one static method
 * of the in-memory Java stand-in server (stubs/java, package com.alibaba.dingpaas.stub) and
 * returns what that method returns. All the work is done on the Java side.
 */
#include <jni.h>

#define STUB(S) "com/alibaba/dingpaas/stub/" #S
#define T(pkg, type) "Lcom/alibaba/dingpaas/" #pkg "/" #type ";"
#define OBJ "Ljava/lang/Object;"
#define STR "Ljava/lang/String;"
#define FN(C, M) Java_com_alibaba_dingpaas_##C##_00024CppProxy_##M

/* Finds the stand-in's static method; NULL leaves the Java exception pending for the caller. */
static jmethodID find(JNIEnv *e, const char *cls, const char *name, const char *sig, jclass *c) {
    *c = (*e)->FindClass(e, cls);
    return *c ? (*e)->GetStaticMethodID(e, *c, name, sig) : NULL;
}

/* void M(long ref, A a, B b) */
#define VOID2(C, S, M, A, B)                                                                    \
    JNIEXPORT void JNICALL FN(C, M)(JNIEnv *e, jobject self, jlong ref, jobject a, jobject b) { \
        jclass c;                                                                               \
        jmethodID m = find(e, STUB(S), #M, "(J" A B ")V", &c);                                  \
        if (m) (*e)->CallStaticVoidMethod(e, c, m, ref, a, b);                                  \
    }

/* void M(long ref, A a) */
#define VOID1(C, S, M, A)                                                           \
    JNIEXPORT void JNICALL FN(C, M)(JNIEnv *e, jobject self, jlong ref, jobject a) { \
        jclass c;                                                                   \
        jmethodID m = find(e, STUB(S), #M, "(J" A ")V", &c);                        \
        if (m) (*e)->CallStaticVoidMethod(e, c, m, ref, a);                         \
    }

/* R M(long ref) */
#define GET0(C, M, R)                                                       \
    JNIEXPORT jobject JNICALL FN(C, M)(JNIEnv *e, jobject self, jlong ref) { \
        jclass c;                                                           \
        jmethodID m = find(e, STUB(StubServer), #M, "(J)" R, &c);           \
        return m ? (*e)->CallStaticObjectMethod(e, c, m, ref) : NULL;       \
    }

/* Object M(long ref, A a) */
#define GET1(C, M, A)                                                                  \
    JNIEXPORT jobject JNICALL FN(C, M)(JNIEnv *e, jobject self, jlong ref, jobject a) { \
        jclass c;                                                                      \
        jmethodID m = find(e, STUB(StubServer), #M, "(J" A ")" OBJ, &c);               \
        return m ? (*e)->CallStaticObjectMethod(e, c, m, ref, a) : NULL;               \
    }

/* void nativeDestroy(long ref) */
#define DESTROY(C)                                                                     \
    JNIEXPORT void JNICALL FN(C, nativeDestroy)(JNIEnv *e, jobject self, jlong ref) { \
        jclass c;                                                                      \
        jmethodID m = find(e, STUB(StubServer), "nativeDestroy", "(J)V", &c);          \
        if (m) (*e)->CallStaticVoidMethod(e, c, m, ref);                               \
    }

/* nativeDestroy of a module's and its manager's CppProxy, and the module's static getters */
#define MODULE(C, GETTER)                                                                     \
    DESTROY(C##Module)                                                                        \
    DESTROY(C##Manager)                                                                       \
    JNIEXPORT jobject JNICALL FN(C##Module, GETTER)(JNIEnv *e, jclass cls, jstring uid) {     \
        jclass c;                                                                             \
        jmethodID m = find(e, STUB(StubServer), "getModule", "(Ljava/lang/Class;" STR ")" OBJ, &c); \
        return m ? (*e)->CallStaticObjectMethod(e, c, m, cls, uid) : NULL;                    \
    }                                                                                         \
    JNIEXPORT jobject JNICALL FN(C##Module, getModuleInfo)(JNIEnv *e, jclass cls) {           \
        jclass c;                                                                             \
        jmethodID m = find(e, STUB(StubServer), "getModuleInfo", "(Ljava/lang/Class;)" T(base, DPSModuleInfo), &c); \
        return m ? (*e)->CallStaticObjectMethod(e, c, m, cls) : NULL;                         \
    }                                                                                         \
    GET0(C##Module, getUidNative, STR)

MODULE(room_Room, getRoomModule)
MODULE(chat_Chat, getChatModule)
MODULE(live_Live, getLiveModule)
MODULE(rtc_Rtc, getRtcModule)

GET1(room_RoomModule, getRoomManagerNative, STR)
GET0(chat_ChatModule, getChatManagerNative, OBJ)
GET0(live_LiveModule, getLiveManagerNative, OBJ)
GET0(rtc_RtcModule, getRtcManagerNative, OBJ)

VOID2(room_RoomModule, RoomStub, getRoomListNative, T(room, GetRoomListReq), T(room, GetRoomListCb))
VOID1(room_RoomManager, RoomStub, setListenerNative, T(room, RoomNotificationListener))
VOID1(room_RoomManager, RoomStub, getRoomDetailNative, T(room, GetRoomDetailCb))
VOID2(room_RoomManager, RoomStub, enterRoomNative, T(room, EnterRoomReq), T(room, EnterRoomCb))
VOID2(room_RoomManager, RoomStub, leaveRoomNative, T(room, LeaveRoomReq), T(room, LeaveRoomCb))
VOID2(room_RoomManager, RoomStub, createLiveNative, T(room, CreateLiveReq), T(room, CreateLiveCb))
VOID2(room_RoomManager, RoomStub, destroyLiveNative, T(room, DestroyLiveReq), T(room, DestroyLiveCb))
VOID2(room_RoomManager, RoomStub, getLiveInfoNative, STR, T(room, GetLiveInfoCb))
VOID2(room_RoomManager, RoomStub, createRtcNative, T(room, CreateRtcReq), T(room, CreateRtcCb))
VOID2(room_RoomManager, RoomStub, destroyRtcNative, T(room, DestroyRtcReq), T(room, DestroyRtcCb))
VOID2(room_RoomManager, RoomStub, createChatNative, T(room, CreateChatReq), T(room, CreateChatCb))
VOID2(room_RoomManager, RoomStub, destroyChatNative, T(room, DestroyChatReq), T(room, DestroyChatCb))
VOID2(room_RoomManager, RoomStub, createWhiteboardNative, T(room, CreateWhiteboardReq), T(room, CreateWhiteboardCb))
VOID2(room_RoomManager, RoomStub, destroyWhiteboardNative, T(room, DestroyWhiteboardReq), T(room, DestroyWhiteboardCb))
VOID2(room_RoomManager, RoomStub, updateRoomTitleNative, T(room, UpdateRoomTitleReq), T(room, UpdateRoomTitleCb))
VOID2(room_RoomManager, RoomStub, updateRoomNoticeNative, T(room, UpdateRoomNoticeReq), T(room, UpdateRoomNoticeCb))
VOID2(room_RoomManager, RoomStub, kickRoomUserNative, T(room, KickRoomUserReq), T(room, KickRoomUserCb))
VOID2(room_RoomManager, RoomStub, getRoomUserListNative, T(room, GetRoomUserListReq), T(room, GetRoomUserListCb))

VOID2(chat_ChatManager, ChatStub, sendCommentNative, T(chat, SendCommentReq), T(chat, SendCommentCb))
VOID2(chat_ChatManager, ChatStub, sendLikeNative, T(chat, SendLikeReq), T(chat, SendLikeCb))
VOID2(chat_ChatManager, ChatStub, listCommentNative, T(chat, ListCommentReq), T(chat, ListCommentCb))
VOID2(chat_ChatManager, ChatStub, getTopicInfoNative, T(chat, GetTopicInfoReq), T(chat, GetTopicInfoCb))
VOID2(chat_ChatManager, ChatStub, muteAllNative, T(chat, MuteAllReq), T(chat, MuteAllCb))
VOID2(chat_ChatManager, ChatStub, cancelMuteAllNative, T(chat, CancelMuteAllReq), T(chat, CancelMuteAllCb))
VOID2(chat_ChatManager, ChatStub, muteUserNative, T(chat, MuteUserReq), T(chat, MuteUserCb))
VOID2(chat_ChatManager, ChatStub, cancelMuteUserNative, T(chat, CancelMuteUserReq), T(chat, CancelMuteUserCb))

VOID2(live_LiveManager, LiveStub, publishLiveNative, T(live, PublishLiveReq), T(live, PublishLiveCb))
VOID2(live_LiveManager, LiveStub, getLiveDetailNative, T(live, GetLiveDetailReq), T(live, GetLiveDetailCb))

VOID2(rtc_RtcManager, RtcStub, getTokenNative, T(rtc, GetTokenReq), T(rtc, GetTokenCb))
VOID2(rtc_RtcManager, RtcStub, reportJoinStatusNative, T(rtc, ReportJoinStatusReq), T(rtc, ReportJoinStatusCb))
VOID2(rtc_RtcManager, RtcStub, reportLeaveStatusNative, T(rtc, ReportLeaveStatusReq), T(rtc, ReportLeaveStatusCb))
VOID2(rtc_RtcManager, RtcStub, pushLiveStreamNative, T(rtc, PushLiveStreamReq), T(rtc, PushLiveStreamCb))
VOID2(rtc_RtcManager, RtcStub, setLayoutNative, T(rtc, SetLayoutReq), T(rtc, SetLayoutCb))
VOID2(rtc_RtcManager, RtcStub, addMembersNative, T(rtc, AddMembersReq), T(rtc, AddMembersCb))
VOID2(rtc_RtcManager, RtcStub, kickMembersNative, T(rtc, KickMembersReq), T(rtc, KickMembersCb))
VOID2(rtc_RtcManager, RtcStub, getConfDetailNative, T(rtc, GetConfDetailReq), T(rtc, GetConfDetailCb))
VOID2(rtc_RtcManager, RtcStub, applyLinkMicNative, T(rtc, ApplyLinkMicReq), T(rtc, ApplyLinkMicCb))
VOID2(rtc_RtcManager, RtcStub, approveLinkMicNative, T(rtc, ApproveLinkMicReq), T(rtc, ApproveLinkMicCb))
VOID2(rtc_RtcManager, RtcStub, listConfUserNative, T(rtc, ListConfUserReq), T(rtc, ListConfUserCb))
VOID2(rtc_RtcManager, RtcStub, listApplyLinkMicUserNative, T(rtc, ListApplyLinkMicUserReq), T(rtc, ListApplyLinkMicUserCb))
