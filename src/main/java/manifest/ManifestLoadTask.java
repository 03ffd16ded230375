package manifest;

import android.net.Uri;

import java.io.IOException;

import app.callback.CallbackAdapter;
import upstream.LoadStream;
import upstream.LoadTask;
import upstream.StreamParser;

/**
 * Loads a Smooth Streaming manifest from its URI and parses it (with the kind-4 CallbackAdapter,
 * the XML manifest parser) into manifest.
 */
public final class ManifestLoadTask implements LoadTask {

    public final Uri uri;
    public volatile StreamManifest manifest;
    private final StreamParser parser = new CallbackAdapter();

    public ManifestLoadTask(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void load() throws IOException {
        try (LoadStream stream = new LoadStream(uri)) {
            manifest = (StreamManifest) parser.parse(uri, stream);
        }
    }

    @Override
    public void cancelLoad() {
        // One short read: it is let to finish.
    }
}
