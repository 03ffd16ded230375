package parsing;

import java.io.IOException;

/**
 * Loaded content that could not be parsed.
 */
public final class ParseFailure extends IOException {

    private ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    /** The manifest is not well-formed or lacks what it must hold. */
    public static ParseFailure malformedManifest(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
