/*
 * Wraps an I/O cause, a message, or both as the one exception type that ends RTSP playback.
 */
package playback;

import java.io.IOException;

/**
 * An error that stops RTSP playback.
 */
public final class RtspPlaybackError extends IOException {

    public RtspPlaybackError(IOException cause) {
        super(cause);
    }

    public RtspPlaybackError(String message) {
        super(message);
    }

    public RtspPlaybackError(String message, IOException cause) {
        super(message, cause);
    }
}
