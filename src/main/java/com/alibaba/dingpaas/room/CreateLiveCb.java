/*
 * Success carries a single String, named liveId; failure carries a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface CreateLiveCb {

    public void onSuccess(String liveId);

    public void onFailure(DPSError error);
}
