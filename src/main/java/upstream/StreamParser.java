package upstream;

import android.net.Uri;

import java.io.IOException;

/**
 * Turns the bytes loaded from a URI into an object.
 */
public interface StreamParser {

    Object parse(Uri uri, LoadStream stream) throws IOException;
}
