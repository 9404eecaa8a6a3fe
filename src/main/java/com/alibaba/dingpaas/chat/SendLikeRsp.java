/*
 * Wraps the single interval value returned for a like request, with a getter and a toString such
 * as SendLikeRsp{interval=5}.
 */
package com.alibaba.dingpaas.chat;

public final class SendLikeRsp {
    /**
     * 间隔时长
     */
    public int interval = 0;

    public SendLikeRsp(int interval) {
        this.interval = interval;
    }

    public SendLikeRsp() {

    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "SendLikeRsp{" +
            "interval=" + interval +
        "}";
    }
}
