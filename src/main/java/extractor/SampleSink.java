package extractor;

import java.util.ArrayList;
import java.util.List;

import source.FormatChangedListener;

/**
 * The samples read for one track, in order, with their times. Its listener hears when the
 * sample format (here the RTP payload type) is first known or changes.
 */
public final class SampleSink {

    public final List<byte[]> samples = new ArrayList<>();
    /** Format of the samples; -1 until the first one. */
    public int format = -1;
    /** Time of the latest sample queued; Long.MIN_VALUE while empty. */
    public long largestTimestampUs = Long.MIN_VALUE;
    private final FormatChangedListener listener;

    public SampleSink(FormatChangedListener listener) {
        this.listener = listener;
    }

    public void format(int format) {
        boolean changed;
        synchronized (this) {
            changed = this.format != format;
            this.format = format;
        }
        if (changed) {
            listener.onFormatChanged();
        }
    }

    public synchronized void sample(byte[] data, long timeUs) {
        samples.add(data);
        largestTimestampUs = Math.max(largestTimestampUs, timeUs);
    }

    /** Drops everything queued (on a seek); the format stays. */
    public synchronized void clear() {
        samples.clear();
        largestTimestampUs = Long.MIN_VALUE;
    }
}
