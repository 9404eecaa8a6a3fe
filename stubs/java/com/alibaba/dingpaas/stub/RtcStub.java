/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the RtcManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.rtc.AddMembersCb;
import com.alibaba.dingpaas.rtc.AddMembersReq;
import com.alibaba.dingpaas.rtc.ApplyLinkMicCb;
import com.alibaba.dingpaas.rtc.ApplyLinkMicReq;
import com.alibaba.dingpaas.rtc.ApproveLinkMicCb;
import com.alibaba.dingpaas.rtc.ApproveLinkMicReq;
import com.alibaba.dingpaas.rtc.ConfInfoModel;
import com.alibaba.dingpaas.rtc.ConfUserModel;
import com.alibaba.dingpaas.rtc.GetConfDetailCb;
import com.alibaba.dingpaas.rtc.GetConfDetailReq;
import com.alibaba.dingpaas.rtc.GetConfDetailRsp;
import com.alibaba.dingpaas.rtc.GetTokenCb;
import com.alibaba.dingpaas.rtc.GetTokenReq;
import com.alibaba.dingpaas.rtc.KickMembersCb;
import com.alibaba.dingpaas.rtc.KickMembersReq;
import com.alibaba.dingpaas.rtc.ListApplyLinkMicUserCb;
import com.alibaba.dingpaas.rtc.ListApplyLinkMicUserReq;
import com.alibaba.dingpaas.rtc.ListConfUserCb;
import com.alibaba.dingpaas.rtc.ListConfUserReq;
import com.alibaba.dingpaas.rtc.PushLiveStreamCb;
import com.alibaba.dingpaas.rtc.PushLiveStreamReq;
import com.alibaba.dingpaas.rtc.ReportJoinStatusCb;
import com.alibaba.dingpaas.rtc.ReportJoinStatusReq;
import com.alibaba.dingpaas.rtc.ReportJoinStatusRsp;
import com.alibaba.dingpaas.rtc.ReportLeaveStatusCb;
import com.alibaba.dingpaas.rtc.ReportLeaveStatusReq;
import com.alibaba.dingpaas.rtc.SetLayoutCb;
import com.alibaba.dingpaas.rtc.SetLayoutReq;
import com.alibaba.dingpaas.rtc.TokenInfo;
import com.alibaba.dingpaas.stub.StubServer.Refusal;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.alibaba.dingpaas.stub.StubServer.BAD_ARGUMENT;
import static com.alibaba.dingpaas.stub.StubServer.NOT_ALLOWED;
import static com.alibaba.dingpaas.stub.StubServer.NOT_FOUND;
import static com.alibaba.dingpaas.stub.StubServer.RTC;
import static com.alibaba.dingpaas.stub.StubServer.answer;
import static com.alibaba.dingpaas.stub.StubServer.broadcast;
import static com.alibaba.dingpaas.stub.StubServer.copy;
import static com.alibaba.dingpaas.stub.StubServer.copyAll;
import static com.alibaba.dingpaas.stub.StubServer.find;
import static com.alibaba.dingpaas.stub.StubServer.handle;

public final class RtcStub {

    /** A conference that RoomManager.createRtc made in a room. */
    static final class Conference {
        final ConfInfoModel model;
        /** Counts the changes made to the conference. */
        long version;
        String rtmpUrl = "";
        String layoutConfig = "";
        /** The users who applied for the mic and wait for the anchor's answer. */
        final List<String> applicants = new ArrayList<>();

        Conference(ConfInfoModel model) {
            this.model = model;
        }
    }

    static final Map<String, Conference> conferences = new HashMap<>();

    private RtcStub() {}

    /** The conference, when the caller's handle is alive. */
    private static Conference conference(long ref, String confId) {
        handle(ref);
        return find(conferences, confId, "conference");
    }

    /** The conference, when it has not ended. */
    private static Conference open(long ref, String confId) {
        Conference c = conference(ref, confId);
        if (c.model.status == 4) {
            throw new Refusal(NOT_ALLOWED, "conference " + confId + " has ended");
        }
        return c;
    }

    /** Counts a change and tells the conference's room. */
    private static void changed(Conference c, String type, String data) {
        c.version++;
        broadcast(c.model.roomId, RTC, type, data);
    }

