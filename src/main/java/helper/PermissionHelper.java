package helper;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.CallbackAdapter;

/**
 * Asks for runtime permissions from utilcode's transparent activity, after the caller has said
 * why: its explain listener answers through the kind-5 CallbackAdapter (true: ask for them,
 * false: give up). The request under way is instance; the activity's delegate keeps no state, as
 * it travels in the intent.
 */
public final class PermissionHelper {

    public static PermissionHelper instance;

    public final List<String> permissions;
    private final PermissionUtils.OnExplainListener explainListener;
    private final PermissionUtils.SimpleCallback callback;

    private PermissionHelper(List<String> permissions, PermissionUtils.OnExplainListener explainListener, PermissionUtils.SimpleCallback callback) {
        this.permissions = permissions;
        this.explainListener = explainListener;
        this.callback = callback;
    }

    public static void request(PermissionUtils.OnExplainListener explainListener, PermissionUtils.SimpleCallback callback, String... permissions) {
        instance = new PermissionHelper(new ArrayList<>(Arrays.asList(permissions)), explainListener, callback);
        UtilsTransActivity.start(new Delegate());
    }

    /** Tells the caller once, then forgets the request. */
    private static void answer(boolean granted) {
        PermissionHelper helper = instance;
        if (helper == null) {
            return;
        }
        instance = null;
        if (granted) {
            helper.callback.onGranted();
        } else {
            helper.callback.onDenied();
        }
    }

    private static final class Delegate extends UtilsTransActivity.TransActivityDelegate {

        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            PermissionHelper helper = instance;
            if (helper == null) {
                activity.finish();
                return;
            }
            helper.explainListener.explain(activity, helper.permissions, new CallbackAdapter(this, activity));
        }

        @Override
        public void onRequestPermissionsResult(UtilsTransActivity activity, int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer(granted);
            activity.finish();
        }

        /** Closed without an answer (the caller gave up): denied. */
        @Override
        public void onDestroy(UtilsTransActivity activity) {
            answer(false);
        }
    }
}
