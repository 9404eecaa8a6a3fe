/*
 * Delivers a TokenInfo on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

public interface GetTokenCb {

    void onSuccess(TokenInfo tokenInfo);

    void onFailure(DPSError error);
}
