// Stand-in for the mediation SDK's init config of an ad network (not served): it carries the
// callback that init events go to.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function<SparseArray<Object>, Object> initCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback) {
        this.initCallback = initCallback;
    }

    public Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
