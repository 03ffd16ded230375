/*
 * Once permission is granted, downloads the icon URL held by the detail activity into public
 * storage as a .jpg named after the current time, reporting through the callback the activity
 * supplies.
 */
package app.activity;

import android.text.TextUtils;

import com.stark.downloader.Downloader;

import stark.common.basic.utils.StkPermissionHelper;

public final class IconDownloadCallback extends StkPermissionHelper.ACallback {
    public final IconDetailActivity activity;

    public IconDownloadCallback(IconDetailActivity iconDetailActivity) {
        this.activity = iconDetailActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // TextUtils.isEmpty treats null and an empty string alike, so no download task is created
        // without a URL.
        if (TextUtils.isEmpty(IconDetailActivity.getIconUrl(activity))) {
            return;
        }
        Downloader.newTask(activity.mContext).url(IconDetailActivity.getIconUrl(activity)).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(IconDetailActivity.getCallback(activity));
    }
}
