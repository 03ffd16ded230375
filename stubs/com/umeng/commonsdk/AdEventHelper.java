// Stand-in for a helper of the Umeng common SDK (com.umeng.commonsdk, not served) that the ad adapter
// calls: putCodeAndResult fills an event's two header keys, logValue logs a value after its label.
package com.umeng.commonsdk;

import android.util.Log;
import android.util.SparseArray;

public final class AdEventHelper {

    /** Puts code under codeKey and ret under retKey, as the hand-written events do. */
    public static void putCodeAndResult(int code, SparseArray arr, int codeKey, int retKey, Object ret) {
        arr.put(codeKey, code);
        arr.put(retKey, ret);
    }

    public static void logValue(String label, Object value) {
        Log.i("GdtAdapter", label + value);
    }
}
