// Stand-in for the mediation SDK's bridge wrapper (not served): turns what the mediation SDK hands
// over as a callback into a Function over SparseArray events.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public final class BridgeWrapper {

    /**
     * A Function is kept as it is; a Bridge is called with the event's code (-99999987), its values
     * and its class (-99999985); anything else gives null.
     */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        if (callback instanceof Function) {
            return (Function<SparseArray<Object>, Object>) callback;
        }
        if (callback instanceof Bridge) {
            Bridge bridge = (Bridge) callback;
            return args -> bridge.call((Integer) args.get(-99999987), new ValueSet(args), (Class<Object>) args.get(-99999985));
        }
        return null;
    }
}
