/*
 * Copies a video into records() as merge_1.mp4 so the works screen lists exactly one entry. The
 * test then taps that entry's delete control and checks that the file survives while the
 * confirmation dialog is open. After the positive button is pressed, the file must be gone and the
 * no-data view visible.
 */
package app.activity;

import static android.os.Looper.getMainLooper;
import static app.activity.VideoTestSupport.click;
import static app.activity.VideoTestSupport.records;
import static app.activity.VideoTestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import flc.ast.R;

/** My works: a saved work is deleted only once the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class CreateRecordActivityTest {

    @Test
    public void recordIsDeletedOnlyAfterConfirming() throws Exception {
        String video = video("a.mp4");
        File work = new File(records(), "merge_1.mp4");
        assertTrue(FileUtils.copy(video, work.getPath()));
        CreateRecordActivity activity = Robolectric.buildActivity(CreateRecordActivity.class).setup().get();
        // Idles the main looper so posted work has run before the list's visibility is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.mDataBinding.rvRecord.getVisibility());

        // Position 0 is the only entry, the copied work, and fl_delete is the view inside it that
        // is tapped.
        click(activity.mDataBinding.rvRecord.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the dialog has opened so far, so the work must still be on disk.
        assertTrue(work.exists());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the button press lets the deletion and any list update finish before the
        // file and no-data checks.
        shadowOf(getMainLooper()).idle();

        assertFalse(work.exists());
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataView.getVisibility());
    }
}
