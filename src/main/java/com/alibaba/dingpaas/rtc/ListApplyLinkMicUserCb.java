/*
 * Success delivers an ArrayList of ConfUserModel; failure delivers a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface ListApplyLinkMicUserCb {

    void onSuccess(ArrayList<ConfUserModel> userList);

    void onFailure(DPSError error);
}
