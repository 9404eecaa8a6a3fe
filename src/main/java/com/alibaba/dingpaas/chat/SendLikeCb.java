/*
 * Delivers a SendLikeRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface SendLikeCb {
    void onSuccess(SendLikeRsp rsp);

    void onFailure(DPSError error);

}
