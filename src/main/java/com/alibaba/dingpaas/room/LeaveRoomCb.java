/*
 * Reports a bare onSuccess, or onFailure with a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface LeaveRoomCb {

    public void onSuccess();

    public void onFailure(DPSError error);
}
