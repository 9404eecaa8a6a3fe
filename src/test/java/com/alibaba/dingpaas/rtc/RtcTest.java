/*
 * Exercises conferences created through a room and used through the rtc manager: the token hash,
 * detail and user lists, joining and leaving, push and layout notifications, adding and kicking
 * members, link-mic approval, and refusals once a conference ends. Alice creates each conference
 * in her own room as anchor, and carol, who takes no part, does the reads. The asserted values
 * trace a conference's life: status 2 on creation, 3 once someone joins, 4 after destroy, while
 * version rises by one on each accepted change.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.Answer;
import com.alibaba.dingpaas.Heard;
import com.alibaba.dingpaas.room.CreateRtcReq;
import com.alibaba.dingpaas.room.DestroyRtcReq;
import com.alibaba.dingpaas.room.EnterRoomReq;
import com.alibaba.dingpaas.room.RoomManager;
import com.alibaba.dingpaas.room.RoomModule;
import com.alibaba.dingpaas.stub.StubServer;
import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RtcTest {

    static {
        System.loadLibrary("dingpaas");
    }

    private final RtcManager alice = RtcModule.getRtcModule("alice").getRtcManager();
    private final RtcManager bob = RtcModule.getRtcModule("bob").getRtcManager();
    private final RtcManager carol = RtcModule.getRtcModule("carol").getRtcManager();

    /** A conference that alice, its anchor, made in her room. */
    private static String conference(RoomManager room) {
        room.enterRoom(new EnterRoomReq("Alice"), new Answer());
        Answer conf = new Answer();
        // Anchor nick "Alice" and title "Call" given here are what the detail reads back.
        room.createRtc(new CreateRtcReq("alice", "Alice", "Call", 1L, 2L, "x"), conf);
        return conf.ok();
    }

    private static String conference(String roomId) {
        return conference(RoomModule.getRoomModule("alice").getRoomManager(roomId));
    }

    private GetConfDetailRsp detail(String confId) {
        Answer a = new Answer();
        carol.getConfDetail(new GetConfDetailReq(confId), a);
        return a.ok();
    }

    private List<String> users(String confId) {
        Answer a = new Answer();
        carol.listConfUser(new ListConfUserReq(confId), a);
        List<String> ids = new ArrayList<>();
        // Only user ids are kept so the lists compare by value and order.
        for (ConfUserModel u : a.<ArrayList<ConfUserModel>>ok()) {
            ids.add(u.userId);
        }
        return ids;
    }

    private static Answer join(RtcManager m, String confId) {
        Answer a = new Answer();
        // Every join reports source "src", which the returned user carries as soueceId.
        m.reportJoinStatus(new ReportJoinStatusReq(confId, "src", "nick", 1, "", 1, 0), a);
        return a;
    }

    @Test
    public void tokenIsTheSha256OfItsParts() throws Exception {
        String conf = conference("token-room");
        Answer a = new Answer();
        bob.getToken(new GetTokenReq(conf), a);
        TokenInfo token = a.ok();
        // The token must equal the SHA-256 of conference id, uid, timestamp and nonce joined as
        // UTF-8, written as 64 lowercase hex digits; %064x restores leading zeros that BigInteger
        // drops.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                (conf + "bob" + token.timestamp + token.nonce).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%064x", new BigInteger(1, hash)), token.token);
        assertTrue(token.timestamp > 0 && !token.nonce.isEmpty());
    }

    @Test
    public void detailAndUserListShowTheConference() {
        String conf = conference("detail-conf-room");
        GetConfDetailRsp rsp = detail(conf);
        assertEquals(conf, rsp.confInfoModel.confId);
        assertEquals("detail-conf-room", rsp.confInfoModel.roomId);
        assertEquals("Call", rsp.confInfoModel.title);
        assertEquals("Alice", rsp.confInfoModel.anchorNickname);
        assertEquals(2, rsp.confInfoModel.status);
        assertEquals(0, rsp.version);
        // No one has joined yet, so the conference has no users.
        assertEquals(new ArrayList<String>(), users(conf));
    }

    @Test
    public void joinAndLeave() {
        String conf = conference("join-room");
        ReportJoinStatusRsp rsp = join(bob, conf).ok();
        // The first join moves status from 2 to 3, sets startTime and raises version to 1.
        assertEquals(3, rsp.confInfoModel.status);
        assertTrue(rsp.confInfoModel.startTime > 0);
        assertEquals(1, rsp.version);
        assertEquals(10000L, rsp.heartBeatPeriodMillis);
        ConfUserModel user = rsp.confInfoModel.userList.get(0);
        assertEquals("bob", user.userId);
        assertEquals("src", user.soueceId);
        assertEquals(0, user.micphoneStatus);
        // A repeat join does not list bob twice but still counts as a change: join, join again and
        // leave bring version to 3.
        join(bob, conf).ok();
        assertEquals(Arrays.asList("bob"), users(conf));

        Answer leave = new Answer();
        bob.reportLeaveStatus(new ReportLeaveStatusReq(conf), leave);
        leave.ok();
        GetConfDetailRsp detail = detail(conf);
        ConfUserModel left = detail.confInfoModel.userList.get(0);
        // The leaving user keeps a row whose duration equals leveaTime minus enterTime.
        assertEquals(left.leveaTime - left.enterTime, left.duration);
        assertTrue(left.leveaTime > 0);
        assertEquals(3, detail.version);

        Answer never = new Answer();
        // Carol never joined, so her leave is NOT_FOUND.
        carol.reportLeaveStatus(new ReportLeaveStatusReq(conf), never);
        assertEquals(StubServer.NOT_FOUND, never.fails().code);
    }

    @Test
    public void pushAndLayoutAreHeard() {
        RoomManager room = RoomModule.getRoomModule("alice").getRoomManager("push-room");
        String conf = conference(room);
        Heard heard = new Heard();
        room.setListener(heard);
        alice.pushLiveStream(new PushLiveStreamReq(conf, "rtmp://localhost/a"), new Answer());
        alice.setLayout(new SetLayoutReq(conf, "{\"grid\":2}"), new Answer());
        Answer emptyUrl = new Answer();
        // An empty URL or layout is BAD_ARGUMENT, and neither is heard nor raises version, so two
        // accepted calls leave it at 2.
        alice.pushLiveStream(new PushLiveStreamReq(conf, ""), emptyUrl);
        assertEquals(StubServer.BAD_ARGUMENT, emptyUrl.fails().code);
        Answer emptyLayout = new Answer();
        alice.setLayout(new SetLayoutReq(conf, ""), emptyLayout);
        assertEquals(StubServer.BAD_ARGUMENT, emptyLayout.fails().code);
        assertEquals(Arrays.asList("rtc pushLiveStream rtmp://localhost/a", "rtc setLayout {\"grid\":2}"), heard.heard);
        assertEquals(2, detail(conf).version);
    }

    @Test
    public void membersAreAddedAndKicked() {
        String conf = conference("members-room");
        ConfUserModel dave = new ConfUserModel();
        dave.userId = "dave";
        ConfUserModel erin = new ConfUserModel();
        erin.userId = "erin";
        // Dave is passed twice but stored once, with users kept in the order first added.
        alice.addMembers(new AddMembersReq(conf, new ArrayList<>(Arrays.asList(dave, erin, dave))), new Answer());
        assertEquals(Arrays.asList("dave", "erin"), users(conf));
        Answer kick = new Answer();
        alice.kickMembers(new KickMembersReq(conf, new ArrayList<>(Arrays.asList("dave"))), kick);
        kick.ok();
        assertEquals(Arrays.asList("erin"), users(conf));

        Answer unknown = new Answer();
        // One unknown id, dave who was already kicked, refuses the whole kick, so erin stays.
        alice.kickMembers(new KickMembersReq(conf, new ArrayList<>(Arrays.asList("erin", "dave"))), unknown);
        assertEquals(StubServer.NOT_FOUND, unknown.fails().code);
        assertEquals(Arrays.asList("erin"), users(conf));
    }

    @Test
    public void anchorApprovesOrRefusesLinkMic() {
        String conf = conference("mic-room");
        bob.applyLinkMic(new ApplyLinkMicReq(conf, true), new Answer());
        carol.applyLinkMic(new ApplyLinkMicReq(conf, true), new Answer());
        Answer list = new Answer();
        alice.listApplyLinkMicUser(new ListApplyLinkMicUserReq(conf), list);
        // Applicants are listed in order of applying, so carol comes second.
        assertEquals("carol", list.<ArrayList<ConfUserModel>>ok().get(1).userId);

        Answer notAnchor = new Answer();
        // Only the anchor may approve, so bob's attempt is NOT_ALLOWED.
        bob.approveLinkMic(new ApproveLinkMicReq(conf, "carol", true), notAnchor);
        assertEquals(StubServer.NOT_ALLOWED, notAnchor.fails().code);
        alice.approveLinkMic(new ApproveLinkMicReq(conf, "bob", true), new Answer());
        alice.approveLinkMic(new ApproveLinkMicReq(conf, "carol", false), new Answer());
        // Approving adds bob to the users, while refusing carol leaves her out.
        assertEquals(Arrays.asList("bob"), users(conf));

        carol.applyLinkMic(new ApplyLinkMicReq(conf, true), new Answer());
        // Applying with false withdraws carol's application, so approving her finds nothing and is
        // NOT_FOUND.
        carol.applyLinkMic(new ApplyLinkMicReq(conf, false), new Answer());
        Answer withdrawn = new Answer();
        alice.approveLinkMic(new ApproveLinkMicReq(conf, "carol", true), withdrawn);
        assertEquals(StubServer.NOT_FOUND, withdrawn.fails().code);
    }

    @Test
    public void anEndedOrUnknownConferenceRefusesChanges() {
        RoomManager room = RoomModule.getRoomModule("alice").getRoomManager("ended-room");
        String conf = conference(room);
        join(bob, conf).ok();
        // Destroying ends the conference: status 4 with endTime set, new joins and tokens
        // NOT_ALLOWED, and bob still listed.
        room.destroyRtc(new DestroyRtcReq(conf), new Answer());
        assertEquals(StubServer.NOT_ALLOWED, join(carol, conf).fails().code);
        Answer token = new Answer();
        bob.getToken(new GetTokenReq(conf), token);
        assertEquals(StubServer.NOT_ALLOWED, token.fails().code);
        GetConfDetailRsp detail = detail(conf);
        assertEquals(4, detail.confInfoModel.status);
        assertTrue(detail.confInfoModel.endTime > 0);
        assertEquals(Arrays.asList("bob"), users(conf));

        // An unknown conference is NOT_FOUND rather than NOT_ALLOWED.
        assertEquals(StubServer.NOT_FOUND, join(bob, "no-such-conf").fails().code);
    }
}
