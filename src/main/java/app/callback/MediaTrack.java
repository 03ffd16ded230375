package app.callback;

import android.net.Uri;

/**
 * One track of an RTSP session: its control URI and its RTP clock (ticks per second).
 */
public final class MediaTrack {

    public final Uri uri;
    public final int clockRate;

    public MediaTrack(Uri uri, int clockRate) {
        this.uri = uri;
        this.clockRate = clockRate;
    }
}
