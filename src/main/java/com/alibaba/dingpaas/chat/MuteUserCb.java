/*
 * Reports one outcome: a bare onSuccess, or onFailure with a DPSError.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface MuteUserCb {
    void onSuccess();

    void onFailure(DPSError error);

}
