/*
 * Declares the comment and moderation operations for a chat topic (posting comments, sending
 * likes, listing comments, reading topic counts and muting) as abstract methods, and backs them
 * with a nested proxy that forwards each call to native code through a numeric handle. Every
 * operation returns void, so its outcome reaches the caller only through the completion callback
 * passed with the request. A proxy must be created with a nonzero handle and must not be used
 * after djinniPrivateDestroy, which releases the native side once.
 */
package com.alibaba.dingpaas.chat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 评论管理接口
 */
public abstract class ChatManager {

    /**
     * 发表评论
     */
    public abstract void sendComment(SendCommentReq request, SendCommentCb completion);

    /**
     * 点赞
     */
    public abstract void sendLike(SendLikeReq request, SendLikeCb completion);

    /**
     * 评论列表
     */
    public abstract void listComment(ListCommentReq request, ListCommentCb completion);

    /**
     * 获取点赞数, 评论数, 是否全员禁言
     */
    public abstract void getTopicInfo(GetTopicInfoReq request, GetTopicInfoCb completion);

    /**
     * 全员禁言
     */
    public abstract void muteAll(MuteAllReq request, MuteAllCb completion);

    /**
     * 解除全体禁言
     */
    public abstract void cancelMuteAll(CancelMuteAllReq request, CancelMuteAllCb completion);

    /**
     * 禁言用户
     */
    public abstract void muteUser(MuteUserReq request, MuteUserCb completion);

    /**
     * 解除用户禁言
     */
    public abstract void cancelMuteUser(CancelMuteUserReq request, CancelMuteUserCb completion);

    /**
     * Concrete implementation holding a native handle; each public method checks the destroyed
     * flag, then passes its arguments unchanged, together with the handle, to a matching private
     * native method.
     */
    private static final class CppProxy extends ChatManager
    {
        /**
         * Handle to the native counterpart, fixed at construction and passed as the first argument
         * of every native call.
         */
        private final long nativeRef;
        /**
         * Becomes true once the native object has been released; djinniPrivateDestroy, finalize
         * and the use check in each method all read this one flag.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected here so that every proxy that exists refers to a native
            // object; new CppProxy(0) throws RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy()
        {
            // getAndSet returns the previous value atomically, so only the first caller sees false
            // and runs nativeDestroy; a second explicit call, or the later call from finalize,
            // finds true and does nothing, which keeps the native object from being released
            // twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is collected, unless an explicit destroy
            // already happened.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void sendComment(SendCommentReq request, SendCommentCb completion)
        {
            // This check runs only when JVM assertions are enabled; it reports a call made after
            // djinniPrivateDestroy.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The method returns as soon as the native call does; the comment result or error
            // arrives later through completion.
            sendCommentNative(this.nativeRef, request, completion);
        }
        private native void sendCommentNative(long _nativeRef, SendCommentReq request, SendCommentCb completion);

        @Override
        public void sendLike(SendLikeReq request, SendLikeCb completion)
        {
            // Same pattern as sendComment: the like result is reported through the callback passed
            // here, not returned.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            sendLikeNative(this.nativeRef, request, completion);
        }
        private native void sendLikeNative(long _nativeRef, SendLikeReq request, SendLikeCb completion);

        @Override
        public void listComment(ListCommentReq request, ListCommentCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            listCommentNative(this.nativeRef, request, completion);
        }
        private native void listCommentNative(long _nativeRef, ListCommentReq request, ListCommentCb completion);

        @Override
        public void muteAll(MuteAllReq request, MuteAllCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            muteAllNative(this.nativeRef, request, completion);
        }
        private native void muteAllNative(long _nativeRef, MuteAllReq request, MuteAllCb completion);

        @Override
        public void cancelMuteAll(CancelMuteAllReq request, CancelMuteAllCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            cancelMuteAllNative(this.nativeRef, request, completion);
        }
        private native void cancelMuteAllNative(long _nativeRef, CancelMuteAllReq request, CancelMuteAllCb completion);

        @Override
        public void muteUser(MuteUserReq request, MuteUserCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            muteUserNative(this.nativeRef, request, completion);
        }
        private native void muteUserNative(long _nativeRef, MuteUserReq request, MuteUserCb completion);

        @Override
        public void cancelMuteUser(CancelMuteUserReq request, CancelMuteUserCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            cancelMuteUserNative(this.nativeRef, request, completion);
        }
        private native void cancelMuteUserNative(long _nativeRef, CancelMuteUserReq request, CancelMuteUserCb completion);

        @Override
        public void getTopicInfo(GetTopicInfoReq request, GetTopicInfoCb completion)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getTopicInfoNative(this.nativeRef, request, completion);
        }
        private native void getTopicInfoNative(long _nativeRef, GetTopicInfoReq request, GetTopicInfoCb completion);
    }
}
