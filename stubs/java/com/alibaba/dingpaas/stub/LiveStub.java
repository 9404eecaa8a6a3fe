/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the LiveManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.live.GetLiveDetailCb;
import com.alibaba.dingpaas.live.GetLiveDetailReq;
import com.alibaba.dingpaas.live.LiveDetail;
import com.alibaba.dingpaas.live.PublishLiveCb;
import com.alibaba.dingpaas.live.PublishLiveReq;
import com.alibaba.dingpaas.live.PublishLiveRsp;
import com.alibaba.dingpaas.room.RoomLiveModel;

import java.util.HashMap;
import java.util.Map;

import static com.alibaba.dingpaas.stub.StubServer.LIVE;
import static com.alibaba.dingpaas.stub.StubServer.answer;
import static com.alibaba.dingpaas.stub.StubServer.broadcast;
import static com.alibaba.dingpaas.stub.StubServer.find;
import static com.alibaba.dingpaas.stub.StubServer.handle;

public final class LiveStub {

    /** A live that RoomManager.createLive made in a room. */
    static final class Live {
        final String roomId;
        final RoomLiveModel model;
        /** Empty until the live is published. */
        String liveUrl = "";

        Live(String roomId, RoomLiveModel model) {
            this.roomId = roomId;
            this.model = model;
        }
    }

    static final Map<String, Live> lives = new HashMap<>();

    private LiveStub() {}

    /** The live, when the caller's handle is alive. */
    private static Live live(long ref, String liveId) {
        handle(ref);
        return find(lives, liveId, "live");
    }

    public static void publishLiveNative(long ref, PublishLiveReq req, PublishLiveCb cb) {
        answer(cb::onFailure, () -> {
            Live l = live(ref, req.liveId);
            l.model.status = 1;
            l.liveUrl = "http://localhost/live/" + req.liveId + ".flv";
            broadcast(l.roomId, LIVE, "publishLive", req.liveId);
            cb.onSuccess(new PublishLiveRsp(req.liveId, "rtmp://localhost/live/" + req.liveId, l.liveUrl, 1));
        });
    }

    public static void getLiveDetailNative(long ref, GetLiveDetailReq req, GetLiveDetailCb cb) {
        answer(cb::onFailure, () -> {
            Live l = live(ref, req.liveId);
            cb.onSuccess(new LiveDetail(req.liveId, l.model.title, l.model.anchorId, l.liveUrl, l.model.status));
        });
    }
}
