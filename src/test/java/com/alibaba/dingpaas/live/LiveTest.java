/*
 * Checks lives created through a room and used through the live manager: detail before and after
 * publishing, the push and play URLs publish returns, the notification publishing sends to the
 * room listener, and NOT_FOUND for unknown ids. Each test creates a fresh live with alice as owner
 * of the shared room id, and bob reads detail to show any uid can.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.Answer;
import com.alibaba.dingpaas.Heard;
import com.alibaba.dingpaas.room.CreateLiveReq;
import com.alibaba.dingpaas.room.EnterRoomReq;
import com.alibaba.dingpaas.room.RoomLiveModel;
import com.alibaba.dingpaas.room.RoomManager;
import com.alibaba.dingpaas.room.RoomModule;
import com.alibaba.dingpaas.stub.StubServer;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LiveTest {

    static {
        System.loadLibrary("dingpaas");
    }

    /**
     * JUnit builds a new instance per test, but the room id is fixed, so each test adds another
     * live to the same room.
     */
    private final RoomManager room = RoomModule.getRoomModule("alice").getRoomManager("live-room");
    private final LiveManager bob = LiveModule.getLiveModule("bob").getLiveManager();

    /** A live that alice made in her room. */
    private String createLive() {
        room.enterRoom(new EnterRoomReq("Alice"), new Answer());
        Answer live = new Answer();
        // Anchor alice and title "Show" given here are what the detail read back before publishing
        // shows.
        room.createLive(new CreateLiveReq("alice", "Show", 0L, 0L, ""), live);
        return live.ok();
    }

    private LiveDetail detail(String liveId) {
        Answer a = new Answer();
        bob.getLiveDetail(new GetLiveDetailReq(liveId), a);
        return a.ok();
    }

    @Test
    public void publishShowsInDetailAndLiveInfo() {
        String liveId = createLive();
        Heard heard = new Heard();
        // The listener is set after creation, so it hears only the publish.
        room.setListener(heard);
        Answer publish = new Answer();
        // Publishing moves the live's status from 0 to 1 and hands back URLs that contain the live
        // id.
        LiveModule.getLiveModule("alice").getLiveManager().publishLive(new PublishLiveReq(liveId), publish);
        PublishLiveRsp rsp = publish.ok();
        assertEquals(liveId, rsp.liveId);
        assertEquals(1, rsp.status);
        assertTrue(rsp.pushUrl.startsWith("rtmp://localhost/") && rsp.pushUrl.contains(liveId));
        assertTrue(rsp.liveUrl.startsWith("http://localhost/") && rsp.liveUrl.contains(liveId));
        assertEquals(Collections.singletonList("live publishLive " + liveId), heard.heard);

        LiveDetail detail = detail(liveId);
        assertEquals(rsp.liveUrl, detail.liveUrl);
        assertEquals(1, detail.status);
        Answer info = new Answer();
        // The room's own view of the live agrees with the live manager's detail on status 1.
        room.getLiveInfo(liveId, info);
        assertEquals(1, info.<RoomLiveModel>ok().status);
    }

    @Test
    public void detailBeforePublishing() {
        String liveId = createLive();
        LiveDetail detail = detail(liveId);
        assertEquals("Show", detail.title);
        assertEquals("alice", detail.anchorId);
        // No play URL exists until the live is published; it is an empty string, not null.
        assertEquals("", detail.liveUrl);
        assertEquals(0, detail.status);
    }

    @Test
    public void unknownLiveIsRefused() {
        Answer publish = new Answer();
        bob.publishLive(new PublishLiveReq("no-such-live"), publish);
        assertEquals(StubServer.NOT_FOUND, publish.fails().code);
        Answer detail = new Answer();
        bob.getLiveDetail(new GetLiveDetailReq("no-such-live"), detail);
        assertEquals(StubServer.NOT_FOUND, detail.fails().code);
    }
}
