// Stand-in for the mediation SDK's ValueSet (not served): the keyed values passed along a Bridge call.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public final class ValueSet {
    private final SparseArray<Object> values;

    public ValueSet(SparseArray<Object> values) {
        this.values = values;
    }

    /** The value under key if it is a cls, else null. */
    public <T> T objectValue(int key, Class<T> cls) {
        Object value = values.get(key);
        return cls.isInstance(value) ? cls.cast(value) : null;
    }
}
