package app.callback;

import android.net.Uri;

/**
 * The play response's RTP-Info for one track: the RTP timestamp and sequence number of the first
 * packet that plays at the response's start position.
 */
public final class TrackTiming {

    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
