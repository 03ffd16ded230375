package album;

/**
 * One photo or video of the album: its file path, its length (videos only) and whether it is
 * the chosen one.
 */
public class AlbumItem {
    private final String path;
    private final long duration;
    private boolean checked;

    public AlbumItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
