package app.callback;

/**
 * A track and the loadable that reads it.
 */
public final class LoadInfo {

    public final MediaTrack track;
    public final RtpLoadable loadable;

    public LoadInfo(MediaTrack track, RtpLoadable loadable) {
        this.track = track;
        this.loadable = loadable;
    }
}
