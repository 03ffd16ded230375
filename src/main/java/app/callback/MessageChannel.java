/*
 * open must run before send, since the output stream is set there. It starts the receiver on its
 * own loader, which reads the socket one byte at a time until the channel is closed or the stream
 * ends. close is idempotent: it releases the loader and closes the socket, and closing the socket
 * is also how cancelLoad wakes a blocked read.
 */
package app.callback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import message.ClientMessageListener;
import upstream.LoadTask;
import upstream.TaskLoader;

/**
 * The RTSP connection of a session: sends requests, and reads messages and interleaved RTP
 * packets ("$", channel, length, data) on a background loader, handing them to its listener.
 */
public final class MessageChannel {

    public final ClientMessageListener listener;
    /**
     * The flag is set by close on one thread and read by the receiver loop on another.
     */
    public volatile boolean closed;
    private Socket socket;
    private OutputStream out;
    private TaskLoader receiver;

    public MessageChannel(ClientMessageListener listener) {
        this.listener = listener;
    }

    public void open(Socket socket) throws IOException {
        this.socket = socket;
        out = socket.getOutputStream();
        receiver = new TaskLoader("RTSP receiver");
        receiver.start(new Receiver(new DataInputStream(new BufferedInputStream(socket.getInputStream()))), new CallbackAdapter(this, 3), 0);
    }

    /**
     * Synchronized so requests sent from different threads are written whole, one after the other.
     */
    public synchronized void send(String message) throws IOException {
        out.write(message.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (receiver != null) {
            receiver.release();
        }
        if (socket != null) {
            socket.close();
        }
    }

    private final class Receiver implements LoadTask {

        private final DataInputStream in;

        Receiver(DataInputStream in) {
            this.in = in;
        }

        @Override
        public void load() throws IOException {
            List<String> lines = new ArrayList<>();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while (!closed && (b = in.read()) != -1) {
                // A '$' counts as a packet only when no message line has started, so a '$' inside
                // a header stays text. For example, '$', 0x02, 0x00 0x10 and then 16 bytes gives
                // channel 2 with a 16-byte packet.
                if (b == '$' && lines.isEmpty() && line.size() == 0) {
                    int channel = in.readUnsignedByte();
                    byte[] data = new byte[in.readUnsignedShort()];
                    in.readFully(data);
                    listener.onInterleavedData(channel, data);
                } else if (b != '\n') {
                    // Carriage returns are dropped, so CRLF and a bare LF both end a line.
                    if (b != '\r') {
                        line.write(b);
                    }
                } else if (line.size() > 0) {
                    lines.add(line.toString("UTF-8"));
                    line.reset();
                } else if (!lines.isEmpty()) {
                    // An empty line ends the headers; a body follows when Content-Length says so.
                    int length = 0;
                    for (String header : lines) {
                        // The match ignores case over the 15 characters of the prefix, so
                        // "content-length: 42" gives 42. A later match overrides an earlier one,
                        // and a non-number throws and ends the load.
                        if (header.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                            length = Integer.parseInt(header.substring(15).trim());
                        }
                    }
                    if (length > 0) {
                        byte[] body = new byte[length];
                        in.readFully(body);
                        // The body goes into the list as its last entry, after the headers.
                        lines.add(new String(body, StandardCharsets.UTF_8));
                    }
                    listener.onMessageReceived(lines);
                    // A fresh list is started, so the list already handed to the listener is not
                    // changed afterwards.
                    lines = new ArrayList<>();
                }
            }
        }

        @Override
        public void cancelLoad() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Closing only wakes the blocked read.
            }
        }
    }
}
