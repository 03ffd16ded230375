package app.callback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Makes the channel that receives a track's RTP packets: a UDP socket on loopback (track i on
 * port + 2i, or any free port when port is 0), or, as the fallback, the packets interleaved in the
 * session's RTSP connection (channel 2i). A channel that receives nothing for TIMEOUT_MS ends.
 */
public final class DataChannelFactory {

    public static final int TIMEOUT_MS = 8000;

    /** The packets of one track. */
    public interface Channel {
        /** Reads one packet into buffer; -1 when nothing came in time. */
        int read(byte[] buffer) throws IOException;

        /** The UDP port it receives on; -1 when interleaved. */
        int localPort();

        void close();
    }

    public final boolean interleaved;
    private final int port;

    public DataChannelFactory(int port) {
        this(port, false);
    }

    private DataChannelFactory(int port, boolean interleaved) {
        this.port = port;
        this.interleaved = interleaved;
    }

    public Channel create(int trackId, RtspSession session) throws IOException {
        if (interleaved) {
            BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
            session.interleavedChannels.put(2 * trackId, queue);
            return new InterleavedChannel(queue, () -> session.interleavedChannels.remove(2 * trackId, queue));
        }
        try {
            DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? 0 : port + 2 * trackId));
            socket.setSoTimeout(TIMEOUT_MS);
            return new UdpChannel(socket);
        } catch (SocketException e) {
            throw new IOException(e);
        }
    }

    /** The factory to use when UDP brings nothing: RTP over the RTSP connection; none after that. */
    public DataChannelFactory createFallback() {
        return interleaved ? null : new DataChannelFactory(0, true);
    }

    private static final class UdpChannel implements Channel {
        private final DatagramSocket socket;

        UdpChannel(DatagramSocket socket) {
            this.socket = socket;
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                return -1;
            }
            return packet.getLength();
        }

        @Override
        public int localPort() {
            return socket.getLocalPort();
        }

        @Override
        public void close() {
            socket.close();
        }
    }

    private static final class InterleavedChannel implements Channel {
        private final BlockingQueue<byte[]> queue;
        private final Runnable onClose;

        InterleavedChannel(BlockingQueue<byte[]> queue, Runnable onClose) {
            this.queue = queue;
            this.onClose = onClose;
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            byte[] packet;
            try {
                packet = queue.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            if (packet == null) {
                return -1;
            }
            int length = Math.min(packet.length, buffer.length);
            System.arraycopy(packet, 0, buffer, 0, length);
            return length;
        }

        @Override
        public int localPort() {
            return -1;
        }

        @Override
        public void close() {
            onClose.run();
        }
    }
}
