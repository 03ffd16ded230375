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
 * the track channels that receive RTP interleaved in the connection. It describes the URI, sets up
 * the period's tracks one by one and plays (RTSP 1.0); its listener reads the answers. Its playback
 * listener is the period's kind-0 CallbackAdapter.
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
    /** CSeq -> method of the requests not answered yet. */
    public final Map<Integer, String> requests = new ConcurrentHashMap<>();
    /** The track whose SETUP was sent last. */
    public int setupIndex;
    private int cSeq;

    public RtspSession(Uri uri, CallbackAdapter playbackListener) {
        this.uri = uri;
        this.playbackListener = playbackListener;
    }

    /** Connects to the server and asks it to describe the URI. */
    public void start() throws IOException {
        messageChannel = new MessageChannel(new ClientMessageListener(this));
        messageChannel.open(openSocket(uri));
        send("DESCRIBE", uri, "Accept: application/sdp\r\n");
    }

    /**
     * Sets up the first track from index on whose loader still runs, over the transport of the
     * channel that its loader makes (tried again every 10 ms until the channel is made, unless
     * preparation failed), or plays once every track is set up. Runs on the period's handler; a
     * failure to send is the preparation error.
     */
    public void setupTrack(int index) {
        RtspPeriod period = (RtspPeriod) playbackListener.target;
        while (index < period.trackLoaders.size() && period.trackLoaders.get(index).released) {
            index++;
        }
        try {
            if (index == period.trackLoaders.size()) {
                send("PLAY", uri, "");
                return;
            }
            RtpLoadable loadable = period.trackLoaders.get(index).loadInfo.loadable;
            DataChannelFactory.Channel channel = loadable.channel;
            if (channel == null) {
                int next = index;
                if (period.preparationError == null) {
                    period.handler.postDelayed(() -> setupTrack(next), 10);
                }
                return;
            }
            int port = channel.localPort();
            setupIndex = index;
            send("SETUP", loadable.track.uri, "Transport: " + (port < 0 ? "RTP/AVP/TCP;interleaved=" + 2 * index + "-" + (2 * index + 1)
                    : "RTP/AVP;unicast;client_port=" + port + "-" + (port + 1)) + "\r\n");
        } catch (IOException e) {
            period.preparationError = e;
        }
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
        send("PLAY", uri, String.format(Locale.US, "Range: npt=%.3f-\r\n", positionUs / 1_000_000.0));
    }

    /** Sends a request for target with the session id and the given header lines. */
    private void send(String method, Uri target, String headers) throws IOException {
        requests.put(++cSeq, method);
        StringBuilder request = new StringBuilder(method).append(' ').append(target).append(" RTSP/1.0\r\nCSeq: ").append(cSeq).append("\r\n");
        if (sessionId != null) {
            request.append("Session: ").append(sessionId).append("\r\n");
        }
        messageChannel.send(request.append(headers).append("\r\n").toString());
    }

    public void close() throws IOException {
        if (messageChannel != null) {
            messageChannel.close();
        }
    }
}
