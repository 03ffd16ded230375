/*
 * Starts ResServer on the "port" system property (default 8765) and points StkResApi at the port
 * it actually bound. It then launches HomeActivity and lets about 3 s of looper and wall time
 * pass. Finally it renders the window at 720×1280 into target/start.png, prints every visible
 * non-empty text depth first, and stops the server.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.activity.HomeActivity;
import stark.common.api.StkResApi;
import stark.common.api.server.ResServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The README's start: runs the resource server and the launcher under Robolectric (the host
 * here), writes a PNG of the window to target/start.png and prints the texts on screen.
 * Not a test: run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ResServer server = new ResServer();
        // start returns the bound port, and that value, not the requested one, is used for the
        // address.
        int port = server.start(Integer.getInteger("port", 8765));
        StkResApi.setServer("127.0.0.1:" + port);
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 30 rounds of 100 ms of looper time plus 100 ms of real sleep, so server answers coming
        // from background threads can post their results back.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's size before drawing, so
        // draw has defined bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to target/start.png; texts on screen:");
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // Skips a view that is not VISIBLE together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass with text counts, buttons included; children are visited in index
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
