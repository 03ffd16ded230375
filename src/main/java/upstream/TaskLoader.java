package upstream;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.ErrorAction;

/**
 * Runs one LoadTask at a time on its own background thread and reports how it ended (completed,
 * failed, canceled) to a LoadCallback on the thread that started it. A failed task is run again
 * while the callback answers RETRY.
 */
public final class TaskLoader {

    public static final ErrorAction RETRY = new ErrorAction(true);
    public static final ErrorAction NO_RETRY = new ErrorAction(false);

    private final ExecutorService executor;
    private volatile LoadTask current;
    private volatile LoadCallback callback;
    private volatile long startMs;
    private volatile boolean released;

    public TaskLoader(String threadName) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Starts the task. Errors are retried without asking the callback until minRetryCount of
     * them have happened. Returns the start time (elapsed realtime, ms).
     */
    public long start(LoadTask task, LoadCallback callback, int minRetryCount) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        this.current = task;
        this.callback = callback;
        startMs = SystemClock.elapsedRealtime();
        executor.execute(() -> run(task, callback, handler, minRetryCount, 0));
        return startMs;
    }

    private void run(LoadTask task, LoadCallback callback, Handler handler, int minRetryCount, int errorCount) {
        IOException failure = null;
        try {
            task.load();
        } catch (IOException e) {
            failure = e;
        } catch (RuntimeException e) {
            failure = new IOException(e);
        }
        IOException error = failure;
        handler.post(() -> {
            if (released) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (error == null) {
                callback.onLoadCompleted(task, now, now - startMs);
                return;
            }
            int count = errorCount + 1;
            if (count <= minRetryCount || callback.onLoadError(task, now, now - startMs, error, count).retry) {
                executor.execute(() -> run(task, callback, handler, minRetryCount, count));
            }
        });
    }

    /** Stops the running task and the thread; the callback hears onLoadCanceled(released = true). */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        LoadTask task = current;
        if (task != null) {
            task.cancelLoad();
            long now = SystemClock.elapsedRealtime();
            callback.onLoadCanceled(task, now, now - startMs, true);
        }
        executor.shutdownNow();
    }
}
