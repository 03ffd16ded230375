/*
 * Tests RtspPeriod in two ways. prepare() runs a full DESCRIBE, SETUP and PLAY exchange against a
 * loopback Server thread, and other tests call the period's loadCallback directly with made-up
 * timelines, load completions and errors. Every period comes from an RtspSource whose refresh
 * listener bumps refreshes, and is kept in periods so the @After hook closes its session and
 * cancels its loaders. waitFor polls while advancing the Robolectric main looper, because the
 * period's work moves between loader threads and the main thread. RTP packets are built by hand
 * and sent over UDP to each loadable's channel port.
 */
package app.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import collect.FixedList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import upstream.TaskLoader;

/**
 * The RTSP period prepared against a small RTSP server on loopback (the test sends the RTP over
 * UDP), and its kind-0 callbacks called directly.
 */
@RunWith(RobolectricTestRunner.class)
public class RtspPeriodTest {

    /**
     * The period's "no time" value; describe takes it as the stop time to report a stream with no
     * end.
     */
    private static final long UNSET = RtspPeriod.TIME_UNSET;
    /**
     * Every period built by period() is recorded here so releaseLoaders can tear it down after the
     * test.
     */
    private final List<RtspPeriod> periods = new ArrayList<>();
    private RtspSource source;
    /**
     * Counts calls of the source's refresh listener; one timeline update is expected to give
     * exactly one.
     */
    private int refreshes;

    @After
    public void releaseLoaders() throws IOException {
        // Closes each period's session and cancels the loaders still in trackLoaders, so no
        // connection or loader work leaks into the next test.
        for (RtspPeriod period : periods) {
            period.session.close();
            for (TrackLoader loader : period.trackLoaders) {
                loader.cancel();
            }
        }
    }

