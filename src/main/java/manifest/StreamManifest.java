package manifest;

import java.util.List;

/**
 * A Smooth Streaming manifest: its streams (video, audio, text), each with its quality levels and
 * the start times of its chunks. Times are in timescale units (10,000,000 a second by default).
 */
public final class StreamManifest {

    public final String baseUri;
    public final int majorVersion;
    public final int minorVersion;
    public final long timescale;
    /** 0 when unknown (live). */
    public final long duration;
    public final boolean live;
    public final List<StreamElement> streamElements;

    public StreamManifest(String baseUri, int majorVersion, int minorVersion, long timescale, long duration, boolean live, List<StreamElement> streamElements) {
        this.baseUri = baseUri;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.timescale = timescale;
        this.duration = duration;
        this.live = live;
        this.streamElements = streamElements;
    }

    public static final class StreamElement {
        public final String type;
        public final String name;
        /** Chunk URL template, relative to baseUri: {bitrate} and {start time} are filled in. */
        public final String url;
        public final List<QualityLevel> qualityLevels;
        public final List<Long> chunkStartTimes;
        public final List<Long> chunkDurations;

        public StreamElement(String type, String name, String url, List<QualityLevel> qualityLevels, List<Long> chunkStartTimes, List<Long> chunkDurations) {
            this.type = type;
            this.name = name;
            this.url = url;
            this.qualityLevels = qualityLevels;
            this.chunkStartTimes = chunkStartTimes;
            this.chunkDurations = chunkDurations;
        }
    }

    public static final class QualityLevel {
        public final int bitrate;
        public final String fourCC;
        /** -1 when not given. */
        public final int maxWidth;
        public final int maxHeight;

        public QualityLevel(int bitrate, String fourCC, int maxWidth, int maxHeight) {
            this.bitrate = bitrate;
            this.fourCC = fourCC;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }
}
