package upstream;

import android.net.Uri;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.URL;

/**
 * The bytes behind a URI (file: or http: on this machine), opened for reading.
 */
public final class LoadStream extends FilterInputStream {

    public LoadStream(Uri uri) throws IOException {
        super(new URL(uri.toString()).openStream());
    }
}
