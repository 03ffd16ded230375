/*
 * While the file downloads, the loading dialog text becomes the downloading string plus the
 * percent, so at 40 it ends in "40%". On success the saved Uri is stored on the activity before
 * the set-wallpaper step is confirmed. On failure the dialog closes and a toast is shown.
 */
package app.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;

/**
 * Download that comes before setting the wallpaper: keeps the saved Uri, then goes on to set it.
 */
public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadCallback(WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int tid) {
    }

    @Override
    public void onProgress(long soFar, long total, int percent) {
        activity.showDialog(activity.getString(R.string.str_downloading) + percent + "%");
    }

    @Override
    public void onComplete(Uri uri) {
        WallpaperDetailActivity.setDownloadUrl(activity, uri);
        activity.dismissDialog();
        WallpaperDetailActivity.notifySetWallpaperConfirmed(activity, true);
    }

    @Override
    public void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }
}
