/*
 * Delivers a GetRoomUserListRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface GetRoomUserListCb {

    public void onSuccess(GetRoomUserListRsp rsp);

    public void onFailure(DPSError error);
}
