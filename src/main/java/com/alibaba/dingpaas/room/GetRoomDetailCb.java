/*
 * Callback type for RoomManager.getRoomDetail: onSuccess takes a RoomDetail, onFailure a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface GetRoomDetailCb {

    public void onSuccess(RoomDetail roomDetail);

    public void onFailure(DPSError error);
}
