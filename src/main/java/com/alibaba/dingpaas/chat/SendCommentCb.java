/*
 * Delivers the resulting CommentModel on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

public interface SendCommentCb {
    void onSuccess(CommentModel comment);

    void onFailure(DPSError error);

}
