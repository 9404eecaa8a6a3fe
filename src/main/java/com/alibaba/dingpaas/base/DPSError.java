/*
 * Carries a numeric code and a text reason for a failed call, as passed to every onFailure method.
 * The no-argument constructor leaves code 0 and the reason empty.
 */
package com.alibaba.dingpaas.base;

public final class DPSError {

    public int code = 0;

    public String reason = "";

    public DPSError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public DPSError() {}

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "DPSError{"
                + "code="
                + code
                + ","
                + "reason="
                + reason
                + "}";
    }
}
