/*
 * Success carries a single String, named chatId; failure carries a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

public interface CreateChatCb {

    public void onSuccess(String chatId);

    public void onFailure(DPSError error);
}
