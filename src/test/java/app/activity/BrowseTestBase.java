package app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stark.common.api.StkResApi;
import stark.common.api.server.ResServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/** Shared set-up of the browsing tests: the resource server on a free loopback port, waits, clicks. */
public abstract class BrowseTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    private ResServer server;

    @Before
    public void startServer() throws Exception {
        Utils.init(app);
        server = new ResServer();
        StkResApi.setServer("127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        StkResApi.setServer(null);
    }

    /** Points the API at a closed port: every request fails. */
    protected static void breakServer() {
        StkResApi.setServer("127.0.0.1:1");
    }

    public static String tagUrl(String tag) {
        return "http://content.example/api/tag/getTagResourceList/" + tag;
    }

    /** The first item of a catalogue tag, as the API gives it. */
    public static StkResBean firstItem(String tag) throws InterruptedException {
        List<StkResBean> items = new ArrayList<>();
        StkResApi.getTagResourceList(null, tagUrl(tag), StkResApi.createParamMap(1, 1), (ok, msg, data) -> items.addAll(data));
        waitUntil(() -> !items.isEmpty());
        return items.get(0);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (Rx, HTTP and Glide work on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets animations (refresh indicators) and the fast-click window run out. */
    public static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A tap that FastClickUtil lets through (its last-click time outlives a test). */
    public static void click(View view) {
        FastClickUtil.isFastClick();
        settle();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public void grantMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The media store the downloader writes to: the first insert's Uri keeps the bytes. */
    public void fakeMediaStore() {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(saved, bytes);
        resolver.registerInputStreamSupplier(saved, () -> new ByteArrayInputStream(bytes.toByteArray()));
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (utilcode puts it in the toast's own view). */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
