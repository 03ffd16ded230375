package app.activity;

/**
 * Holds the detail screen for CallbackAdapter's default loading dialog.
 */
public final class WallpaperDownloadHelper {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadHelper(WallpaperDetailActivity activity) {
        this.activity = activity;
    }
}
