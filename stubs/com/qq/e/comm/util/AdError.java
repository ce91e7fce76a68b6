// Stand-in for the GDT (Tencent ads) SDK, which cannot be had here: a blank reward video, loaded and
// cached after the call returns, as a network would, that plays through with a reward.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
