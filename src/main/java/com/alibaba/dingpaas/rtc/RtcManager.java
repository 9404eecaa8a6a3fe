/*
 * Declares the asynchronous RTC conference operations: token, join and leave reports, CDN push,
 * layout, adding and kicking members, conference details, and applying for, approving and listing
 * link-mic. Each operation takes a request object and a callback object. The nested CppProxy holds
 * a native handle and passes each call unchanged to a matching native method, with that handle as
 * the first argument. Instances are obtained from RtcModule.getRtcManager. After
 * djinniPrivateDestroy or finalization, the proxy's handle must not be used again.
 */
package com.alibaba.dingpaas.rtc;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method returns void, so results are delivered through the callback object that is passed
 * in.
 */
public abstract class RtcManager {

    /**
     * 获取token
     * @param getTokenReq 请求
     * @param cb 回调
     */
    public abstract void getToken(GetTokenReq getTokenReq, GetTokenCb cb);

    /**
     * 客户端入会调用
     * @param reportJoinStatusReq 请求
     * @param cb 回调
     */
    public abstract void reportJoinStatus(ReportJoinStatusReq reportJoinStatusReq, ReportJoinStatusCb cb);

    /**
     * 客户端退会调用
     * @param reportLeaveStatusReq 请求
     * @param cb 回调
     */
    public abstract void reportLeaveStatus(ReportLeaveStatusReq reportLeaveStatusReq, ReportLeaveStatusCb cb);

    /**
     * 推到CDN接口
     * @param pushLiveStreamReq 请求
     * @param cb 回调
     */
    public abstract void pushLiveStream(PushLiveStreamReq pushLiveStreamReq, PushLiveStreamCb cb);

    /**
     * 设置布局
     * @param setLayoutReq 请求
     * @param cb 回调
     */
    public abstract void setLayout(SetLayoutReq setLayoutReq, SetLayoutCb cb);

    /**
     * 添加成员
     * @param addMembersReq 请求
     * @param cb 回调
     */
    public abstract void addMembers(AddMembersReq addMembersReq, AddMembersCb cb);

    /**
     * 踢出成员
     * @param kickMembersReq 请求
     * @param cb 回调
     */
    public abstract void kickMembers(KickMembersReq kickMembersReq, KickMembersCb cb);

    /**
     * 查询会议信息
     * @param getConfDetailReq 请求
     * @param cb 回调
     */
    public abstract void getConfDetail(GetConfDetailReq getConfDetailReq, GetConfDetailCb cb);

    /**
     * 申请连麦
     * @param applyLinkMicReq 请求
     * @param cb 回调
     */
    public abstract void applyLinkMic(ApplyLinkMicReq applyLinkMicReq, ApplyLinkMicCb cb);

    /**
     * 审批连麦
     * @param approveLinkMicReq 请求
     * @param cb 回调
     */
    public abstract void approveLinkMic(ApproveLinkMicReq approveLinkMicReq, ApproveLinkMicCb cb);

    /**
     * 获取会议用户列表
     * @param listConfUserReq 请求
     * @param cb 回调
     */
    public abstract void listConfUser(ListConfUserReq listConfUserReq, ListConfUserCb cb);

    /**
     * 获取申请连麦的用户列表
     * @param listApplyLinkMicUserReq 请求
     * @param cb 回调
     */
    public abstract void listApplyLinkMicUser(ListApplyLinkMicUserReq listApplyLinkMicUserReq, ListApplyLinkMicUserCb cb);

    /**
     * Java wrapper for a native object. It keeps the native pointer as a long and routes each
     * abstract method to a private native method.
     */
    private static final class CppProxy extends RtcManager
    {
        /**
         * Native handle owned by this proxy. It is fixed at construction and passed to every
         * native call and to nativeDestroy.
         */
        private final long nativeRef;
        /**
         * Becomes true on the first destroy, so the native object is released at most once, even
         * if djinniPrivateDestroy and finalize run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle cannot refer to a native object, so construction fails at once with a
            // RuntimeException instead of producing a proxy that would pass 0 to native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy()
        {
            // getAndSet returns the previous flag atomically. The first caller sees false and
            // releases the native object. Every later caller, including finalize after an explicit
            // destroy, sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Called when the garbage collector finalizes the proxy, so the native object is still
         * freed if no explicit destroy happened. The flag makes this a no-op after an explicit
         * destroy.
         */
        @Override
        protected void finalize() throws Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void getToken(GetTokenReq getTokenReq, GetTokenCb cb)
        {
            // This check runs only when the JVM has assertions enabled; the same guard comes
            // before each forwarding method below.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Passes the request and callback unchanged along with the stored handle; nothing is
            // returned to the caller.
            getTokenNative(this.nativeRef, getTokenReq, cb);
        }
        /**
         * Each private native counterpart receives the handle as its first argument, followed by
         * the request and the callback.
         */
        private native void getTokenNative(long _nativeRef, GetTokenReq getTokenReq, GetTokenCb cb);