    /** The user on the conference's userList, or null. */
    private static ConfUserModel user(Conference c, String userId) {
        for (ConfUserModel u : c.model.userList) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private static ConfUserModel newUser(String userId) {
        ConfUserModel u = new ConfUserModel();
        u.userId = userId;
        return u;
    }

    private static String nonEmpty(String value, String what) {
        if (value == null || value.isEmpty()) {
            throw new Refusal(BAD_ARGUMENT, what + " is empty");
        }
        return value;
    }

    public static void getTokenNative(long ref, GetTokenReq req, GetTokenCb cb) {
        answer(cb::onFailure, () -> {
            open(ref, req.conferenceId);
            long timestamp = System.currentTimeMillis();
            String nonce = UUID.randomUUID().toString();
            String text = req.conferenceId + handle(ref).uid + timestamp + nonce;
            byte[] hash;
            try {
                hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            cb.onSuccess(new TokenInfo(String.format("%064x", new BigInteger(1, hash)), "", "", "", timestamp, nonce));
        });
    }

    public static void reportJoinStatusNative(long ref, ReportJoinStatusReq req, ReportJoinStatusCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            String uid = handle(ref).uid;
            ConfUserModel u = user(c, uid);
            if (u == null) {
                u = newUser(uid);
                c.model.userList.add(u);
            }
            u.nickname = req.nickname;
            u.status = req.joinStatus;
            u.errorCode = req.errorCode;
            u.cameraStatus = req.cameraStatus;
            u.micphoneStatus = req.micphoneStatus;
            u.soueceId = req.sourceId;
            u.enterTime = System.currentTimeMillis();
            if (c.model.status != 3) {
                c.model.status = 3;
                c.model.startTime = u.enterTime;
            }
            changed(c, "reportJoinStatus", uid);
            cb.onSuccess(new ReportJoinStatusRsp(copy(c.model), c.version, 10000L));
        });
    }

    public static void reportLeaveStatusNative(long ref, ReportLeaveStatusReq req, ReportLeaveStatusCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            String uid = handle(ref).uid;
            ConfUserModel u = user(c, uid);
            if (u == null || u.enterTime == 0) {
                throw new Refusal(NOT_FOUND, uid + " never joined conference " + req.confId);
            }
            u.leveaTime = System.currentTimeMillis();
            u.duration = u.leveaTime - u.enterTime;
            changed(c, "reportLeaveStatus", uid);
            cb.onSuccess();
        });
    }

    public static void pushLiveStreamNative(long ref, PushLiveStreamReq req, PushLiveStreamCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            c.rtmpUrl = nonEmpty(req.rtmpUrl, "rtmpUrl");
            changed(c, "pushLiveStream", req.rtmpUrl);
            cb.onSuccess();
        });
    }

    public static void setLayoutNative(long ref, SetLayoutReq req, SetLayoutCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            c.layoutConfig = nonEmpty(req.layoutConfig, "layoutConfig");
            changed(c, "setLayout", req.layoutConfig);
            cb.onSuccess();
        });
    }

    public static void addMembersNative(long ref, AddMembersReq req, AddMembersCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            List<String> added = new ArrayList<>();
            for (ConfUserModel m : req.members) {
                if (user(c, m.userId) == null) {
                    c.model.userList.add(copy(m));
                    added.add(m.userId);
                }
            }
            changed(c, "addMembers", String.join(",", added));
            cb.onSuccess();
        });
    }

    public static void kickMembersNative(long ref, KickMembersReq req, KickMembersCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            for (String userId : req.userIds) {
                if (user(c, userId) == null) {
                    throw new Refusal(NOT_FOUND, userId + " is not in conference " + req.confId);
                }
            }
            c.model.userList.removeIf(u -> req.userIds.contains(u.userId));
            changed(c, "kickMembers", String.join(",", req.userIds));
            cb.onSuccess();
        });
    }

    public static void getConfDetailNative(long ref, GetConfDetailReq req, GetConfDetailCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = conference(ref, req.confId);
            cb.onSuccess(new GetConfDetailRsp(copy(c.model), c.version));
        });
    }

    public static void applyLinkMicNative(long ref, ApplyLinkMicReq req, ApplyLinkMicCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            String uid = handle(ref).uid;
            c.applicants.remove(uid);
            if (req.apply) {
                c.applicants.add(uid);
            }
            changed(c, "applyLinkMic", uid);
            cb.onSuccess();
        });
    }

    public static void approveLinkMicNative(long ref, ApproveLinkMicReq req, ApproveLinkMicCb cb) {
        answer(cb::onFailure, () -> {
            Conference c = open(ref, req.confId);
            if (!c.model.anchorId.equals(handle(ref).uid)) {
                throw new Refusal(NOT_ALLOWED, "only the anchor of conference " + req.confId + " may approve");
            }
            if (!c.applicants.remove(req.calleeUid)) {
                throw new Refusal(NOT_FOUND, req.calleeUid + " did not apply for the mic");
            }
            if (req.approve && user(c, req.calleeUid) == null) {
                c.model.userList.add(newUser(req.calleeUid));
            }
            changed(c, "approveLinkMic", req.calleeUid);
            cb.onSuccess();
        });
    }

    public static void listConfUserNative(long ref, ListConfUserReq req, ListConfUserCb cb) {
        answer(cb::onFailure, () -> cb.onSuccess(copyAll(conference(ref, req.confId).model.userList)));
    }

    public static void listApplyLinkMicUserNative(long ref, ListApplyLinkMicUserReq req, ListApplyLinkMicUserCb cb) {
        answer(cb::onFailure, () -> {
            ArrayList<ConfUserModel> users = new ArrayList<>();
            for (String userId : open(ref, req.confId).applicants) {
                users.add(newUser(userId));
            }
            cb.onSuccess(users);
        });
    }
}
