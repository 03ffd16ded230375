/*
 * Reports a wallpaper download back to WallpaperDetailActivity. Progress re-shows the dialog with
 * a percent. Completion stores the Uri through setDownloadUrl, closes the dialog and shows a
 * toast. Failure closes the dialog with another toast.
 */
package app.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

public final class WallpaperDownloadListener implements Downloader.ICallback
{
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadListener(WallpaperDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(int tid)
    {
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize, int progress)
    {
        // The percent is appended to a resource string, so progress 42 ends the text with "42%".
        activity.showDialog(activity.getString(2131886955) + progress + "%");
    }

    @Override
    public void onComplete(Uri uri)
    {
        WallpaperDetailActivity.setDownloadUrl(activity, uri);
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(2131886212));
    }

    @Override
    public void onFail(FailCause cause)
    {
        activity.dismissDialog();
        ToastUtils.showShort(2131886211);
    }
}
