/*
 * Reports one outcome: onSuccess with no value, or onFailure with a DPSError.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface CancelMuteAllCb {
    void onSuccess();

    void onFailure(DPSError error);

}
