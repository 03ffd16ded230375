package app.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

/** What the photo editor tests share: a test picture, starting a screen, a user's taps, the saved works. */
final class PicTestSupport {

    static final int GREY = 0xFF808080, RED = 0xFFE02020;

    /** A 40x30 PNG: grey with a red 20x14 block in the middle (or all grey). */
    static String picture(boolean withFigure) throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(GREY);
        for (int y = 8; y < 22 && withFigure; y++) {
            for (int x = 10; x < 30; x++) bitmap.setPixel(x, y, RED);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + withFigure + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static <T extends Activity> T open(Class<T> type, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("path", path);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> false, 300);
        return activity;
    }

    /** Runs the main looper (and its clock) until condition holds or ms pass, letting Rx and Glide work. */
    static void waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** A tap, past the fast-click window (whose last click may be from another test's clock). */
    static void click(View view) {
        FastClickUtil.isFastClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void tapItem(BaseQuickAdapter<?, ?> adapter, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, new View(RuntimeEnvironment.getApplication()), position);
        shadowOf(getMainLooper()).idle();
    }

    /** A finger drawn along the given points of the view. */
    static void swipe(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    static File[] works() {
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/MyRecord").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Saves through the screen and returns the one new work, decoded; the screen has closed. */
    static Bitmap saveWith(Activity activity, View saveButton) {
        int before = works().length;
        click(saveButton);
        waitFor(activity::isFinishing, 5000);
        File[] files = works();
        if (files.length != before + 1) throw new AssertionError("works: " + before + " -> " + files.length);
        File newest = files[0];
        for (File f : files) if (f.getName().compareTo(newest.getName()) > 0) newest = f;
        return BitmapFactory.decodeFile(newest.getPath());
    }

    static String lastToast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Pixels of bitmap within tolerance of color in each channel. */
    static int count(Bitmap bitmap, int color, int tolerance) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (near(bitmap.getPixel(x, y), color, tolerance)) n++;
            }
        }
        return n;
    }

    static boolean near(int c, int color, int tolerance) {
        return Math.abs(Color.red(c) - Color.red(color)) <= tolerance && Math.abs(Color.green(c) - Color.green(color)) <= tolerance
                && Math.abs(Color.blue(c) - Color.blue(color)) <= tolerance;
    }
}
