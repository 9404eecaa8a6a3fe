/*
 * Delivers a ReportJoinStatusRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

public interface ReportJoinStatusCb {

    void onSuccess(ReportJoinStatusRsp rsp);

    void onFailure(DPSError error);
}
