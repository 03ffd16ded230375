package helper;

import util.TimeUtil;

/**
 * The duration label of the clip screen: the same format as {@link TimeUtil#formatDuration(long)}.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long seconds) {
        return TimeUtil.formatDuration(seconds);
    }
}
