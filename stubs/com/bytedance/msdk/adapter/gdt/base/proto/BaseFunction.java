// Stand-in for the mediation SDK's adapter base function (not served): a Function over SparseArray
// events that hands each to applyFunction with the code under -99999987 and the class under -99999985.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class BaseFunction implements Function<SparseArray<Object>, Object> {

    public abstract Object applyFunction(int code, SparseArray args, Class cls);

    @Override
    public Object apply(SparseArray<Object> args) {
        return applyFunction((Integer) args.get(-99999987), args, (Class) args.get(-99999985));
    }
}
