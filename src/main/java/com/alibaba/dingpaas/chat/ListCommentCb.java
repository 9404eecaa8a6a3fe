/*
 * Delivers a ListCommentRsp on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface ListCommentCb {
    void onSuccess(ListCommentRsp rsp);

    void onFailure(DPSError error);

}
