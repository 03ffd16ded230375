// Stand-in for the mediation SDK's base of an adapter's ad (not served): keeps the price it is given
// and sends ad events to the mediation SDK's ad object mGMAd (1008 shown, 1009 clicked).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    /** The price last set (null until set). */
    public Double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String level) {
        cpmLevel = level;
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, code);
            args.put(-99999985, Void.class);
            mGMAd.apply(args);
        }
    }
}
