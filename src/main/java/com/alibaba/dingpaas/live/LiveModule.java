/*
 * Entry point for the live feature: getLiveModule obtains a module for a user id from native code,
 * and that module supplies the LiveManager used to publish and query live sessions. The nested
 * proxy holds a nonzero native handle, forwards getUid and getLiveManager to native methods, and
 * frees the handle at most once.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LiveModule {

    public abstract String getUid();

    public abstract LiveManager getLiveManager();

    public static LiveModule getLiveModule(String uid) {
        return CppProxy.getLiveModule(uid);
    }

    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    private static final class CppProxy extends LiveModule
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero here means every live proxy that exists refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public String getUid()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return getUidNative(this.nativeRef);
        }
        private native String getUidNative(long _nativeRef);

        @Override
        public LiveManager getLiveManager()
        {
            // Checked only with JVM assertions enabled; it flags use after djinniPrivateDestroy.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return getLiveManagerNative(this.nativeRef);
        }
        private native LiveManager getLiveManagerNative(long _nativeRef);

        public static native LiveModule getLiveModule(String uid);

        public static native DPSModuleInfo getModuleInfo();
    }
}
