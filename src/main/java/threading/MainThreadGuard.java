package threading;

import android.content.Context;
import android.util.Log;

/**
 * Reports a class that was set up off the thread it must be set up on.
 */
public final class MainThreadGuard {

    private static final String TAG = "MainThreadGuard";

    private MainThreadGuard() {
    }

    public static void reportWrongThread(Context context, String className) {
        Log.w(TAG, className + " was created on thread \"" + Thread.currentThread().getName()
                + "\" instead of the main thread (" + context.getPackageName() + ")");
    }
}
