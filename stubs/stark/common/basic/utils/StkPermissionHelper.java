// Stand-in for the maker's permission helper (not served): asks Android's runtime permissions
// through utilcode's PermissionUtils and calls the callback's onGranted when all are granted.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media permissions of the running Android version.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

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

        /** The text that tells the user why; kept for the rationale. */
        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) callback.onGranted();
                }

                @Override
                public void onDenied() {
                    if (callback != null) callback.onDenied();
                }
            }).request();
        }
    }
}
