package app.callback;

import extractor.SampleSink;
import upstream.TaskLoader;

/**
 * Loads one track of a period on its own thread into its sample queue.
 */
public final class TrackLoader {

    public final LoadInfo loadInfo;
    public final SampleSink sampleQueue;
    public final TaskLoader loader;
    /** Canceled for good: its loader is released. */
    public boolean released;

    public TrackLoader(RtspPeriod period, MediaTrack track, int index, DataChannelFactory channelFactory) {
        loader = new TaskLoader("RTSP track " + index);
        sampleQueue = new SampleSink(period.loadCallback);
        loadInfo = new LoadInfo(track, new RtpLoadable(track, index, period.loadCallback, channelFactory, period.session));
    }

    public void cancel() {
        if (!released) {
            loader.release();
            released = true;
        }
    }
}
