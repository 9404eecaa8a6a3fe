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
import com.alibaba.dingpaas.rtc.GetConfDetailCb;
import com.alibaba.dingpaas.rtc.GetConfDetailReq;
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
import com.alibaba.dingpaas.rtc.ReportLeaveStatusCb;
import com.alibaba.dingpaas.rtc.ReportLeaveStatusReq;
import com.alibaba.dingpaas.rtc.SetLayoutCb;
import com.alibaba.dingpaas.rtc.SetLayoutReq;

import java.util.HashMap;
import java.util.Map;

import static com.alibaba.dingpaas.stub.StubServer.notYet;

public final class RtcStub {

    /** A conference that RoomManager.createRtc made in a room. */
    static final class Conference {
        final ConfInfoModel model;

        Conference(ConfInfoModel model) {
            this.model = model;
        }
    }

    static final Map<String, Conference> conferences = new HashMap<>();

    private RtcStub() {}

    public static void getTokenNative(long ref, GetTokenReq req, GetTokenCb cb) {
        notYet(cb::onFailure);
    }

    public static void reportJoinStatusNative(long ref, ReportJoinStatusReq req, ReportJoinStatusCb cb) {
        notYet(cb::onFailure);
    }

    public static void reportLeaveStatusNative(long ref, ReportLeaveStatusReq req, ReportLeaveStatusCb cb) {
        notYet(cb::onFailure);
    }

    public static void pushLiveStreamNative(long ref, PushLiveStreamReq req, PushLiveStreamCb cb) {
        notYet(cb::onFailure);
    }

    public static void setLayoutNative(long ref, SetLayoutReq req, SetLayoutCb cb) {
        notYet(cb::onFailure);
    }

    public static void addMembersNative(long ref, AddMembersReq req, AddMembersCb cb) {
        notYet(cb::onFailure);
    }

    public static void kickMembersNative(long ref, KickMembersReq req, KickMembersCb cb) {
        notYet(cb::onFailure);
    }

    public static void getConfDetailNative(long ref, GetConfDetailReq req, GetConfDetailCb cb) {
        notYet(cb::onFailure);
    }

    public static void applyLinkMicNative(long ref, ApplyLinkMicReq req, ApplyLinkMicCb cb) {
        notYet(cb::onFailure);
    }

    public static void approveLinkMicNative(long ref, ApproveLinkMicReq req, ApproveLinkMicCb cb) {
        notYet(cb::onFailure);
    }

    public static void listConfUserNative(long ref, ListConfUserReq req, ListConfUserCb cb) {
        notYet(cb::onFailure);
    }

    public static void listApplyLinkMicUserNative(long ref, ListApplyLinkMicUserReq req, ListApplyLinkMicUserCb cb) {
        notYet(cb::onFailure);
    }
}
