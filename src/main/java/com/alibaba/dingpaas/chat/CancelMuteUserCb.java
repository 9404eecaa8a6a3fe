/*
 * Reports one outcome: a bare onSuccess, or onFailure carrying a DPSError.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface CancelMuteUserCb {
    void onSuccess();

    void onFailure(DPSError error);

}
