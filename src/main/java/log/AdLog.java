package log;

import android.util.Log;

/**
 * Log of the GDT ad adapter.
 */
public final class AdLog {
    private static final String TAG = "GdtAdapter";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
