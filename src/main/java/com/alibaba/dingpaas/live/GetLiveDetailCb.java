/*
 * Receives either the LiveDetail that was found or a DPSError.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

public interface GetLiveDetailCb {
    void onSuccess(LiveDetail liveDetail);

    void onFailure(DPSError error);

}
