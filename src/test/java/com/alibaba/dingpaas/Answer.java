/*
 * Test double that implements the chat, live, room and rtc callback interfaces, so one object can
 * be passed to any call under test. It counts the answers that arrive and keeps the last value and
 * error. ok() and fails() then check the count and the outcome. Overloads merge by parameter type:
 * the no-value successes share onSuccess(), the four create callbacks share onSuccess(String),
 * both user-list callbacks share one list overload, and all failures share onFailure. Use a fresh
 * instance per call, because nothing resets the count.
 */
package com.alibaba.dingpaas;

import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.chat.CancelMuteAllCb;
import com.alibaba.dingpaas.chat.CancelMuteUserCb;
import com.alibaba.dingpaas.chat.CommentModel;
import com.alibaba.dingpaas.chat.GetTopicInfoCb;
import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.alibaba.dingpaas.chat.ListCommentCb;
import com.alibaba.dingpaas.chat.ListCommentRsp;
import com.alibaba.dingpaas.chat.MuteAllCb;
import com.alibaba.dingpaas.chat.MuteUserCb;
import com.alibaba.dingpaas.chat.SendCommentCb;
import com.alibaba.dingpaas.chat.SendLikeCb;
import com.alibaba.dingpaas.chat.SendLikeRsp;
import com.alibaba.dingpaas.live.GetLiveDetailCb;
import com.alibaba.dingpaas.live.LiveDetail;
import com.alibaba.dingpaas.live.PublishLiveCb;
import com.alibaba.dingpaas.live.PublishLiveRsp;
import com.alibaba.dingpaas.room.CreateChatCb;
import com.alibaba.dingpaas.room.CreateLiveCb;
import com.alibaba.dingpaas.room.CreateRtcCb;
import com.alibaba.dingpaas.room.CreateWhiteboardCb;
import com.alibaba.dingpaas.room.DestroyChatCb;
import com.alibaba.dingpaas.room.DestroyLiveCb;
import com.alibaba.dingpaas.room.DestroyRtcCb;
import com.alibaba.dingpaas.room.DestroyWhiteboardCb;
import com.alibaba.dingpaas.room.EnterRoomCb;
import com.alibaba.dingpaas.room.GetLiveInfoCb;
import com.alibaba.dingpaas.room.GetRoomDetailCb;
import com.alibaba.dingpaas.room.GetRoomListCb;
import com.alibaba.dingpaas.room.GetRoomListRsp;
import com.alibaba.dingpaas.room.GetRoomUserListCb;
import com.alibaba.dingpaas.room.GetRoomUserListRsp;
import com.alibaba.dingpaas.room.KickRoomUserCb;
import com.alibaba.dingpaas.room.LeaveRoomCb;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomLiveModel;
import com.alibaba.dingpaas.room.UpdateRoomNoticeCb;
import com.alibaba.dingpaas.room.UpdateRoomTitleCb;
import com.alibaba.dingpaas.rtc.AddMembersCb;
import com.alibaba.dingpaas.rtc.ApplyLinkMicCb;
import com.alibaba.dingpaas.rtc.ApproveLinkMicCb;
import com.alibaba.dingpaas.rtc.ConfUserModel;
import com.alibaba.dingpaas.rtc.GetConfDetailCb;
import com.alibaba.dingpaas.rtc.GetConfDetailRsp;
import com.alibaba.dingpaas.rtc.GetTokenCb;
import com.alibaba.dingpaas.rtc.KickMembersCb;
import com.alibaba.dingpaas.rtc.ListApplyLinkMicUserCb;
import com.alibaba.dingpaas.rtc.ListConfUserCb;
import com.alibaba.dingpaas.rtc.PushLiveStreamCb;
import com.alibaba.dingpaas.rtc.ReportJoinStatusCb;
import com.alibaba.dingpaas.rtc.ReportJoinStatusRsp;
import com.alibaba.dingpaas.rtc.ReportLeaveStatusCb;
import com.alibaba.dingpaas.rtc.SetLayoutCb;
import com.alibaba.dingpaas.rtc.TokenInfo;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Every callback at once: keeps the one answer a call gives, which must come before it returns. */
public final class Answer
        implements CancelMuteAllCb,
                CancelMuteUserCb,
                GetTopicInfoCb,
                ListCommentCb,
                MuteAllCb,
                MuteUserCb,
                SendCommentCb,
                SendLikeCb,
                GetLiveDetailCb,
                PublishLiveCb,
                CreateChatCb,
                CreateLiveCb,
                CreateRtcCb,
                CreateWhiteboardCb,
                DestroyChatCb,
                DestroyLiveCb,
                DestroyRtcCb,
                DestroyWhiteboardCb,
                EnterRoomCb,
                GetLiveInfoCb,
                GetRoomDetailCb,
                GetRoomListCb,
                GetRoomUserListCb,
                KickRoomUserCb,
                LeaveRoomCb,
                UpdateRoomNoticeCb,
                UpdateRoomTitleCb,
                AddMembersCb,
                ApplyLinkMicCb,
                ApproveLinkMicCb,
                GetConfDetailCb,
                GetTokenCb,
                KickMembersCb,
                ListApplyLinkMicUserCb,
                ListConfUserCb,
                PushLiveStreamCb,
                ReportJoinStatusCb,
                ReportLeaveStatusCb,
                SetLayoutCb {

    /**
     * Callbacks received so far. ok() and fails() both require exactly 1, so no answer, or a
     * second answer of any kind, fails the test.
     */
    private int answers;
    /**
     * Last success payload. It is null after onSuccess() and after a failure, so ok() returns null
     * for calls whose callback has no value.
     */
    private Object value;
    /**
     * Last error, null after any success. answer() writes value and error together, so the pair
     * always describes the most recent callback.
     */
    private DPSError error;

    /** The success value, after asserting that exactly one success came. */
    @SuppressWarnings("unchecked")
    public <T> T ok() {
        // The count is checked first, so a missing or doubled answer is reported as answers
        // expected 1 but was 0 or 2, not as a misleading error check.
        assertEquals("answers", 1, answers);
        assertNull("error", error);
        // The cast is unchecked because of erasure, and T is whatever the caller assigns to. For
        // example, String id = answer.ok() after onSuccess(RoomDetail) compiles, then throws
        // ClassCastException at the caller's assignment rather than here.
        return (T) value;
    }

    /** The error, after asserting that exactly one failure came. */
    public DPSError fails() {
        assertEquals("answers", 1, answers);
        // onFailure(null) still counts as one answer but leaves error null. fails() then stops
        // here, while ok() would pass and return null.
        assertNotNull("error", error);
        return error;
    }

    /**
     * Single funnel for every overload. It increments the count even when an earlier answer
     * exists, which is how ok() and fails() detect a second callback.
     */
    private void answer(Object v, DPSError e) {
        answers++;
        value = v;
        error = e;
    }

    /**
     * Shared by every interface's onFailure, since all of them take a DPSError. It stores a null
     * value, so no earlier payload survives alongside the error.
     */
    @Override
    public void onFailure(DPSError error) {
        answer(null, error);
    }

    /**
     * One implementation for every no-value onSuccess(); it records a null payload, which ok()
     * then returns.
     */
    @Override
    public void onSuccess() {
        answer(null, null);
    }

    /**
     * Each typed overload below only stores its argument. There is one method per distinct
     * parameter type, because interfaces whose success methods take the same type are satisfied by
     * a single method.
     */
    @Override
    public void onSuccess(GetTopicInfoRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(ListCommentRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(CommentModel value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(SendLikeRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(LiveDetail value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(PublishLiveRsp value) {
        answer(value, null);
    }

    /**
     * The chat, live, rtc and whiteboard create callbacks all declare onSuccess(String), so this
     * one method answers any of them and the id arrives as the value.
     */
    @Override
    public void onSuccess(String value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(RoomLiveModel value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(RoomDetail value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(GetRoomListRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(GetRoomUserListRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(GetConfDetailRsp value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(TokenInfo value) {
        answer(value, null);
    }

    /**
     * ListApplyLinkMicUserCb and ListConfUserCb both declare onSuccess(ArrayList<ConfUserModel>),
     * so they share this method; the list is stored as given.
     */
    @Override
    public void onSuccess(ArrayList<ConfUserModel> value) {
        answer(value, null);
    }

    @Override
    public void onSuccess(ReportJoinStatusRsp value) {
        answer(value, null);
    }
}
