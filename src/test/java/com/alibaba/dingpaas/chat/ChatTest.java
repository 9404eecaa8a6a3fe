/*
 * Exercises chat topics through the chat manager: comments and their paging in both orders, likes,
 * topic info, whole-topic and per-user mutes, the notifications a room listener gets, and the
 * error codes for refused requests. Each test has alice enter a room under its own room id and
 * create a chat there, whose id is the topic, so topics from other tests never mix in. Reads go
 * through carol, a uid that never entered, while writes come from alice and bob.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.Answer;
import com.alibaba.dingpaas.Heard;
import com.alibaba.dingpaas.room.CreateChatReq;
import com.alibaba.dingpaas.room.EnterRoomReq;
import com.alibaba.dingpaas.room.RoomManager;
import com.alibaba.dingpaas.room.RoomModule;
import com.alibaba.dingpaas.stub.StubServer;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChatTest {

    static {
        System.loadLibrary("dingpaas");
    }

    /**
     * Chat managers are bound to no topic, so the topic id travels inside every request.
     */
    private final ChatManager alice = ChatModule.getChatModule("alice").getChatManager();
    private final ChatManager bob = ChatModule.getChatModule("bob").getChatManager();

    /** A topic that alice made in a room of her own. */
    private static String topic(String roomId) {
        RoomManager room = RoomModule.getRoomModule("alice").getRoomManager(roomId);
        // Alice enters first so she is the room's owner when the chat is created; the enter answer
        // itself is not checked.
        room.enterRoom(new EnterRoomReq("Alice"), new Answer());
        Answer chat = new Answer();
        room.createChat(new CreateChatReq(), chat);
        return chat.ok();
    }

    private static Answer comment(ChatManager m, String topicId, String content) {
        Answer a = new Answer();
        // Every comment uses the same second argument and nick and no extension map, so only
        // sender, topic and content vary.
        m.sendComment(new SendCommentReq(topicId, 1, "nick", content, null), a);
        return a;
    }

    private static ListCommentRsp list(String topicId, int sortType, int pageNum) {
        Answer a = new Answer();
        // The last argument, 2, is the page size: with three comments, page 1 holds two and page 2
        // holds one.
        ChatModule.getChatModule("carol").getChatManager().listComment(
                new ListCommentReq(topicId, sortType, pageNum, 2), a);
        return a.ok();
    }

    private static GetTopicInfoRsp info(String topicId) {
        Answer a = new Answer();
        ChatModule.getChatModule("carol").getChatManager().getTopicInfo(new GetTopicInfoReq(topicId), a);
        return a.ok();
    }

    @Test
    public void commentsAreListedInBothOrders() {
        String topic = topic("comment-room");
        CommentModel first = comment(bob, topic, "one").ok();
        assertEquals("bob", first.creatorId);
        assertEquals("one", first.content);
        assertTrue(first.createAt > 0);
        comment(alice, topic, "two").ok();
        comment(bob, topic, "three").ok();

        // Sort type 0 lists oldest first: page 1 holds "one" and "two", and hasMore is true
        // because 3 comments exceed a page of 2.
        ListCommentRsp oldest = list(topic, 0, 1);
        assertEquals(3, oldest.total);
        assertTrue(oldest.hasMore);
        assertEquals(first.commentId, oldest.commentModelList.get(0).commentId);
        assertEquals("two", oldest.commentModelList.get(1).content);
        // Sort type 1 lists newest first, so page 2 holds only the oldest comment, "one", and
        // nothing follows it.
        ListCommentRsp newestSecondPage = list(topic, 1, 2);
        assertFalse(newestSecondPage.hasMore);
        assertEquals(1, newestSecondPage.commentModelList.size());
        assertEquals("one", newestSecondPage.commentModelList.get(0).content);

        HashMap<String, String> extension = new HashMap<>();
        extension.put("color", "red");
        // The extension map is changed after sending and the returned model's map is changed too;
        // the stored comment must still read the value it had when sent.
        Answer sent = new Answer();
        bob.sendComment(new SendCommentReq(topic, 1, "nick", "four", extension), sent);
        extension.put("color", "blue");
        sent.<CommentModel>ok().extension.put("color", "green");
        // Newest first, so page 1 begins with "four".
        assertEquals("red", list(topic, 1, 1).commentModelList.get(0).extension.get("color"));
    }

    @Test
    public void likesAndCommentsAreCounted() {
        String topic = topic("like-room");
        // Like counts add up: 3 from bob plus 2 from alice gives 5.
        bob.sendLike(new SendLikeReq(topic, 3), new Answer());
        Answer like = new Answer();
        alice.sendLike(new SendLikeReq(topic, 2), like);
        assertEquals(0, like.<SendLikeRsp>ok().interval);
        comment(bob, topic, "hi").ok();
        GetTopicInfoRsp info = info(topic);
        assertEquals(5, info.likeCount);
        assertEquals(1, info.commentCount);
        // Nothing was muted on this topic, so mute reads false.
        assertFalse(info.mute);
    }

    @Test
    public void muteAllSilencesEveryone() {
        String topic = topic("mute-all-room");
        // A whole-topic mute blocks even alice, who created the topic, until it is cancelled.
        alice.muteAll(new MuteAllReq(topic), new Answer());
        assertTrue(info(topic).mute);
        assertEquals(StubServer.NOT_ALLOWED, comment(alice, topic, "hi").fails().code);
        Answer cancel = new Answer();
        alice.cancelMuteAll(new CancelMuteAllReq(topic), cancel);
        // Checking the cancel succeeded first makes the following comment's success depend on it.
        cancel.ok();
        comment(alice, topic, "hi").ok();
    }

    @Test
    public void muteUserSilencesOnlyThatUserUntilLifted() {
        String topic = topic("mute-user-room");
        Answer mute = new Answer();
        // The third argument is the mute length; only bob is blocked while alice can still
        // comment.
        alice.muteUser(new MuteUserReq(topic, "bob", 60), mute);
        mute.ok();
        assertEquals(StubServer.NOT_ALLOWED, comment(bob, topic, "hi").fails().code);
        comment(alice, topic, "hi").ok();
        alice.cancelMuteUser(new CancelMuteUserReq(topic, "bob"), new Answer());
        comment(bob, topic, "hi").ok();

        // A length of 0 is accepted but does not stop bob's next comment.
        alice.muteUser(new MuteUserReq(topic, "bob", 0), new Answer());
        comment(bob, topic, "after the mute ended").ok();
    }

    @Test
    public void roomListenersHearTheChat() {
        String topic = topic("chat-heard-room");
        Heard heard = new Heard();
        // Bob never entered this room; setting a listener on his manager for the room id is enough
        // to hear its chat.
        RoomManager room = RoomModule.getRoomModule("bob").getRoomManager("chat-heard-room");
        room.setListener(heard);
        String id = comment(bob, topic, "hi").<CommentModel>ok().commentId;
        bob.sendLike(new SendLikeReq(topic, 4), new Answer());
        alice.muteAll(new MuteAllReq(topic), new Answer());
        alice.cancelMuteAll(new CancelMuteAllReq(topic), new Answer());
        alice.muteUser(new MuteUserReq(topic, "carol", 60), new Answer());
        alice.cancelMuteUser(new CancelMuteUserReq(topic, "carol"), new Answer());
        // Each chat action gives one "chat" notification in call order, whose data is the comment
        // id, the like count, the topic id or the muted uid.
        assertEquals(Arrays.asList("chat sendComment " + id, "chat sendLike 4", "chat muteAll " + topic,
                "chat cancelMuteAll " + topic, "chat muteUser carol", "chat cancelMuteUser carol"), heard.heard);
    }

    @Test
    public void badRequestsAreRefused() {
        String topic = topic("refused-chat-room");
        // An unknown topic id gives NOT_FOUND, while empty content, a like count of 0 and page
        // number 0 give BAD_ARGUMENT.
        assertEquals(StubServer.NOT_FOUND, comment(bob, "no-such-topic", "hi").fails().code);
        assertEquals(StubServer.BAD_ARGUMENT, comment(bob, topic, "").fails().code);
        Answer like = new Answer();
        bob.sendLike(new SendLikeReq(topic, 0), like);
        assertEquals(StubServer.BAD_ARGUMENT, like.fails().code);
        Answer page = new Answer();
        bob.listComment(new ListCommentReq(topic, 0, 0, 10), page);
        assertEquals(StubServer.BAD_ARGUMENT, page.fails().code);
        // The refused like of 0 added nothing to the topic's count.
        assertEquals(0, info(topic).likeCount);
    }
}
