/*
 * Drives the room module and room manager: entering and leaving with online count and uv, paging
 * of the room and user lists, owner-only changes, kicking, creating and destroying the four
 * plugins, listener notifications, and error codes. Helpers fetch a manager by uid and room id,
 * enter through it checking success, and read RoomInfo out of the room detail. Each test uses its
 * own room ids because rooms stay from one test to the next, which is also why the room-list test
 * measures the existing total first instead of assuming zero.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.Answer;
import com.alibaba.dingpaas.Heard;
import com.alibaba.dingpaas.stub.StubServer;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RoomTest {

    static {
        System.loadLibrary("dingpaas");
    }

    private static RoomManager manager(String uid, String roomId) {
        return RoomModule.getRoomModule(uid).getRoomManager(roomId);
    }

    /** uid enters roomId as nick and gets its manager. */
    private static RoomManager enter(String uid, String roomId, String nick) {
        RoomManager m = manager(uid, roomId);
        Answer a = new Answer();
        m.enterRoom(new EnterRoomReq(nick), a);
        // Taking the result here makes a refused enter fail the test at once.
        a.ok();
        return m;
    }

    private static RoomInfo info(RoomManager m) {
        Answer a = new Answer();
        m.getRoomDetail(a);
        return a.<RoomDetail>ok().roomInfo;
    }

    @Test
    public void enterAndLeave() {
        RoomManager alice = enter("alice", "enter-room", "Alice");
        RoomManager bob = enter("bob", "enter-room", "Bob");
        // Each uid that enters adds one to onlineCount.
        assertEquals(2, info(alice).onlineCount);

        Answer left = new Answer();
        bob.leaveRoom(new LeaveRoomReq(), left);
        left.ok();
        RoomInfo info = info(alice);
        // After bob leaves, onlineCount drops to 1 but uv stays 2, as uv counts distinct users who
        // ever entered.
        assertEquals(1, info.onlineCount);
        assertEquals(2, info.uv);

        Answer again = new Answer();
        bob.leaveRoom(new LeaveRoomReq(), again);
        // Bob is no longer in the room, so a second leave is NOT_FOUND.
        assertEquals(StubServer.NOT_FOUND, again.fails().code);
        enter("bob", "enter-room", "Bob");
        // Bob entering again leaves uv at 2, since his uid was already counted.
        assertEquals(2, info(alice).uv);
    }

    @Test
    public void detailShowsTheRoomToEveryUser() {
        enter("alice", "detail-room", "Alice");
        RoomInfo info = info(enter("bob", "detail-room", "Bob"));
        assertEquals("detail-room", info.roomId);
        // The first uid to enter is the owner, whichever user asks for the detail.
        assertEquals("alice", info.ownerId);
        assertEquals(2, info.uv);
        assertEquals(2, info.onlineCount);
        // With no plugins, plugin ids are empty strings, not null.
        assertEquals("", info.pluginInstanceInfo.liveId);
        assertEquals("", info.pluginInstanceInfo.whiteboardId);

        Answer nobody = new Answer();
        // A room nobody entered has no detail, so the request is NOT_FOUND.
        manager("alice", "empty-room").getRoomDetail(nobody);
        assertEquals(StubServer.NOT_FOUND, nobody.fails().code);
    }

    @Test
    public void roomListPagesTheRoomsOfABizType() {
        // Rooms made by entering are listed under the default request's bizType, as the assertions
        // below require.
        String bizType = new GetRoomListReq().bizType;
        Answer before = new Answer();
        // Page 1 of size 1 is fetched only to read how many rooms already exist.
        RoomModule.getRoomModule("carol").getRoomList(new GetRoomListReq(bizType, 1, 1), before);
        int total = before.<GetRoomListRsp>ok().total;
        enter("carol", "list-room-1", "Carol");
        enter("carol", "list-room-2", "Carol");

        Answer last = new Answer();
        // The second argument is the page number and the third the page size; with 5 rooms before,
        // page 7 of size 1 holds the last room made, list-room-2, and hasMore is false. Dave never
        // entered a room yet can list them.
        RoomModule.getRoomModule("dave").getRoomList(new GetRoomListReq(bizType, total + 2, 1), last);
        GetRoomListRsp rsp = last.ok();
        assertEquals(total + 2, rsp.total);
        assertFalse(rsp.hasMore);
        assertEquals("list-room-2", rsp.roomBasicInfoList.get(0).roomId);
        assertEquals("carol", rsp.roomBasicInfoList.get(0).ownerId);

        Answer other = new Answer();
        RoomModule.getRoomModule("dave").getRoomList(new GetRoomListReq("other", 1, 10), other);
        // An unknown bizType lists no rooms rather than failing.
        assertEquals(0, other.<GetRoomListRsp>ok().total);
    }

    @Test
    public void userListPagesTheOnlineUsers() {
        enter("alice", "users-room", "Alice");
        RoomManager bob = enter("bob", "users-room", "Bob");
        Answer first = new Answer();
        // Page 1 of size 1 out of two users: hasMore is true and the owner, who entered first, is
        // listed first.
        bob.getRoomUserList(new GetRoomUserListReq(1, 1), first);
        GetRoomUserListRsp rsp = first.ok();
        assertEquals(2, rsp.total);
        assertTrue(rsp.hasMore);
        assertEquals("Alice", rsp.roomUserList.get(0).nick);
        // Role is "owner" for the first user in and "user" for later ones, and openId carries the
        // uid.
        assertEquals("owner", rsp.roomUserList.get(0).role);

        Answer second = new Answer();
        bob.getRoomUserList(new GetRoomUserListReq(2, 1), second);
        rsp = second.ok();
        assertFalse(rsp.hasMore);
        assertEquals("bob", rsp.roomUserList.get(0).openId);
        assertEquals("user", rsp.roomUserList.get(0).role);
    }

    @Test
    public void ownerChangesTitleAndNotice() {
        RoomManager alice = enter("alice", "title-room", "Alice");
        RoomManager bob = enter("bob", "title-room", "Bob");
        Answer title = new Answer();
        // The owner changes title and notice, and another user's detail shows both.
        alice.updateRoomTitle(new UpdateRoomTitleReq("Evening show"), title);
        title.ok();
        Answer notice = new Answer();
        alice.updateRoomNotice(new UpdateRoomNoticeReq("Starts at eight"), notice);
        notice.ok();
        RoomInfo info = info(bob);
        assertEquals("Evening show", info.title);
        assertEquals("Starts at eight", info.notice);
    }

    @Test
    public void ownerKicksAUser() {
        RoomManager alice = enter("alice", "kick-room", "Alice");
        enter("bob", "kick-room", "Bob");
        Answer kick = new Answer();
        alice.kickRoomUser(new KickRoomUserReq("bob"), kick);
        kick.ok();
        // Kicking drops onlineCount to 1; kicking bob again is NOT_FOUND because he is no longer
        // in the room.
        assertEquals(1, info(alice).onlineCount);

        Answer again = new Answer();
        alice.kickRoomUser(new KickRoomUserReq("bob"), again);
        assertEquals(StubServer.NOT_FOUND, again.fails().code);
    }

    @Test
    public void pluginsAreCreatedAndDestroyed() {
        RoomManager alice = enter("alice", "plugin-room", "Alice");
        RoomManager bob = enter("bob", "plugin-room", "Bob");
        Answer live = new Answer();
        // The fourth argument, 20, comes back as preEndDate and the last as the introduction.
        alice.createLive(new CreateLiveReq("alice", "Show", 10L, 20L, "About"), live);
        String liveId = live.ok();
        Answer conf = new Answer();
        alice.createRtc(new CreateRtcReq("alice", "Alice", "Call", 10L, 20L, "{}"), conf);
        String confId = conf.ok();
        Answer chat = new Answer();
        alice.createChat(new CreateChatReq(), chat);
        String chatId = chat.ok();
        Answer board = new Answer();
        alice.createWhiteboard(new CreateWhiteboardReq(), board);
        String boardId = board.ok();
        // All four plugin ids must differ from one another.
        assertEquals(4, Arrays.asList(liveId, confId, chatId, boardId).stream().distinct().count());

        PluginInstanceInfo plugins = info(bob).pluginInstanceInfo;
        assertEquals(liveId, plugins.liveId);
        assertEquals(confId, plugins.conferenceId);
        assertEquals(chatId, plugins.chatId);
        assertEquals(boardId, plugins.whiteboardId);
        Answer liveInfo = new Answer();
        bob.getLiveInfo(liveId, liveInfo);
        RoomLiveModel model = liveInfo.ok();
        assertEquals("Show", model.title);
        assertEquals("About", model.introduction);
        assertEquals(20L, model.preEndDate);
        // A live that was created but not published has status 0.
        assertEquals(0, model.status);

        Answer[] destroyed = {new Answer(), new Answer(), new Answer(), new Answer()};
        alice.destroyLive(new DestroyLiveReq(liveId), destroyed[0]);
        alice.destroyRtc(new DestroyRtcReq(confId), destroyed[1]);
        alice.destroyChat(new DestroyChatReq(chatId), destroyed[2]);
        alice.destroyWhiteboard(new DestroyWhiteboardReq(boardId), destroyed[3]);
        // Each destroy answer is checked only after all four destroys were sent.
        for (Answer a : destroyed) {
            a.ok();
        }
        plugins = info(bob).pluginInstanceInfo;
        // Destroying a plugin sets its id in the room detail back to an empty string.
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(
                plugins.liveId, plugins.conferenceId, plugins.chatId, plugins.whiteboardId));
        Answer gone = new Answer();
        bob.getLiveInfo(liveId, gone);
        // The destroyed live's info is gone, so the request is NOT_FOUND.
        assertEquals(StubServer.NOT_FOUND, gone.fails().code);
    }

    @Test
    public void listenerHearsEveryChangeOfItsRoom() throws Exception {
        RoomManager alice = enter("alice", "listen-room", "Alice");
        RoomManager bob = manager("bob", "listen-room");
        Heard heard = new Heard();
        // Bob never enters; a listener on his manager still hears what any uid does in this room.
        bob.setListener(heard);
        enter("carol", "listen-room", "Carol");
        alice.updateRoomTitle(new UpdateRoomTitleReq("New"), new Answer());
        Answer live = new Answer();
        alice.createLive(new CreateLiveReq(), live);
        Answer conf = new Answer();
        alice.createRtc(new CreateRtcReq(), conf);
        Answer chat = new Answer();
        alice.createChat(new CreateChatReq(), chat);
        Answer board = new Answer();
        alice.createWhiteboard(new CreateWhiteboardReq(), board);
        enter("alice", "other-room", "Alice");
        // Alice entered before the listener was set and her entry into other-room is another room,
        // so neither shows up; the whiteboard arrives as a room message while live, rtc and chat
        // use their own channels.
        assertEquals(Arrays.asList("room enterRoom carol", "room updateRoomTitle New",
                "live createLive " + live.ok(), "rtc createRtc " + conf.ok(),
                "chat createChat " + chat.ok(), "room createWhiteboard " + board.ok()), heard.heard);

        // Clearing the listener stops delivery, so the notice change adds nothing and the size
        // stays 6.
        bob.setListener(null);
        alice.updateRoomNotice(new UpdateRoomNoticeReq("Quiet"), new Answer());
        assertEquals(6, heard.heard.size());

        // The listener stays when the proxy it was set through is released, as its finalizer does.
        RoomManager dropped = manager("bob", "listen-room");
        dropped.setListener(heard);
        Method destroy = dropped.getClass().getMethod("djinniPrivateDestroy");
        destroy.setAccessible(true);
        destroy.invoke(dropped);
        alice.updateRoomTitle(new UpdateRoomTitleReq("Back"), new Answer());
        // Index 6 is the first entry after the six recorded above, so it proves delivery went on
        // after the proxy was destroyed.
        assertEquals("room updateRoomTitle Back", heard.heard.get(6));
    }

    @Test
    public void onlyTheOwnerChangesTheRoom() {
        enter("alice", "owner-room", "Alice");
        RoomManager bob = enter("bob", "owner-room", "Bob");
        Answer title = new Answer();
        bob.updateRoomTitle(new UpdateRoomTitleReq("Mine"), title);
        // Bob is not the owner, so both changes are NOT_ALLOWED and the detail shows neither.
        assertEquals(StubServer.NOT_ALLOWED, title.fails().code);
        Answer live = new Answer();
        bob.createLive(new CreateLiveReq(), live);
        assertEquals(StubServer.NOT_ALLOWED, live.fails().code);
        RoomInfo info = info(bob);
        assertEquals("", info.title);
        assertEquals("", info.pluginInstanceInfo.liveId);
    }

    @Test
    public void unknownIdsAreRefused() {
        RoomManager alice = enter("alice", "unknown-room", "Alice");
        Answer live = new Answer();
        alice.destroyLive(new DestroyLiveReq("no-such-live"), live);
        assertEquals(StubServer.NOT_FOUND, live.fails().code);
        Answer board = new Answer();
        // An empty whiteboard id is NOT_FOUND, not BAD_ARGUMENT.
        alice.destroyWhiteboard(new DestroyWhiteboardReq(""), board);
        assertEquals(StubServer.NOT_FOUND, board.fails().code);
        Answer info = new Answer();
        alice.getLiveInfo("no-such-live", info);
        assertEquals(StubServer.NOT_FOUND, info.fails().code);

        Answer otherRoom = new Answer();
        // A chat made in another room is NOT_FOUND here, so a destroy only finds plugins of the
        // manager's own room.
        enter("alice", "unknown-room-2", "Alice").createChat(new CreateChatReq(), otherRoom);
        Answer notHeld = new Answer();
        alice.destroyChat(new DestroyChatReq(otherRoom.ok()), notHeld);
        assertEquals(StubServer.NOT_FOUND, notHeld.fails().code);
    }

    @Test
    public void pagesBelowOneAreRefused() {
        Answer rooms = new Answer();
        RoomModule.getRoomModule("alice").getRoomList(new GetRoomListReq(), rooms);
        // The default room list request is refused as BAD_ARGUMENT.
        assertEquals(StubServer.BAD_ARGUMENT, rooms.fails().code);
        Answer users = new Answer();
        // A page size of 0 is refused as BAD_ARGUMENT.
        enter("alice", "page-room", "Alice").getRoomUserList(new GetRoomUserListReq(1, 0), users);
        assertEquals(StubServer.BAD_ARGUMENT, users.fails().code);
    }
}
