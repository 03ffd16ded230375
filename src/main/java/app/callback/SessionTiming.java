package app.callback;

/**
 * The time range a session plays, from the server's description (ms); stopMs is
 * -9223372036854775807 (unset) for a live stream.
 */
public final class SessionTiming {

    public final long startMs;
    public final long stopMs;

    public SessionTiming(long startMs, long stopMs) {
        this.startMs = startMs;
        this.stopMs = stopMs;
    }
}
