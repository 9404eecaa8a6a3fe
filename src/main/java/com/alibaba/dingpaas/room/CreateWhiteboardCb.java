/*
 * Success carries one String, named whiteboardId; failure carries a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface CreateWhiteboardCb {

    public void onSuccess(String whiteboardId);

    public void onFailure(DPSError error);
}
