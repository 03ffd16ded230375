/*
 * Drives SelectAlbumActivity under Robolectric against a fake media store that lists two freshly
 * written PNG files as photos and returns no rows for other queries. Each test opens the screen
 * with a video flag under "type" and an entry type under "pos". It then runs the main looper until
 * the album adapter has rows or the no-data view shows, because loading finishes asynchronously. A
 * photo is chosen through the adapter's own item click listener. The start button is pressed
 * through a click helper that steps past the fast-click guard. Results are read from Robolectric
 * shadows of the activity, the latest toast and WallpaperManager.
 */
package app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class SelectAlbumActivityTest {

    /** Stands in for the host's media store: the photos in {@link #photos}, no videos. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Static, so that setUp can refill it before each test and the provider instance
         * Robolectric creates reads the same list. The tests expect the adapter's row order to
         * match this list, so that position 1 means photos.get(1).
         */
        static final List<String> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection, so the cursor fits whatever columns the
            // activity asks for; only the DATA column gets a value (the file path), and every
            // other column stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI whose path lacks "images", such as the video query, gets an empty cursor with
            // just the column names; this is what makes the video case show the no-data view.
            if (!uri.getPath().contains("images")) return cursor;
            for (String path : photos) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (MediaStore.MediaColumns.DATA.equals(projection[i])) row[i] = path;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * These operations return null or 0; the tests only ever query.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Done in every test because Robolectric builds a new application for each test, and Utils
        // must hold the current one.
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared first because the list is static and would otherwise gain two more paths with
        // every test.
        FakeMediaProvider.photos.clear();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Widths 8 and 9 tell the two images apart: the wallpaper test checks for width 9
                // to prove that photo 1, not photo 0, was applied.
                Bitmap.createBitmap(8 + i, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            FakeMediaProvider.photos.add(file.getPath());
        }
        // Registered under MediaStore's authority so that media queries resolve to
        // FakeMediaProvider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Returns once the adapter has rows or the no-data view is visible, or after five seconds, so
     * that callers can assert on the list at once.
     */
    private static SelectAlbumActivity open(boolean video, int enterType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAlbumActivity.class)
                .putExtra("type", video).putExtra("pos", enterType);
        SelectAlbumActivity activity = Robolectric.buildActivity(SelectAlbumActivity.class, intent).setup().get();
        AlbumAdapter adapter = SelectAlbumActivity.getAlbumAdapter(activity);
        waitFor(() -> adapter.getData().size() > 0
                || activity.mDataBinding.noDataView.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Idles the main looper before every check so that results posted by background loading get
     * delivered. It gives up silently after five seconds and leaves the caller's assertions to
     * report what is missing.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes an assertion failure, so the test stops instead of looping
                // on.
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks past FastClickUtil's window. */
    private static void click(View view) {
        // Records a click now and then moves the clock one second ahead, so the click that follows
        // falls outside the guard's window whatever click the previous test left behind.
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling lets the work posted by the click (a toast, a result, finishing) run before the
        // assertions.
        shadowOf(getMainLooper()).idle();
    }

    private static void choose(SelectAlbumActivity activity, int position) {
        AlbumAdapter adapter = SelectAlbumActivity.getAlbumAdapter(activity);
        // Calls the listener directly instead of clicking an item view, so no item has to be laid
        // out; the recycler view stands in as the clicked view.
        adapter.getOnItemClickListener().onItemClick(adapter, activity.mDataBinding.rvAlbum, position);
    }

    private static String lastToast() {
        shadowOf(getMainLooper()).idle();
        // The toast's text is read from the standard android.R.id.message view inside the latest
        // toast's view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    @Test
    public void listsThePhotosAndAsksForAChoiceFirst() {
        SelectAlbumActivity activity = open(false, 13);
        // Two rows, one for each PNG written in setUp.
        assertEquals(2, SelectAlbumActivity.getAlbumAdapter(activity).getData().size());
        assertEquals(View.VISIBLE, activity.mDataBinding.rvAlbum.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.noDataView.getVisibility());
        // Pressing start with nothing chosen must only show a toast and keep the screen open.
        click(activity.mDataBinding.tvSelectAlbumStart);
        assertEquals(activity.getString(R.string.album_not_choose), lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noVideosShowsTheNoDataView() {
        // The fake provider answers a non-image URI with no rows, so the video list is empty.
        SelectAlbumActivity activity = open(true, 10);
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.rvAlbum.getVisibility());
    }

    @Test
    public void enterType13ReturnsTheChosenPath() {
        SelectAlbumActivity activity = open(false, 13);
        choose(activity, 1);
        click(activity.mDataBinding.tvSelectAlbumStart);
        // Entry type 13 answers the caller with RESULT_OK and the chosen file's path under "path",
        // then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(FakeMediaProvider.photos.get(1), shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterType14SetsThePhotoAsWallpaper() {
        SelectAlbumActivity activity = open(false, 14);
        choose(activity, 1);
        click(activity.mDataBinding.tvSelectAlbumStart);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The wallpaper is set asynchronously, so the test polls the shadow WallpaperManager for
        // the system bitmap.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // Width 9 is photo1.png from setUp (8 + 1), which proves the chosen photo was decoded and
        // applied.
        assertEquals(9, wallpaper.getWidth());
        // The success toast can be posted after the bitmap is set, so it is awaited on its own.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.toast_lw_set_success), lastToast());
    }
}
