/*
 * Result of a conference detail query: a ConfInfoModel snapshot and the version number that goes
 * with it.
 */
package com.alibaba.dingpaas.rtc;

public final class GetConfDetailRsp {

    public ConfInfoModel confInfoModel;

    /**
     * Zero until set. The no-arg constructor also leaves confInfoModel null.
     */
    public long version = 0L;

    public GetConfDetailRsp(ConfInfoModel confInfoModel, long version) {
        this.confInfoModel = confInfoModel;
        this.version = version;
    }

    public GetConfDetailRsp() {}

    public ConfInfoModel getConfInfoModel() {
        return confInfoModel;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "GetConfDetailRsp{confInfoModel=" + confInfoModel + ",version=" + version + "}";
    }
}
