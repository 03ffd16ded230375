package app.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import collect.FixedArrayList;
import collect.FixedList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import upstream.TaskLoader;

/** The RTSP period's kind-0 callbacks; a loopback UDP sender stands in for the server's RTP. */
@RunWith(RobolectricTestRunner.class)
public class RtspPeriodTest {

    private static final long UNSET = RtspPeriod.TIME_UNSET;
    private final List<RtspPeriod> periods = new ArrayList<>();
    private RtspSource source;
    private int refreshes;

    @After
    public void releaseLoaders() {
        for (RtspPeriod period : periods) {
            for (TrackLoader loader : period.trackLoaders) {
                loader.cancel();
            }
        }
    }

    private RtspPeriod period(int udpPort) throws IOException {
        int rtspPort;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            rtspPort = closed.getLocalPort();
        }
        source = new RtspSource(Uri.parse("rtsp://127.0.0.1:" + rtspPort + "/live"), new DataChannelFactory(udpPort), () -> refreshes++);
        RtspPeriod period = source.createPeriod();
        periods.add(period);
        return period;
    }

    private static Uri trackUri(int i) {
        return Uri.parse("rtsp://127.0.0.1/live/track" + i);
    }

    private static void describe(RtspPeriod period, long stopMs, int trackCount) {
        List<MediaTrack> tracks = new ArrayList<>();
        for (int i = 0; i < trackCount; i++) {
            tracks.add(new MediaTrack(trackUri(i), 90000));
        }
        period.loadCallback.onSessionTimelineUpdated(new SessionTiming(0, stopMs), FixedList.copyOf(tracks));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sends one RTP packet (payload type 96, one byte of payload) to the loadable's UDP port. */
    private static void sendRtp(RtpLoadable loadable, int sequence, long timestamp) throws Exception {
        waitFor(() -> loadable.channel != null);
        byte[] p = {(byte) 0x80, 96, (byte) (sequence >> 8), (byte) sequence,
                (byte) (timestamp >> 24), (byte) (timestamp >> 16), (byte) (timestamp >> 8), (byte) timestamp, 0, 0, 0, 1, 42};
        try (DatagramSocket sender = new DatagramSocket()) {
            sender.send(new DatagramPacket(p, p.length, InetAddress.getLoopbackAddress(), loadable.channel.localPort()));
        }
    }

    @Test
    public void timelineIsSeekableWithAStopTimeAndLiveWithout() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 2);
        assertEquals(2, period.trackLoaders.size());
        assertEquals(10_000_000L, source.durationUs);
        assertTrue(source.seekable);
        assertFalse(source.live || source.placeholder);
        assertEquals(1, refreshes);

        describe(period(0), UNSET, 1);
        assertTrue(source.live);
        assertFalse(source.seekable);
    }

    @Test
    public void completedAfterBufferingCancelsOnlyThatLoader() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 2);
        TrackLoader first = period.trackLoaders.get(0);
        TrackLoader second = period.trackLoaders.get(1);
        first.sampleQueue.sample(new byte[1], 40_000);
        second.sampleQueue.sample(new byte[1], 40_000);
        period.loadCallback.onLoadCompleted(first.loadInfo.loadable, 0, 0);
        assertTrue(first.released);
        assertFalse(second.released || period.usingTcp);
    }

    @Test
    public void completedWithNothingBufferedRetriesOverTcpOnce() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 3);
        List<TrackLoader> old = new ArrayList<>(period.trackLoaders);
        old.get(1).cancel();
        period.selectedLoadInfos.add(old.get(0).loadInfo);
        period.selectedLoadInfos.add(old.get(1).loadInfo);
        period.loadCallback.onLoadCompleted(old.get(0).loadInfo.loadable, 0, 0);

        assertTrue(period.usingTcp);
        // Nothing listens on the URI's port: the reconnect fails and is kept as the playback error.
        assertTrue(period.playbackError.getCause() instanceof ConnectException);
        assertNotSame(old.get(0), period.trackLoaders.get(0));
        assertSame(old.get(1), period.trackLoaders.get(1));
        assertSame(old.get(2).loadInfo.track, period.trackLoaders.get(2).loadInfo.track);
        assertTrue(old.get(0).released && old.get(2).released);
        assertEquals(Arrays.asList(period.trackLoaders.get(0).loadInfo), period.selectedLoadInfos);

        List<TrackLoader> tcp = new ArrayList<>(period.trackLoaders);
        period.playbackError = null;
        period.loadCallback.onLoadCompleted(tcp.get(0).loadInfo.loadable, 0, 0);
        assertEquals(tcp, period.trackLoaders);
        assertNull(period.playbackError);
    }

    @Test
    public void bindErrorsAreRetriedThreeTimes() throws Exception {
        try (DatagramSocket taken = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            RtspPeriod period = period(taken.getLocalPort());
            period.prepared = true;
            describe(period, 10_000, 1);
            waitFor(() -> period.portRetryCount == 4);
            assertNull(period.playbackError);
            assertNull(period.preparationError);
        }
    }

    @Test
    public void errorsBeforePreparationBecomeThePreparationError() throws Exception {
        try (DatagramSocket taken = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            RtspPeriod period = period(taken.getLocalPort());
            describe(period, 10_000, 1);
            waitFor(() -> period.preparationError != null);
            assertTrue(period.preparationError.getCause() instanceof BindException);
            assertEquals(0, period.portRetryCount);

            period.prepared = true;
            RtpLoadable loadable = period.trackLoaders.get(0).loadInfo.loadable;
            assertSame(TaskLoader.NO_RETRY, period.loadCallback.onLoadError(loadable, 0, 0, new IOException("reset"), 1));
            assertTrue(period.playbackError.getMessage().endsWith("track0"));
        }
    }

    @Test
    public void playResponseSeedsOnlyExtractorsThatReadNothing() throws Exception {
        RtspPeriod period = period(0);
        describe(period, 10_000, 2);
        RtpLoadable read = period.trackLoaders.get(0).loadInfo.loadable;
        RtpLoadable unread = period.trackLoaders.get(1).loadInfo.loadable;
        sendRtp(read, 100, 5000);
        waitFor(() -> read.extractor.firstPacketRead);
        period.loadCallback.onPlaybackStarted(0, FixedList.copyOf(Arrays.asList(
                new TrackTiming(trackUri(0), 9000, 7), new TrackTiming(trackUri(1), 9000, 7))));
        assertEquals(5000, read.extractor.firstTimestamp);
        assertEquals(100, read.extractor.firstSequenceNumber);
        assertEquals(9000, unread.extractor.firstTimestamp);
        assertEquals(7, unread.extractor.firstSequenceNumber);
        assertFalse(period.prepared);

        // One second after the seeded timestamp at 90 kHz; both tracks now have a format.
        sendRtp(unread, 7, 99000);
        waitFor(() -> period.prepared);
        assertEquals(1_000_000, period.trackLoaders.get(1).sampleQueue.largestTimestampUs);
    }

    @Test
    public void playResponseClearsOrReplaysThePendingSeek() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 1);
        RtpLoadable loadable = period.trackLoaders.get(0).loadInfo.loadable;
        FixedArrayList timing = FixedList.copyOf(Arrays.asList(new TrackTiming(trackUri(0), 4500, 3)));
        period.trackLoaders.get(0).sampleQueue.sample(new byte[1], 1);
        period.seekTo(5_000_000);
        period.loadCallback.onPlaybackStarted(5_000_000, timing);
        assertFalse(period.isSeekPending());
        assertEquals(UNSET, period.requestedSeekUs);
        assertEquals(5_000_000, loadable.seekPositionUs);
        assertEquals(4500, loadable.nextRtpTimestamp);

        // A newer seek made while one waits is issued when the older one's response comes.
        period.seekTo(1_000_000);
        period.seekTo(2_000_000);
        period.loadCallback.onPlaybackStarted(1_000_000, timing);
        assertEquals(2_000_000, period.pendingSeekUs);
        assertEquals(5_000_000, loadable.seekPositionUs);

        // A seek made before any data came is kept for the TCP retry and replayed by a response.
        RtspPeriod fresh = period(0);
        describe(fresh, 10_000, 1);
        fresh.seekTo(3_000_000);
        assertFalse(fresh.isSeekPending());
        fresh.trackLoaders.get(0).sampleQueue.sample(new byte[1], 1);
        fresh.loadCallback.onPlaybackStarted(0, timing);
        assertEquals(3_000_000, fresh.pendingSeekUs);
        assertEquals(UNSET, fresh.pendingTcpSeekUs);
    }
}
