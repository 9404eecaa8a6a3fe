/*
 * Maps a user id to a per-user native module and exposes that user's RtcManager and uid. The
 * static getRtcModule and getModuleInfo go straight to native static methods on the nested
 * CppProxy. Like the proxy in RtcManager, that proxy wraps a nonzero native handle and asserts it
 * is not destroyed before use. It releases the handle once, on an explicit destroy or on
 * finalization.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RtcManager 由对应的RtcModule对象管理
 */
public abstract class RtcModule {

    /**
     * 获取当前用户标识
     * @return 返回当前用户标识
     */
    public abstract String getUid();

    /**
     * 返回 RtcManager
     * 
     * @return RtcManager 用于 RTC 相关操作
     */
    public abstract RtcManager getRtcManager();

    /**
     * 获取 uid 对应的 RtcModule
     */
    public static RtcModule getRtcModule(String uid) {
        // Passes the uid directly to the native lookup; there is no caching on the Java side.
        return RtcModule.CppProxy.getRtcModule(uid);
    }

    /**
     * 返回 RtcModule 的模块信息
     * 
     * @return DPSModuleInfo  Module 模块信息
     */
    public static DPSModuleInfo getModuleInfo() {
        return RtcModule.CppProxy.getModuleInfo();
    }

    private static final class CppProxy extends RtcModule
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
            boolean destroyed = this.destroyed.getAndSet(true);
            // Releases the handle only once, in the same way as RtcManager.CppProxy: getAndSet
            // lets only the first caller free the native module.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws Throwable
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
        public RtcManager getRtcManager()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Gets the manager from native code using this module's handle.
            return getRtcManagerNative(this.nativeRef);
        }
        private native RtcManager getRtcManagerNative(long _nativeRef);

        public static native RtcModule getRtcModule(String uid);

        public static native DPSModuleInfo getModuleInfo();
    }
}
