package stark.common.basic.event.usersys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UserSysEventProxyTest {

    @After
    public void tearDown() {
        UserSysEventProxy.setPaidForTest(false);
    }

    @Test
    public void threeFreeUsesThenNoCallbackUntilPaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        for (int i = 0; i < 5; i++) {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "setWallpaper", 3,
                    ok -> calls.incrementAndGet());
        }
        assertEquals(3, calls.get());
        assertEquals(2, ShadowToast.shownToastCount());
        // Another key has its own free uses; a paid user always passes.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "iconCreate", 3, ok -> calls.incrementAndGet());
        UserSysEventProxy.setPaidForTest(true);
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "setWallpaper", 3, ok -> calls.incrementAndGet());
        assertEquals(5, calls.get());
    }
}
