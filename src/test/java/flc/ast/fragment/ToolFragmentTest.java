/*
 * Tests the tools page, reached by tapping tvTabTool and found by tag "page1". With the media read
 * permissions granted, each of the 12 tools opens SelectAlbumActivity with a 1-based "pos" and a
 * "type" flag. The works list reads MyRecord under utilcode's external-first files path. It shows
 * the four newest files by modification time, opens one with ACTION_VIEW, and deletes it only
 * after the confirm dialog's positive button.
 */
package flc.ast.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.activity.HomeActivity;
import app.activity.SelectAlbumActivity;
import flc.ast.R;
import flc.ast.adapter.FuncAdapter;
import flc.ast.adapter.RecordAdapter;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        // PathUtils and other utilcode helpers need the application set before use.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Starts the launcher and switches to the tools page. */
    private ToolFragment openTools() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.mDataBinding.tvTabTool.performClick();
        // Idles so the tab's fragment transaction commits before the lookup by tag.
        shadowOf(getMainLooper()).idle();
        return (ToolFragment) activity.getSupportFragmentManager().findFragmentByTag("page1");
    }

    @Test
    public void eachToolOpensThePickerWithItsOwnTypeOnceGranted() {
        // Granted up front, so a tool click starts the picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ToolFragment fragment = openTools();
        FuncAdapter adapter = (FuncAdapter) fragment.mDataBinding.rvTool.getAdapter();
        assertEquals(12, adapter.getData().size());
        for (int i = 0; i < 12; i++) {
            // Calls the adapter's own listener directly instead of clicking a laid-out tile.
            adapter.getOnItemClickListener().onItemClick(adapter, fragment.mDataBinding.rvTool, i);
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity takes the intent out of the queue, so each round sees only
            // its own tool's start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull("tool " + (i + 1), intent);
            assertEquals(SelectAlbumActivity.class.getName(), intent.getComponent().getClassName());
            // Index i gives pos i + 1; a missing extra would read 0 and fail.
            assertEquals(i + 1, intent.getIntExtra("pos", 0));
            // tools 9 to 11 are the video editors
            assertEquals(i >= 8 && i <= 10, intent.getBooleanExtra("type", false));
        }
        // no works saved yet
        assertEquals(View.VISIBLE, fragment.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, fragment.mDataBinding.rvRecord.getVisibility());
    }

    /** Taps the delete area of the first work tile and answers the confirm dialog. */
    private static void deleteFirst(ToolFragment fragment, int button) {
        // Clicks fl_delete inside the first tile, which needs the list to have a holder at
        // position 0.
        fragment.mDataBinding.rvRecord.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // button is DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE.
        dialog.getButton(button).performClick();
        // Runs the deletion and the list refresh that the button posts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void recordsListShowsTheNewestWorksWhichOpenAndDeleteOnceConfirmed() throws Exception {
        // The folder the page reads its works from; mkdirs makes it if absent.
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/MyRecord");
        dir.mkdirs();
        for (int i = 1; i <= 5; i++) {
            File file = new File(dir, "work" + i + ".jpg");
            file.createNewFile();
            // Times of 1_000_000 ms × i make work5 the newest and work1 the oldest.
            file.setLastModified(1_000_000L * i);
        }
        ToolFragment fragment = openTools();
        RecordAdapter adapter = (RecordAdapter) fragment.mDataBinding.rvRecord.getAdapter();
        // Five files but four tiles, newest first: work5 down to work2, with work1 left out.
        assertEquals(4, adapter.getData().size());
        assertEquals(new File(dir, "work5.jpg").getPath(), adapter.getItem(0).getPath());
        assertEquals(new File(dir, "work2.jpg").getPath(), adapter.getItem(3).getPath());
        assertEquals(View.GONE, fragment.mDataBinding.noDataView.getVisibility());
        assertEquals(View.VISIBLE, fragment.mDataBinding.rvRecord.getVisibility());

        fragment.mDataBinding.rvRecord.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The tile opens its file with an ACTION_VIEW whose data ends in the file name.
        assertTrue(open.getData().toString().endsWith("work5.jpg"));

        deleteFirst(fragment, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the confirm leaves the file in place.
        assertTrue(new File(dir, "work5.jpg").exists());
        deleteFirst(fragment, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, "work5.jpg").exists());
        // After the deletion the list refreshes and work4 comes first.
        assertEquals(new File(dir, "work4.jpg").getPath(), adapter.getItem(0).getPath());
    }
}
