// Stand-in for the mediation SDK's value helper (not served): reads a value of a given type.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {

    /** value if it is a cls, else dflt. */
    public static Object objectValue(Object value, Class cls, Object dflt) {
        return cls.isInstance(value) ? value : dflt;
    }
}
