// Stand-in for the GDT SDK's AdError (not served): an error code and message from the ad SDK.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The answer of every stand-in ad asked to load: there is no ad. */
    public static AdError noAd() {
        return new AdError(5004, "no ad");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
