/*
 * Part of the in-memory stand-in for the native library (see StubServer); not the real library.
 * Does the LiveManager calls.
 */
package com.alibaba.dingpaas.stub;

import com.alibaba.dingpaas.live.GetLiveDetailCb;
import com.alibaba.dingpaas.live.GetLiveDetailReq;
import com.alibaba.dingpaas.live.PublishLiveCb;
import com.alibaba.dingpaas.live.PublishLiveReq;

import static com.alibaba.dingpaas.stub.StubServer.notYet;

public final class LiveStub {

    private LiveStub() {}

    public static void publishLiveNative(long ref, PublishLiveReq req, PublishLiveCb cb) {
        notYet(cb::onFailure);
    }

    public static void getLiveDetailNative(long ref, GetLiveDetailReq req, GetLiveDetailCb cb) {
        notYet(cb::onFailure);
    }
}
