/*
 * Robolectric test that ImgEditActivity opens a large PNG for colour tuning, shrinks it, and
 * returns the saved result. A 1280 by 960 picture is written to the cache folder and passed by
 * path. The test polls the main looper until the bitmap is loaded and checks its size and panel.
 * It then presses the title button and checks the result intent.
 */
package imgedit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.stark.imgedit.ImgEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The editor loads the picture at most half the screen in size and saves it back with ret_uri. */
@RunWith(RobolectricTestRunner.class)
public class ImgEditActivityTest {

    /**
     * Polls for up to 5 seconds. Each step runs main-looper tasks over 20 ms of fake time and
     * sleeps 10 ms of real time so work on other threads can progress. On timeout it returns
     * silently and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsScaledDownAndSavesWithRetUri() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 1280 by 960 is 4:3 and far wider than half of Robolectric's default screen.
            Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgEditActivity.class)
                .putExtra("path", file.getPath()).putExtra("type", EditFunc.COLOR_TUNE.ordinal());
        ImgEditActivity activity = Robolectric.buildActivity(ImgEditActivity.class, intent).setup().get();
        waitFor(() -> activity.mRetBitmap != null);

        int halfWidth = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertTrue(activity.mRetBitmap.getWidth() <= halfWidth);
        // Comparing width times 3 with height times 4 keeps the 4:3 check in integers, and the
        // delta of 4 allows for rounding. For example, 160 by 120 gives 480 and 480.
        assertEquals(activity.mRetBitmap.getWidth() * 3, activity.mRetBitmap.getHeight() * 4, 4);
        // The COLOR_TUNE type passed in the intent puts exactly one child in the panel.
        assertEquals(1, activity.mDataBinding.panel.getChildCount());

        activity.mDataBinding.titleRight.performClick();
        // Saving finishes later, so the test waits for the activity to finish before reading the
        // result.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri uri = shadowOf(activity).getResultIntent().getParcelableExtra("ret_uri");
        assertNotNull(uri);
        // The file is decoded from the URI's path to show that the saved picture keeps the loaded
        // width, not the original 1280.
        assertEquals(activity.mRetBitmap.getWidth(), BitmapFactory.decodeFile(uri.getPath()).getWidth());
    }
}
