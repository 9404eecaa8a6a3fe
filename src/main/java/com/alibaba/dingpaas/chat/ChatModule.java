/*
 * Entry point for the chat feature: getChatModule looks up a module for a user id through native
 * code, and that module hands out the ChatManager that carries out the comment operations. The
 * nested proxy wraps a nonzero native handle, forwards getUid and getChatManager to native
 * methods, and releases the handle at most once, either through djinniPrivateDestroy or at
 * finalization.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChatModule {

    public abstract String getUid();

    public abstract ChatManager getChatManager();

    public static ChatModule getChatModule(String uid) {
        // Delegates to the static native lookup; the returned module is produced on the native
        // side.
        return CppProxy.getChatModule(uid);
    }

    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    private static final class CppProxy extends ChatModule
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
            // The atomic flag swap lets only the first call, explicit or from finalize, free the
            // native object.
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
        public ChatManager getChatManager()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return getChatManagerNative(this.nativeRef);
        }
        private native ChatManager getChatManagerNative(long _nativeRef);

        public static native ChatModule getChatModule(String uid);

        public static native DPSModuleInfo getModuleInfo();
    }
}
