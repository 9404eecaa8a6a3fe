/*
 * Delivers a GetTopicInfoRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface GetTopicInfoCb {
    void onSuccess(GetTopicInfoRsp rsp);

    void onFailure(DPSError error);

}
