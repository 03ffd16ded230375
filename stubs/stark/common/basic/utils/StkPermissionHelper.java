// Stand-in for the maker's permission helper (not served): asks Android's runtime permissions
// through helper.PermissionHelper, after showing the description of why, and calls the callback's
// onGranted when all are granted.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media permissions of the running Android version.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import helper.PermissionHelper;

public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static Request permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(permission);
            }
        }
        return new Request(list.toArray(new String[0]));
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** The text that tells the user why, shown before the system asks. */
        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (PermissionUtils.isGranted(permissions)) {
                if (callback != null) callback.onGranted();
                return;
            }
            PermissionHelper.request((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                    .show(), new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) callback.onGranted();
                }

                @Override
                public void onDenied() {
                    if (callback != null) callback.onDenied();
                }
            }, permissions);
        }
    }
}