    private RtspPeriod period(int udpPort) throws IOException {
        // Binds an ephemeral loopback port and closes it at once. The URI then points at a port
        // with no listener, and any connection is refused, which the ConnectException check in the
        // TCP retry test depends on.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return period(udpPort, closed.getLocalPort());
        }
    }

    private RtspPeriod period(int udpPort, int rtspPort) {
        // udpPort goes to the channel factory: tests pass 0, or a port already held by a
        // DatagramSocket so that binding fails.
        source = new RtspSource(Uri.parse("rtsp://127.0.0.1:" + rtspPort + "/live"), new DataChannelFactory(udpPort), () -> refreshes++);
        RtspPeriod period = source.createPeriod();
        periods.add(period);
        return period;
    }

    private static Uri trackUri(int i) {
        // Same form as the track URIs in describe, so a TrackTiming built with trackUri(0) matches
        // the described track 0.
        return Uri.parse("rtsp://127.0.0.1/live/track" + i);
    }

    /**
     * Hands the load callback a timeline from 0 to stopMs with trackCount tracks, each at 90000
     * Hz, with no server involved.
     */
    private static void describe(RtspPeriod period, long stopMs, int trackCount) {
        List<MediaTrack> tracks = new ArrayList<>();
        for (int i = 0; i < trackCount; i++) {
            tracks.add(new MediaTrack(trackUri(i), 90000));
        }
        period.loadCallback.onSessionTimelineUpdated(new SessionTiming(0, stopMs), FixedList.copyOf(tracks));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives the condition 5000 ms of wall time. Each round sleeps 10 ms for background
        // threads, then advances the main looper 10 ms so posted callbacks run.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static RtpLoadable loadable(RtspPeriod period, int track) {
        // Reaches the RTP loadable through the loader's load info for the given track index.
        return period.trackLoaders.get(track).loadInfo.loadable;
    }

    /** Sends one RTP packet (payload type 96, one byte of payload) to the loopback UDP port. */
    private static void sendRtp(int port, int sequence, long timestamp) throws IOException {
        // A 12-byte RTP header and one payload byte (42): 0x80 is version 2 with no padding,
        // extension or CSRC, then payload type 96. After that come the 16-bit sequence and 32-bit
        // timestamp, both big-endian, and an SSRC of 1. For example, sequence 8 becomes the bytes
        // 0, 8.
        byte[] p = {(byte) 0x80, 96, (byte) (sequence >> 8), (byte) sequence,
                (byte) (timestamp >> 24), (byte) (timestamp >> 16), (byte) (timestamp >> 8), (byte) timestamp, 0, 0, 0, 1, 42};
        // A fresh unbound socket per packet; only the destination port matters to the receiver.
        try (DatagramSocket sender = new DatagramSocket()) {
            sender.send(new DatagramPacket(p, p.length, InetAddress.getLoopbackAddress(), port));
        }
    }

    /**
     * A loopback RTSP server: answers DESCRIBE with describeStatus and two tracks (0-10 s, 90 and
     * 8 kHz), SETUP (keeping the transport asked for; session 12) and PLAY of session 12 (its
     * Range, and RTP-Info seq 7 and rtptime 9000, or 459000 for a PLAY with a Range). It takes one
     * connection after the other and stops when none comes for 5 s.
     */
    private static final class Server extends Thread {
        /**
         * Bound in the field initializer, before the constructor calls start(), so tests can read
         * getLocalPort() at once.
         */
        final ServerSocket socket = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        /**
         * CopyOnWriteArrayList because the server thread adds SETUP transports while the test
         * thread reads them.
         */
        final List<String> transports = new CopyOnWriteArrayList<>();
        private final String describeStatus;

        Server(String describeStatus) throws IOException {
            this.describeStatus = describeStatus;
            // Daemon, so a server still waiting in accept never keeps the JVM alive after the
            // tests.
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            try (ServerSocket server = socket) {
                // accept gives up after 5000 ms with SocketTimeoutException, an IOException, which
                // the catch below turns into the end of the thread.
                server.setSoTimeout(5000);
                while (true) {
                    // Serves one connection at a time; the next accept happens only after this
                    // client's stream ends and the socket closes.
                    try (Socket client = server.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                        Map<String, String> request = new HashMap<>();
                        // Collects header lines until a blank line ends a request. Several
                        // requests on the same connection are answered in turn because request is
                        // cleared after each answer.
                        for (String line; (line = in.readLine()) != null; ) {
                            if (!line.isEmpty()) {
                                request.put(line.split("[: ]")[0], line.substring(line.indexOf(' ') + 1));
                                continue;
                            }
                            String status = "200 OK";
                            String headers = "";
                            String body = "";
                            // The method is recognised by which key is present; DESCRIBE and SETUP
                            // need no session.
                            if (request.containsKey("DESCRIBE")) {
                                status = describeStatus;
                                // SDP with range 0-10 s: track0 is H264 at 90000 Hz and track1 is
                                // PCMU at 8000 Hz. The body is ASCII, so its char length equals
                                // the byte count sent as Content-Length.
                                body = "v=0\r\ns=-\r\na=range:npt=0-10\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\na=control:track0\r\n"
                                        + "m=audio 0 RTP/AVP 0\r\na=rtpmap:0 PCMU/8000\r\na=control:track1\r\n";
                            } else if (request.containsKey("SETUP")) {
                                // The client's Transport value, in SETUP order, lets tests check
                                // the UDP ports or TCP interleaved channels that were asked for.
                                transports.add(request.get("Transport"));
                                headers = "Session: 12;timeout=60\r\n";
                            } else if (!"12".equals(request.get("Session"))) {
                                // Any other request not naming session 12 is refused with 454.
                                status = "454 Session Not Found";
                            } else {
                                // The PLAY value is "uri RTSP/1.0"; its first token builds the
                                // per-track RTP-Info urls.
                                String uri = request.get("PLAY").split(" ")[0];
                                // 459000 = 9000 + 5 s × 90000, the track0 timestamp for the 5 s
                                // seek that the first test checks.
                                String rtpTime = request.containsKey("Range") ? "459000" : "9000";
                                // Echoes the requested Range, or reports an open range from 0 when
                                // the PLAY had none.
                                headers = "Range: " + request.getOrDefault("Range", "npt=0.000-") + "\r\nRTP-Info: url=" + uri + "/track0;seq=7;rtptime="
                                        + rtpTime + ",url=" + uri + "/track1;seq=7;rtptime=" + rtpTime + "\r\n";
                            }
                            // CSeq is echoed so the client can pair this answer with its request.
                            client.getOutputStream().write(("RTSP/1.0 " + status + "\r\nCSeq: " + request.get("CSeq") + "\r\n" + headers
                                    + "Content-Length: " + body.length() + "\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
                            request.clear();
                        }
                    }
                }
            } catch (IOException e) {
                // No connection came in time: the server is done.
            }
        }
    }

    /** A period prepared on the server's URI, once its first PLAY is answered. */
    private RtspPeriod playing(Server server) throws Exception {
        // UDP port 0 for the data channels; the RTSP URI points at the server.
        RtspPeriod period = period(0, server.socket.getLocalPort());
        period.prepare();
        // Both loaders exist, and track 1's extractor holds seq 7 from RTP-Info, which shows the
        // first PLAY answer was applied.
        waitFor(() -> period.trackLoaders.size() == 2 && loadable(period, 1).extractor.firstSequenceNumber == 7);
        return period;
    }

    @Test
    public void preparedOnAServersUriPlaysBothTracksAndSeeks() throws Exception {
        Server server = new Server("200 OK");
        RtspPeriod period = playing(server);
        // From the SDP range npt=0-10: 10 s is 10_000_000 µs.
        assertEquals(10_000_000L, source.durationUs);
        assertTrue(source.seekable);
        for (int i = 0; i < 2; i++) {
            // The first PLAY answer seeded the extractor before any packet came.
            assertEquals(9000, loadable(period, i).extractor.firstTimestamp);
            int port = loadable(period, i).channel.localPort();
            // SETUPs reach the server in track order, each asking for the channel's port and the
            // next one up.
            assertEquals("RTP/AVP;unicast;client_port=" + port + "-" + (port + 1), server.transports.get(i));
            // One second after the seeded timestamp at the track's clock rate.
            sendRtp(port, 8, i == 0 ? 99000 : 17000);
        }
        // Both packets are 1 s past the seeded 9000 (99000 at 90 kHz, 17000 at 8 kHz), so the
        // buffered position reaches 1_000_000 µs.
        waitFor(() -> period.prepared && period.bufferedPositionUs() == 1_000_000);

        // The seek's answer positions the loadables; extractors that read a packet keep their start.
        period.seekTo(5_000_000);
        // The seek stays pending until the server answers the PLAY that carries its Range.
        waitFor(() -> !period.isSeekPending());
        assertEquals(5_000_000, loadable(period, 1).seekPositionUs);
        // From the server's 459000 rtptime, returned for a PLAY with a Range.
        assertEquals(459000, loadable(period, 1).nextRtpTimestamp);
        assertEquals(9000, loadable(period, 1).extractor.firstTimestamp);
    }

    @Test
    public void tcpRetrySetsTheTracksUpInterleavedAndReplaysTheDeferredSeek() throws Exception {
        Server server = new Server("200 OK");
        RtspPeriod period = playing(server);
        // Seek requested while the UDP session is still in use; it is expected to be carried over
        // to the TCP retry.
        period.seekTo(3_000_000);
        // Nothing came over UDP before the load ended.
        period.loadCallback.onLoadCompleted(loadable(period, 0), 0, 0);
        // The retried session's PLAY applies the 3 s seek to the new loadables.
        waitFor(() -> loadable(period, 1).seekPositionUs == 3_000_000);
        // Entries 0-1 are the first UDP SETUPs; entries 2-3 come from the retry, with two
        // interleaved channels per track.
        assertEquals(Arrays.asList("RTP/AVP/TCP;interleaved=0-1", "RTP/AVP/TCP;interleaved=2-3"), server.transports.subList(2, 4));
    }

    @Test
    public void aFailedDescribeIsThePreparationError() throws Exception {
        // The server answers DESCRIBE with 404, so preparation never gets as far as SETUP.
        RtspPeriod period = period(0, new Server("404 Not Found").socket.getLocalPort());
        period.prepare();
        waitFor(() -> period.preparationError != null);
        // The error message is the status line of the failed answer.
        assertEquals("RTSP/1.0 404 Not Found", period.preparationError.getMessage());
        assertTrue(period.trackLoaders.isEmpty());
    }

    @Test
    public void timelineWithoutAStopTimeIsLive() throws IOException {
        // No stop time and a single track.
        describe(period(0), UNSET, 1);
        assertTrue(source.live);
        assertFalse(source.seekable || source.placeholder);
        assertEquals(1, refreshes);
    }

    @Test
    public void completedAfterBufferingCancelsOnlyThatLoader() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 2);
        TrackLoader first = period.trackLoaders.get(0);
        TrackLoader second = period.trackLoaders.get(1);
        // One sample in each queue means something was buffered, so completing one load releases
        // only that loader instead of switching to TCP.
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
        // A copy taken before the retry, which replaces entries of trackLoaders.
        List<TrackLoader> old = new ArrayList<>(period.trackLoaders);
        // A loader cancelled beforehand is kept as it is by the retry (checked below).
        old.get(1).cancel();
        period.selectedLoadInfos.add(old.get(0).loadInfo);
        period.selectedLoadInfos.add(old.get(1).loadInfo);
        // A completion with nothing buffered starts the TCP retry.
        period.loadCallback.onLoadCompleted(old.get(0).loadInfo.loadable, 0, 0);

        assertTrue(period.usingTcp);
        // Nothing listens on the URI's port: the reconnect fails and is kept as the playback error.
        assertTrue(period.playbackError.getCause() instanceof ConnectException);
        assertNotSame(old.get(0), period.trackLoaders.get(0));
        assertSame(old.get(1), period.trackLoaders.get(1));
        // Track 2 gets a new loader for the same track.
        assertSame(old.get(2).loadInfo.track, period.trackLoaders.get(2).loadInfo.track);
        assertTrue(old.get(0).released && old.get(2).released);
        // Only the new track 0 load info stays selected; the cancelled track 1 entry is dropped.
        assertEquals(Arrays.asList(period.trackLoaders.get(0).loadInfo), period.selectedLoadInfos);

        List<TrackLoader> tcp = new ArrayList<>(period.trackLoaders);
        // Cleared so the second completion can be shown to leave no error.
        period.playbackError = null;
        period.loadCallback.onLoadCompleted(tcp.get(0).loadInfo.loadable, 0, 0);
        // A second empty completion after switching to TCP does not retry again: the loaders are
        // unchanged.
        assertEquals(tcp, period.trackLoaders);
        assertNull(period.playbackError);
    }

    @Test
    public void bindErrorsAreRetriedThreeTimes() throws Exception {
        // Holds the port so that every bind of the period's data channel fails.
        try (DatagramSocket taken = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            RtspPeriod period = period(taken.getLocalPort());
            // Marked prepared so that bind failures take the retry path instead of becoming the
            // preparation error.
            period.prepared = true;
            describe(period, 10_000, 1);
            // Waits for portRetryCount to reach 4 with neither error set.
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
            // Before preparation, the bind failure becomes the preparation error at once and no
            // retry is counted.
            assertTrue(period.preparationError.getCause() instanceof BindException);
            assertEquals(0, period.portRetryCount);

            period.prepared = true;
            RtpLoadable loadable = period.trackLoaders.get(0).loadInfo.loadable;
            // After preparation, a load error is not retried; the playback error it records ends
            // with the track URI.
            assertSame(TaskLoader.NO_RETRY, period.loadCallback.onLoadError(loadable, 0, 0, new IOException("reset"), 1));
            assertTrue(period.playbackError.getMessage().endsWith("track0"));
        }
    }

    @Test
    public void aNewerSeekIsIssuedWhenTheOlderOnesResponseComes() throws IOException {
        RtspPeriod period = period(0);
        describe(period, 10_000, 1);
        // One buffered sample, so the seeks below are not treated as happening on an empty queue.
        period.trackLoaders.get(0).sampleQueue.sample(new byte[1], 1);
        period.seekTo(1_000_000);
        // Requested while the 1 s seek is still waiting for its answer.
        period.seekTo(2_000_000);
        // The answer to the 1 s seek arrives.
        period.loadCallback.onPlaybackStarted(1_000_000, FixedList.copyOf(Arrays.asList(new TrackTiming(trackUri(0), 4500, 3))));
        // The newer 2 s seek is now the pending one.
        assertEquals(2_000_000, period.pendingSeekUs);
        // The stale answer does not position the loadable, which stays at 0.
        assertEquals(0, loadable(period, 0).seekPositionUs);
    }
}
