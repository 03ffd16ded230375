package editor;

/**
 * Hears a video edit that runs in the background. Every call comes on the main thread.
 */
public interface EditListener {

    /** The edit is done; outPath is the new video (a temporary file the caller moves). */
    void onSuccess(String outPath);

    /** Percent done, 0 to 100. */
    void onProgress(int progress);

    void onFailure();
}
