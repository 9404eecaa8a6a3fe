/*
 * Runs a two-user room session in one process. Each user id gets its own room module, and each
 * module supplies a room manager for the same room id. Both users enter, only bob gets a
 * notification listener, and alice changes the title and notice. Bob then reads the room detail
 * and user list, and alice's module lists rooms. Every callback prints failures, the enter and
 * read callbacks also print their results, and the two update callbacks ignore success.
 */
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.room.EnterRoomCb;
import com.alibaba.dingpaas.room.EnterRoomReq;
import com.alibaba.dingpaas.room.GetRoomDetailCb;
import com.alibaba.dingpaas.room.GetRoomListCb;
import com.alibaba.dingpaas.room.GetRoomListReq;
import com.alibaba.dingpaas.room.GetRoomListRsp;
import com.alibaba.dingpaas.room.GetRoomUserListCb;
import com.alibaba.dingpaas.room.GetRoomUserListReq;
import com.alibaba.dingpaas.room.GetRoomUserListRsp;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomManager;
import com.alibaba.dingpaas.room.RoomModule;
import com.alibaba.dingpaas.room.RoomNotificationListener;
import com.alibaba.dingpaas.room.RoomNotificationModel;
import com.alibaba.dingpaas.room.UpdateRoomNoticeCb;
import com.alibaba.dingpaas.room.UpdateRoomNoticeReq;
import com.alibaba.dingpaas.room.UpdateRoomTitleCb;
import com.alibaba.dingpaas.room.UpdateRoomTitleReq;

/** Two users in one room: the owner changes it and the other user hears it. */
public class RoomExample {

    public static void main(String[] args) {
        // Runs before any module is fetched so the library is already loaded. System.loadLibrary
        // throws UnsatisfiedLinkError if it cannot find the library on java.library.path.
        System.loadLibrary("dingpaas");
        // Alice's module is kept in a variable because getRoomList is later called on the module
        // itself, not on a room manager.
        RoomModule aliceModule = RoomModule.getRoomModule("alice");
        RoomManager alice = aliceModule.getRoomManager("room-1");
        // Both managers pass the same room id, room-1, so the two users act on one room; bob's
        // module is not used again.
        RoomManager bob = RoomModule.getRoomModule("bob").getRoomManager("room-1");

        // One Entered class serves both users; its uid only labels the printed line.
        alice.enterRoom(new EnterRoomReq("Alice"), new Entered("alice"));
        bob.enterRoom(new EnterRoomReq("Bob"), new Entered("bob"));
        // Only bob gets a listener, and it is set after both enter requests are issued; each of
        // the four methods prints the model under its own label.
        bob.setListener(new RoomNotificationListener() {
            public void onRoomMessage(RoomNotificationModel msg) {
                System.out.println("bob hears " + msg);
            }

            public void onChatMessage(RoomNotificationModel msg) {
                System.out.println("bob hears chat " + msg);
            }

            public void onLiveMessage(RoomNotificationModel msg) {
                System.out.println("bob hears live " + msg);
            }

            public void onRtcMessage(RoomNotificationModel msg) {
                System.out.println("bob hears rtc " + msg);
            }
        });

        // Success is ignored for both updates; only a failure prints anything.
        alice.updateRoomTitle(new UpdateRoomTitleReq("Evening show"), new UpdateRoomTitleCb() {
            public void onSuccess() {}

            public void onFailure(DPSError error) {
                System.out.println("updateRoomTitle failed: " + error);
            }
        });
        alice.updateRoomNotice(new UpdateRoomNoticeReq("Starts at eight"), new UpdateRoomNoticeCb() {
            public void onSuccess() {}

            public void onFailure(DPSError error) {
                System.out.println("updateRoomNotice failed: " + error);
            }
        });

        bob.getRoomDetail(new GetRoomDetailCb() {
            public void onSuccess(RoomDetail detail) {
                System.out.println("detail: " + detail);
            }

            public void onFailure(DPSError error) {
                System.out.println("getRoomDetail failed: " + error);
            }
        });
        bob.getRoomUserList(new GetRoomUserListReq(1, 10), new GetRoomUserListCb() {
            public void onSuccess(GetRoomUserListRsp rsp) {
                System.out.println("users: " + rsp);
            }

            public void onFailure(DPSError error) {
                System.out.println("getRoomUserList failed: " + error);
            }
        });
        // A throwaway default GetRoomListReq supplies bizType, so this request keeps whatever that
        // field defaults to and sets only the two numbers.
        aliceModule.getRoomList(new GetRoomListReq(new GetRoomListReq().bizType, 1, 10), new GetRoomListCb() {
            public void onSuccess(GetRoomListRsp rsp) {
                System.out.println("rooms: " + rsp);
            }

            public void onFailure(DPSError error) {
                System.out.println("getRoomList failed: " + error);
            }
        });
    }

    private static final class Entered implements EnterRoomCb {
        /**
         * Label for printed output only; it is not passed to enterRoom.
         */
        private final String uid;

        Entered(String uid) {
            this.uid = uid;
        }

        public void onSuccess() {
            System.out.println(uid + " entered");
        }

        public void onFailure(DPSError error) {
            System.out.println(uid + " could not enter: " + error);
        }
    }
}