        @Override
        public void reportJoinStatus(ReportJoinStatusReq reportJoinStatusReq, ReportJoinStatusCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            reportJoinStatusNative(this.nativeRef, reportJoinStatusReq, cb);
        }
        private native void reportJoinStatusNative(long _nativeRef, ReportJoinStatusReq reportJoinStatusReq, ReportJoinStatusCb cb);

        @Override
        public void reportLeaveStatus(ReportLeaveStatusReq reportLeaveStatusReq, ReportLeaveStatusCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            reportLeaveStatusNative(this.nativeRef, reportLeaveStatusReq, cb);
        }
        private native void reportLeaveStatusNative(long _nativeRef, ReportLeaveStatusReq reportLeaveStatusReq, ReportLeaveStatusCb cb);

        @Override
        public void pushLiveStream(PushLiveStreamReq pushLiveStreamReq, PushLiveStreamCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            pushLiveStreamNative(this.nativeRef, pushLiveStreamReq, cb);
        }
        private native void pushLiveStreamNative(long _nativeRef, PushLiveStreamReq pushLiveStreamReq, PushLiveStreamCb cb);

        @Override
        public void setLayout(SetLayoutReq setLayoutReq, SetLayoutCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // layoutConfig is passed on as the raw JSON string; nothing on the Java side parses
            // it.
            setLayoutNative(this.nativeRef, setLayoutReq, cb);
        }
        private native void setLayoutNative(long _nativeRef, SetLayoutReq setLayoutReq, SetLayoutCb cb);

        @Override
        public void addMembers(AddMembersReq addMembersReq, AddMembersCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            addMembersNative(this.nativeRef, addMembersReq, cb);
        }
        private native void addMembersNative(long _nativeRef, AddMembersReq addMembersReq, AddMembersCb cb);

        @Override
        public void kickMembers(KickMembersReq kickMembersReq, KickMembersCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            kickMembersNative(this.nativeRef, kickMembersReq, cb);
        }
        private native void kickMembersNative(long _nativeRef, KickMembersReq kickMembersReq, KickMembersCb cb);

        @Override
        public void getConfDetail(GetConfDetailReq getConfDetailReq, GetConfDetailCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            getConfDetailNative(this.nativeRef, getConfDetailReq, cb);
        }
        private native void getConfDetailNative(long _nativeRef, GetConfDetailReq getConfDetailReq, GetConfDetailCb cb);

        @Override
        public void applyLinkMic(ApplyLinkMicReq applyLinkMicReq, ApplyLinkMicCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The same call covers both applying and cancelling an application;
            // applyLinkMicReq.apply selects which.
            applyLinkMicNative(this.nativeRef, applyLinkMicReq, cb);
        }
        private native void applyLinkMicNative(long _nativeRef, ApplyLinkMicReq applyLinkMicReq, ApplyLinkMicCb cb);

        @Override
        public void approveLinkMic(ApproveLinkMicReq approveLinkMicReq, ApproveLinkMicCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // approveLinkMicReq.approve selects whether the request from calleeUid is granted or
            // refused.
            approveLinkMicNative(this.nativeRef, approveLinkMicReq, cb);
        }
        private native void approveLinkMicNative(long _nativeRef, ApproveLinkMicReq approveLinkMicReq, ApproveLinkMicCb cb);

        @Override
        public void listConfUser(ListConfUserReq listConfUserReq, ListConfUserCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            listConfUserNative(this.nativeRef, listConfUserReq, cb);
        }
        private native void listConfUserNative(long _nativeRef, ListConfUserReq listConfUserReq, ListConfUserCb cb);

        @Override
        public void listApplyLinkMicUser(ListApplyLinkMicUserReq listApplyLinkMicUserReq, ListApplyLinkMicUserCb cb)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            listApplyLinkMicUserNative(this.nativeRef, listApplyLinkMicUserReq, cb);
        }
        private native void listApplyLinkMicUserNative(long _nativeRef, ListApplyLinkMicUserReq listApplyLinkMicUserReq, ListApplyLinkMicUserCb cb);
    }
}
