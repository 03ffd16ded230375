// Stand-in for the maker's FastClickUtil (not served): true for a click within 500 ms of the last one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long lastClick = -1000;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
