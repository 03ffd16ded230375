package extractor;

/**
 * How a stream can be sought: its duration (Long.MIN_VALUE + 1 when unknown) and whether
 * seeking within it is possible.
 */
public final class SeekInfo {

    public final long durationUs;
    public final boolean seekable;

    public SeekInfo(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }
}
