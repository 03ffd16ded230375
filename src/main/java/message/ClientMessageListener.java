package message;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import app.callback.RtspPeriod;
import app.callback.RtspSession;
import playback.RtspPlaybackError;

/**
 * Hears what the RTSP connection of a session receives: responses (their session id and
 * authentication request are kept on the session), RTP packets interleaved in the connection
 * (handed to the track channel they are for), and a failure to receive.
 */
public final class ClientMessageListener {

    private final RtspSession session;

    public ClientMessageListener(RtspSession session) {
        this.session = session;
    }

    /** One message: its start line and headers, then its body if it has one. */
    public void onMessageReceived(List<String> lines) {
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
            }
        }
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
