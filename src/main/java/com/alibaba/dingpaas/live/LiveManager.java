/*
 * Declares the live-session operations, publishing a live session and fetching its details, and
 * backs them with a nested proxy that forwards each call, with its request and completion
 * callback, to native code through a nonzero handle. Results come back only through the callbacks,
 * since both methods return void. The proxy releases its native object once, through
 * djinniPrivateDestroy or finalization, and must not be used afterwards.
 */
package com.alibaba.dingpaas.live;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LiveManager {

    public abstract void publishLive(PublishLiveReq request, PublishLiveCb completion);

    public abstract void getLiveDetail(GetLiveDetailReq request, GetLiveDetailCb completion);

    private static final class CppProxy extends LiveManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy()
        {
            // getAndSet lets only the first caller run the release, so an explicit destroy
            // followed by finalize frees the native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void publishLive(PublishLiveReq request, PublishLiveCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            publishLiveNative(this.nativeRef, request, completion);
        }
        private native void publishLiveNative(long _nativeRef, PublishLiveReq request, PublishLiveCb completion);

        @Override
        public void getLiveDetail(GetLiveDetailReq request, GetLiveDetailCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getLiveDetailNative(this.nativeRef, request, completion);
        }
        private native void getLiveDetailNative(long _nativeRef, GetLiveDetailReq request, GetLiveDetailCb completion);
    }
}
