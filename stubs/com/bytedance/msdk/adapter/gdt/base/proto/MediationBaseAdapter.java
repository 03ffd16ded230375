// Stand-in for the mediation SDK's side of an ad load (not served): it says which bidding the slot
// uses and keeps the result the adapter notifies (the ad, or the error code and message).
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public class MediationBaseAdapter {
    private final boolean clientBidding;
    private final boolean multiBidding;
    public Object loadedAd;
    public int errorCode;
    public String errorMsg;

    public MediationBaseAdapter(boolean clientBidding, boolean multiBidding) {
        this.clientBidding = clientBidding;
        this.multiBidding = multiBidding;
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(Object ad, Function gmAd) {
        loadedAd = ad;
    }

    public void notifyAdFailed(int code, String msg) {
        errorCode = code;
        errorMsg = msg;
    }
}
