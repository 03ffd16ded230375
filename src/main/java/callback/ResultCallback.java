package callback;

/**
 * The same answer type as {@link result.ResultCallback}, under the name some callers import.
 */
public interface ResultCallback<T> extends result.ResultCallback<T> {
}
