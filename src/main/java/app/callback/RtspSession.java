package app.callback;

import android.net.Uri;

import java.io.IOException;
import java.net.Socket;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import message.ClientMessageListener;

/**
 * The RTSP session of a period: its connection to the host and port of the RTSP URI (554 when
 * the URI names none), the session id and authentication the server asked for, and the queues of
 * the track channels that receive RTP interleaved in the connection. Its playback listener is the
 * period's kind-0 CallbackAdapter.
 */
public final class RtspSession {

    public static final int DEFAULT_PORT = 554;

    public final Uri uri;
    public final CallbackAdapter playbackListener;
    public MessageChannel messageChannel;
    public volatile String sessionId;
    public volatile boolean authRequested;
    public volatile String authInfo;
    /** Interleaved channel number -> the packets received on it. */
    public final Map<Integer, BlockingQueue<byte[]>> interleavedChannels = new ConcurrentHashMap<>();
    private int cSeq;

    public RtspSession(Uri uri, CallbackAdapter playbackListener) {
        this.uri = uri;
        this.playbackListener = playbackListener;
    }

    /** Connects to the server. */
    public void start() throws IOException {
        messageChannel = new MessageChannel(new ClientMessageListener(this));
        messageChannel.open(openSocket(uri));
    }

    public Socket openSocket(Uri uri) throws IOException {
        return new Socket(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT);
    }

    /** Asks the server to play from positionUs; does nothing while not connected. */
    public void seekTo(long positionUs) throws IOException {
        MessageChannel channel = messageChannel;
        if (channel == null || channel.closed) {
            return;
        }
        StringBuilder request = new StringBuilder("PLAY ").append(uri).append(" RTSP/1.0\r\nCSeq: ").append(++cSeq).append("\r\n");
        if (sessionId != null) {
            request.append("Session: ").append(sessionId).append("\r\n");
        }
        request.append(String.format(Locale.US, "Range: npt=%.3f-\r\n\r\n", positionUs / 1_000_000.0));
        channel.send(request.toString());
    }

    public void close() throws IOException {
        if (messageChannel != null) {
            messageChannel.close();
        }
    }
}
