package app.callback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

import playback.RtspPlaybackError;

/**
 * The playing part of an RTSP source. Its kind-0 CallbackAdapter (loadCallback) hears the session
 * (timeline, play responses), the track loads and the extractors; the session timeline makes one
 * TrackLoader per track. Work from other threads is posted to its handler, on the thread that
 * made it.
 */
public final class RtspPeriod {

    public static final long TIME_UNSET = -9223372036854775807L;

    public final Handler handler;
    public final ArrayList<TrackLoader> trackLoaders = new ArrayList<>();
    public final ArrayList<LoadInfo> selectedLoadInfos = new ArrayList<>();
    public final CallbackAdapter loadCallback;
    public final CallbackAdapter sourceListener;
    public final RtspSession session;
    public final DataChannelFactory channelFactory;
    public boolean usingTcp;
    public boolean prepared;
    public boolean notifyDiscontinuity;
    public RtspPlaybackError playbackError;
    public IOException preparationError;
    public int portRetryCount;
    public long pendingSeekUs = TIME_UNSET;
    public long requestedSeekUs = TIME_UNSET;
    public long pendingTcpSeekUs = TIME_UNSET;
    private long lastSeekUs;

    public RtspPeriod(Uri uri, DataChannelFactory channelFactory, CallbackAdapter sourceListener) {
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.channelFactory = channelFactory;
        this.sourceListener = sourceListener;
        loadCallback = new CallbackAdapter(this, 0);
        session = new RtspSession(uri, loadCallback);
    }

    /**
     * Connects the session, which then describes, sets up and plays the tracks; a failure is kept
     * as the preparation error.
     */
    public void prepare() {
        try {
            session.start();
        } catch (IOException e) {
            preparationError = e;
        }
    }

    /** Prepared once every track still loading has a known format. */
    void maybeFinishPrepare() {
        if (prepared || trackLoaders.isEmpty()) {
            return;
        }
        for (TrackLoader trackLoader : trackLoaders) {
            if (!trackLoader.released && trackLoader.sampleQueue.format < 0) {
                return;
            }
        }
        prepared = true;
    }

    /**
     * How far every track still loading has data: the least of them; where one has none yet, the
     * position of the last seek (0 before any).
     */
    public long bufferedPositionUs() {
        if (isSeekPending()) {
            return pendingSeekUs;
        }
        long buffered = Long.MAX_VALUE;
        for (TrackLoader trackLoader : trackLoaders) {
            if (!trackLoader.released) {
                buffered = Math.min(buffered, trackLoader.sampleQueue.largestTimestampUs);
            }
        }
        return buffered == Long.MAX_VALUE || buffered == Long.MIN_VALUE ? lastSeekUs : buffered;
    }

    public boolean isSeekPending() {
        return pendingSeekUs != TIME_UNSET;
    }

    /**
     * Seeks to positionUs. While a seek waits for its play response the newer position is only
     * remembered (the response replays it); before any data came over UDP it is kept for the TCP
     * retry.
     */
    public long seekTo(long positionUs) {
        if (isSeekPending()) {
            requestedSeekUs = positionUs;
            return positionUs;
        }
        if (!usingTcp && bufferedPositionUs() == 0) {
            pendingTcpSeekUs = positionUs;
            return positionUs;
        }
        lastSeekUs = positionUs;
        pendingSeekUs = positionUs;
        requestedSeekUs = positionUs;
        for (TrackLoader trackLoader : trackLoaders) {
            trackLoader.sampleQueue.clear();
        }
        try {
            session.seekTo(positionUs);
        } catch (IOException e) {
            playbackError = new RtspPlaybackError(e);
        }
        return positionUs;
    }
}
