/*
 * Reports a bare onSuccess, or onFailure with a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

public interface ApplyLinkMicCb {

    void onSuccess();

    void onFailure(DPSError error);
}
