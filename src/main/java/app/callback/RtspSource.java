package app.callback;

import android.net.Uri;

/**
 * An RTSP stream as a media source: it makes the period that plays it and keeps the timeline that
 * the session describes (duration, seekable or live; a placeholder until described), telling its
 * listener each time the timeline is refreshed.
 */
public final class RtspSource {

    public long durationUs = RtspPeriod.TIME_UNSET;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    private final Uri uri;
    private final DataChannelFactory channelFactory;
    private final Runnable timelineListener;

    public RtspSource(Uri uri, DataChannelFactory channelFactory, Runnable timelineListener) {
        this.uri = uri;
        this.channelFactory = channelFactory;
        this.timelineListener = timelineListener;
    }

    public RtspPeriod createPeriod() {
        return new RtspPeriod(uri, channelFactory, new CallbackAdapter(this, 1));
    }

    public void refreshTimeline() {
        if (timelineListener != null) {
            timelineListener.run();
        }
    }
}
