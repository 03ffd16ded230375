/*
 * Robolectric tests of PermissionHelper.request for the camera permission, run through the
 * UtilsTransActivity that the permission utility starts. Each test sets goOn before calling
 * request, which makes the explain step either go on with the request or stop. It then reads which
 * result callback recorded itself in heard.
 */
package helper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;


import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The explain answer (CallbackAdapter kind 5) asks for the permissions or gives up. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * Set by the callback given to request; stays null if neither result method is called.
     */
    private String heard;
    /**
     * Read when the explain step runs, so it must be set before request.
     */
    private boolean goOn;

    private ActivityController<UtilsTransActivity> request() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        PermissionHelper.request((activity, permissions, shouldRequest) -> shouldRequest.start(goOn), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                heard = "granted";
            }

            @Override
            public void onDenied() {
                heard = "denied";
            }
        }, Manifest.permission.CAMERA);
        // Turns the intent the utility started into a set-up activity, which is where the tests
        // look for the permission request and the finishing state.
        return Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void explainedPermissionsAreRequested() {
        goOn = true;
        UtilsTransActivity activity = request().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertEquals(1, asked.requestCode);
        // The answer is delivered with the same code 1 that the request used. A granted result
        // must reach onGranted and leave the activity finishing.
        activity.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted", heard);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givingUpClosesWithoutAsking() {
        goOn = false;
        ActivityController<UtilsTransActivity> controller = request();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        // The denial is checked only after destroy, so the test relies on the activity's teardown
        // for the callback.
        controller.destroy();
        assertEquals("denied", heard);
    }
}
