package loader;

/**
 * What a load callback answers to a failed load: run it again, or give up.
 */
public final class ErrorAction {

    public final boolean retry;

    public ErrorAction(boolean retry) {
        this.retry = retry;
    }
}
