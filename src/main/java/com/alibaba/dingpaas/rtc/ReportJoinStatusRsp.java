/*
 * Reply to a join report: the current ConfInfoModel, the version of that info, and the interval at
 * which heartbeats are reported.
 */
package com.alibaba.dingpaas.rtc;

public final class ReportJoinStatusRsp {

    public ConfInfoModel confInfoModel;

    /** 会议信息的版本 */
    public long version = 0L;

    /** 心跳上报间隔(单位：毫秒) */
    public long heartBeatPeriodMillis = 10000L;

    /**
     * Takes all three values as given; no range check is applied to the period.
     */
    public ReportJoinStatusRsp(ConfInfoModel confInfoModel, long version, long heartBeatPeriodMillis) {
        this.confInfoModel = confInfoModel;
        this.version = version;
        this.heartBeatPeriodMillis = heartBeatPeriodMillis;
    }

    /**
     * Keeps the 10000 ms default, which is a heartbeat every 10 seconds. confInfoModel stays null
     * and version stays 0.
     */
    public ReportJoinStatusRsp() {}

    public ConfInfoModel getConfInfoModel() {
        return confInfoModel;
    }

    public long getVersion() {
        return version;
    }

    public long getHeartBeatPeriodMillis() {
        return heartBeatPeriodMillis;
    }

    @Override
    public String toString() {
        return "ReportJoinStatusRsp{confInfoModel=" + confInfoModel + ",version=" + version + ",heartBeatPeriodMillis=" +
                heartBeatPeriodMillis + "}";
    }
}
