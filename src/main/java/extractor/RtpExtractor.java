package extractor;

import java.util.Arrays;

/**
 * Reads RTP packets (RFC 3550) of one track into its sample sink. The first timestamp and
 * sequence number may be given beforehand (from the play response); otherwise the first packet
 * read sets them.
 */
public final class RtpExtractor {

    public static final long TIME_UNSET = -9223372036854775807L;

    public volatile boolean firstPacketRead;
    public volatile long firstTimestamp = TIME_UNSET;
    public volatile int firstSequenceNumber = -1;
    private SampleSink sink;

    /** Opens the track's sink and tells the output that this is the only track. */
    public void init(OutputListener output, int trackId) {
        sink = output.openTrack(trackId, 0);
        output.onTracksEnded();
        output.onSeekMap(new SeekInfo(TIME_UNSET, false));
    }

    /**
     * Reads one packet. Its time is counted from baseTimestamp (the first timestamp when unset),
     * which plays at baseUs, at clockRate ticks per second. Packets that are not RTP version 2 are
     * skipped.
     */
    public void read(byte[] packet, int length, long baseTimestamp, long baseUs, int clockRate) {
        if (length < 12 || (packet[0] & 0xC0) != 0x80) {
            return;
        }
        int sequenceNumber = ((packet[2] & 0xFF) << 8) | (packet[3] & 0xFF);
        long timestamp = ((packet[4] & 0xFFL) << 24) | ((packet[5] & 0xFF) << 16) | ((packet[6] & 0xFF) << 8) | (packet[7] & 0xFF);
        int offset = 12 + 4 * (packet[0] & 0x0F);
        if ((packet[0] & 0x10) != 0 && offset + 4 <= length) {
            offset += 4 + 4 * (((packet[offset + 2] & 0xFF) << 8) | (packet[offset + 3] & 0xFF));
        }
        if ((packet[0] & 0x20) != 0) {
            length -= packet[length - 1] & 0xFF;
        }
        if (offset > length) {
            return;
        }
        if (!firstPacketRead) {
            if (firstTimestamp == TIME_UNSET) {
                firstTimestamp = timestamp;
            }
            if (firstSequenceNumber == -1) {
                firstSequenceNumber = sequenceNumber;
            }
            firstPacketRead = true;
        }
        long base = baseTimestamp == TIME_UNSET ? firstTimestamp : baseTimestamp;
        sink.format(packet[1] & 0x7F);
        sink.sample(Arrays.copyOfRange(packet, offset, length), baseUs + (timestamp - base) * 1_000_000L / clockRate);
    }
}
