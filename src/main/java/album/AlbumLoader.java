package album;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's photos or videos from MediaStore, newest first.
 */
public class AlbumLoader {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * @param type {@link #TYPE_PHOTO} or {@link #TYPE_VIDEO}
     * @return one item per row that has a file path; empty when the query gives nothing
     */
    public static List<AlbumItem> loadAlbums(Context context, int type) {
        boolean video = type == TYPE_VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        List<AlbumItem> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return list;
            int pathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int durationIndex = video ? cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION) : -1;
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathIndex);
                if (path == null || path.isEmpty()) continue;
                list.add(new AlbumItem(path, durationIndex >= 0 ? cursor.getLong(durationIndex) : 0));
            }
        }
        return list;
    }
}
