package message;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import app.callback.CallbackAdapter;
import app.callback.MediaTrack;
import app.callback.RtspPeriod;
import app.callback.RtspSession;
import app.callback.SessionTiming;
import app.callback.TrackTiming;
import collect.FixedArrayList;
import collect.FixedList;
import playback.RtspPlaybackError;

/**
 * Hears what the RTSP connection of a session receives: responses (their session id and
 * authentication request are kept on the session; each answer, matched to its request by CSeq,
 * goes on to the period's handler), RTP packets interleaved in the connection (handed to the
 * track channel they are for), and a failure to receive.
 */
public final class ClientMessageListener {

    private final RtspSession session;

    public ClientMessageListener(RtspSession session) {
        this.session = session;
    }

    /**
     * One message: its start line and headers, then its body if it has one. A status other than
     * 2xx fails the request; a description becomes the session timeline, then the tracks are set
     * up; a SETUP answer sets up the next track; a PLAY answer tells where playback starts.
     */
    public void onMessageReceived(List<String> lines) {
        int cSeq = -1;
        String range = "npt=0-";
        String rtpInfo = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Session")) {
                int semicolon = value.indexOf(';');
                session.sessionId = semicolon < 0 ? value : value.substring(0, semicolon);
            } else if (name.equalsIgnoreCase("WWW-Authenticate")) {
                session.authRequested = true;
                session.authInfo = value;
            } else if (name.equalsIgnoreCase("CSeq")) {
                cSeq = Integer.parseInt(value);
            } else if (name.equalsIgnoreCase("Range")) {
                range = value;
            } else if (name.equalsIgnoreCase("RTP-Info")) {
                rtpInfo = value;
            }
        }
        String method = session.requests.remove(cSeq);
        if (method == null) {
            return;
        }
        CallbackAdapter listener = session.playbackListener;
        Handler handler = ((RtspPeriod) listener.target).handler;
        String status = lines.get(0);
        if (!status.split(" ")[1].startsWith("2")) {
            handler.post(() -> listener.onRequestFailed(null, status));
        } else if (method.equals("DESCRIBE")) {
            SessionTiming timing = new SessionTiming(0, RtspPeriod.TIME_UNSET);
            List<MediaTrack> tracks = new ArrayList<>();
            Uri trackUri = null;
            int clockRate = 0;
            // A media section ends where the next begins; the "m=" added last ends the last one.
            for (String line : (lines.get(lines.size() - 1) + "\nm=").split("\r?\n")) {
                if (line.startsWith("m=")) {
                    if (trackUri != null) {
                        tracks.add(new MediaTrack(trackUri, clockRate));
                    }
                    trackUri = session.uri;
                } else if (line.startsWith("a=range:npt=")) {
                    String[] times = line.substring(12).split("-");
                    timing = new SessionTiming(nptUs(times[0]) / 1000, times.length < 2 ? RtspPeriod.TIME_UNSET : nptUs(times[1]) / 1000);
                } else if (line.startsWith("a=control:") && trackUri != null) {
                    trackUri = resolve(line.substring(10));
                } else if (line.startsWith("a=rtpmap:")) {
                    clockRate = Integer.parseInt(line.split("/")[1].trim());
                }
            }
            SessionTiming sessionTiming = timing;
            FixedArrayList mediaTracks = FixedList.copyOf(tracks);
            handler.post(() -> {
                listener.onSessionTimelineUpdated(sessionTiming, mediaTracks);
                session.setupTrack(0);
            });
        } else if (method.equals("SETUP")) {
            handler.post(() -> session.setupTrack(session.setupIndex + 1));
        } else if (method.equals("PLAY")) {
            List<TrackTiming> timings = new ArrayList<>();
            for (String info : rtpInfo == null ? new String[0] : rtpInfo.split(",")) {
                Uri url = null;
                long rtpTimestamp = RtspPeriod.TIME_UNSET;
                int sequenceNumber = -1;
                for (String parameter : info.split(";")) {
                    int equals = parameter.indexOf('=');
                    String name = parameter.substring(0, equals).trim();
                    String value = parameter.substring(equals + 1).trim();
                    if (name.equals("url")) {
                        url = resolve(value);
                    } else if (name.equals("seq")) {
                        sequenceNumber = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(value);
                    }
                }
                timings.add(new TrackTiming(url, rtpTimestamp, sequenceNumber));
            }
            long startPositionUs = nptUs(range.substring(4).split("-")[0]);
            FixedArrayList trackTimings = FixedList.copyOf(timings);
            handler.post(() -> listener.onPlaybackStarted(startPositionUs, trackTimings));
        }
    }

    /** An npt time ("now" is 0) in microseconds. */
    private static long nptUs(String npt) {
        return npt.equals("now") ? 0 : (long) (Double.parseDouble(npt) * 1_000_000);
    }

    /** A control URL: absolute as it is, relative below the session's URI. */
    private Uri resolve(String control) {
        return control.contains("://") ? Uri.parse(control) : session.uri.buildUpon().appendEncodedPath(control).build();
    }

    public void onInterleavedData(int channel, byte[] data) {
        BlockingQueue<byte[]> queue = session.interleavedChannels.get(channel);
        if (queue != null) {
            queue.offer(data);
        }
    }

    /** The connection failed while it was open: playback cannot go on. */
    public void onReceivingFailed(IOException error) {
        ((RtspPeriod) session.playbackListener.target).playbackError = new RtspPlaybackError(error);
    }
}
