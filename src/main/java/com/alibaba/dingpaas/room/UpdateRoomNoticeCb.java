/*
 * Reports a bare onSuccess, or onFailure carrying a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface UpdateRoomNoticeCb {

    public void onSuccess();

    public void onFailure(DPSError error);
}
