package upstream;

import java.io.IOException;

/**
 * A piece of loading work that a TaskLoader runs on its background thread.
 */
public interface LoadTask {

    /** Does the work; returns when done, throws when it fails. */
    void load() throws IOException;

    /** Asks a running load() to stop soon; called from another thread. */
    void cancelLoad();
}
