/*
 * Success carries one String, named conferenceId; failure carries a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface CreateRtcCb {

    public void onSuccess(String conferenceId);

    public void onFailure(DPSError error);
}
