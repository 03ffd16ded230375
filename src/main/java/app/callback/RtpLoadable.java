package app.callback;

import java.io.IOException;

import extractor.OutputListener;
import extractor.RtpExtractor;
import upstream.LoadTask;

/**
 * Reads one track's RTP packets from its data channel until canceled or until nothing comes in
 * time. Packet times count from nextRtpTimestamp, which plays at seekPositionUs (both set by a
 * play response; before that, from the first packet at 0).
 */
public final class RtpLoadable implements LoadTask {

    public final MediaTrack track;
    public final RtpExtractor extractor = new RtpExtractor();
    public volatile long seekPositionUs;
    public volatile long nextRtpTimestamp = RtpExtractor.TIME_UNSET;
    public volatile DataChannelFactory.Channel channel;
    private final int trackId;
    private final OutputListener output;
    private final DataChannelFactory channelFactory;
    private final RtspSession session;
    private volatile boolean canceled;

    public RtpLoadable(MediaTrack track, int trackId, OutputListener output, DataChannelFactory channelFactory, RtspSession session) {
        this.track = track;
        this.trackId = trackId;
        this.output = output;
        this.channelFactory = channelFactory;
        this.session = session;
    }

    @Override
    public void load() throws IOException {
        DataChannelFactory.Channel channel = channelFactory.create(trackId, session);
        this.channel = channel;
        try {
            extractor.init(output, trackId);
            byte[] buffer = new byte[65536];
            int length;
            while (!canceled && (length = channel.read(buffer)) != -1) {
                extractor.read(buffer, length, nextRtpTimestamp, seekPositionUs, track.clockRate);
            }
        } finally {
            channel.close();
        }
    }

    @Override
    public void cancelLoad() {
        canceled = true;
        DataChannelFactory.Channel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }
}
