/*
 * Delivers a GetRoomListRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface GetRoomListCb {

    public void onSuccess(GetRoomListRsp rsp);

    public void onFailure(DPSError error);
}
