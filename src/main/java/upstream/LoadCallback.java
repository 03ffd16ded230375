package upstream;

import java.io.IOException;

import loader.ErrorAction;

/**
 * Told by a TaskLoader how its task ended. Called on the thread that started the load.
 */
public interface LoadCallback {

    void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /** Returns TaskLoader.RETRY to run the task again, TaskLoader.NO_RETRY to give up. */
    ErrorAction onLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
