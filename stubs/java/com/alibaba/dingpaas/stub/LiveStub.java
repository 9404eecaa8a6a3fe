/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the LiveManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.live.GetLiveDetailCb;
import com.alibaba.dingpaas.live.GetLiveDetailReq;
import com.alibaba.dingpaas.live.PublishLiveCb;
import com.alibaba.dingpaas.live.PublishLiveReq;
import com.alibaba.dingpaas.room.RoomLiveModel;

import java.util.HashMap;
import java.util.Map;

import static com.alibaba.dingpaas.stub.StubServer.notYet;

public final class LiveStub {

    /** A live that RoomManager.createLive made in a room. */
    static final class Live {
        final String roomId;
        final RoomLiveModel model;

        Live(String roomId, RoomLiveModel model) {
            this.roomId = roomId;
            this.model = model;
        }
    }

    static final Map<String, Live> lives = new HashMap<>();

    private LiveStub() {}

    public static void publishLiveNative(long ref, PublishLiveReq req, PublishLiveCb cb) {
        notYet(cb::onFailure);
    }

    public static void getLiveDetailNative(long ref, GetLiveDetailReq req, GetLiveDetailCb cb) {
        notYet(cb::onFailure);
    }
}
