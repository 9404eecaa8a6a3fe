/*
 * Plain data holder for the token, mediaConfig, gslb, appId, timestamp and nonce values. All
 * fields are public, and the no-arg constructor leaves the strings empty.
 */
package com.alibaba.dingpaas.rtc;

public final class TokenInfo {

    public String token = "";

    public String mediaConfig = "";

    public String gslb = "";

    public String appId = "";

    /**
     * Zero until set; this class does not fix its unit.
     */
    public long timestamp = 0L;

    public String nonce = "";

    /**
     * Stores all six values as given, without checks.
     */
    public TokenInfo(String token, String mediaConfig, String gslb, String appId, long timestamp, String nonce) {
        this.token = token;
        this.mediaConfig = mediaConfig;
        this.gslb = gslb;
        this.appId = appId;
        this.timestamp = timestamp;
        this.nonce = nonce;
    }

    public TokenInfo() {}

    public String getToken() {
        return token;
    }

    public String getMediaConfig() {
        return mediaConfig;
    }

    public String getGslb() {
        return gslb;
    }

    public String getAppId() {
        return appId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }

    @Override
    public String toString() {
        // Prints all six fields on one line, in declaration order.
        return "TokenInfo{token=" + token + ",mediaConfig=" + mediaConfig + ",gslb=" + gslb + ",appId=" + appId +
                ",timestamp=" + timestamp + ",nonce=" + nonce + "}";
    }
}
