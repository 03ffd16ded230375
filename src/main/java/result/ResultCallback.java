package result;

/**
 * The one answer type of the resource API and the other asynchronous helpers: success flag, a
 * message (the failure text) and the data (null on failure).
 */
public interface ResultCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
