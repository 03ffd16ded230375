package util;

import java.util.Locale;

/**
 * Time conversions and the duration labels of the video screens.
 */
public final class TimeUtil {

    /** The "no time" value of the media code; it stays unset through conversions. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private TimeUtil() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }

    /** Formats a duration in seconds as "mm:ss" (minutes go on past 59). */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
