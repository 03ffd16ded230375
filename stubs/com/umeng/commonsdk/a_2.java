// Stand-in for com.umeng.commonsdk.a_2 (not served; a shrunk helper class that the ad adapter
// calls): f fills an event's two header keys, m logs a value after its label.
package com.umeng.commonsdk;

import android.util.Log;
import android.util.SparseArray;

public final class a_2 {

    /** Puts code under codeKey and ret under retKey, as the hand-written events do. */
    public static void f(int code, SparseArray arr, int codeKey, int retKey, Object ret) {
        arr.put(codeKey, code);
        arr.put(retKey, ret);
    }

    public static void m(String label, Object value) {
        Log.i("GdtAdapter", label + value);
    }
}
