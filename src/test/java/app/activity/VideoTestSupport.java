package app.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

/** What the video screen tests share: the 4 s test video, starting a screen, waiting, the saved works. */
final class VideoTestSupport {

    /** A copy of the test video (4 s, key frame every second) under the given name; My works starts empty. */
    static String video(String name) throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        FileUtils.deleteAllInDir(records());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = VideoTestSupport.class.getResourceAsStream("/video/sample_4s.mp4")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }

    static <T extends Activity> T open(Class<T> type, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("path", path);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** A tap past FastClickUtil's window (its last click is kept across tests, the clock is not). */
    static void click(View view) {
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds or ms pass, letting the background work finish. */
    static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    static File records() {
        return new File(PathUtils.getFilesPathExternalFirst() + "/MyRecord");
    }

    /** The one saved work, once the screen has saved it and closed. */
    static File savedWork(Activity activity) throws InterruptedException {
        waitFor(() -> activity.isFinishing() && records().list() != null && records().list().length == 1, 10000);
        File[] files = records().listFiles();
        if (!activity.isFinishing() || files == null || files.length != 1) {
            throw new AssertionError("no single saved work");
        }
        return files[0];
    }
}
