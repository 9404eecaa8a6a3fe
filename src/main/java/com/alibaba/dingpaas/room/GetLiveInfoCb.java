/*
 * Callback type for RoomManager.getLiveInfo: onSuccess takes a RoomLiveModel, onFailure a
 * DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface GetLiveInfoCb {

    public void onSuccess(RoomLiveModel liveInfo);

    public void onFailure(DPSError error);
}
