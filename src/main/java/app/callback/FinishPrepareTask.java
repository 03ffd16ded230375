package app.callback;

/**
 * Posted to a period's handler when its tracks are all known (0) or a track's format changed (1);
 * both mean: finish preparing if every track now has a format.
 */
public final class FinishPrepareTask implements Runnable {

    private final RtspPeriod period;
    public final int reason;

    public FinishPrepareTask(RtspPeriod period, int reason) {
        this.period = period;
        this.reason = reason;
    }

    @Override
    public void run() {
        period.maybeFinishPrepare();
    }
}
