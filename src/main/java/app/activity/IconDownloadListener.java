/*
 * Reports a download's progress and outcome on the icon detail activity: each progress tick
 * reshows its dialog with a percentage, and success or failure closes the dialog and shows a
 * toast.
 */
package app.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;

public final class IconDownloadListener implements Downloader.ICallback {
    public final IconDetailActivity activity;

    public IconDownloadListener(IconDetailActivity iconDetailActivity) {
        this.activity = iconDetailActivity;
    }

    @Override // com.stark.downloader.Downloader.ICallback
    public final void onComplete(Uri uri) {
        this.activity.dismissDialog();
        ToastUtils.showShort(this.activity.getString(R.string.download_succeed));
    }

    @Override // com.stark.downloader.Downloader.ICallback
    public final void onFail(FailCause failCause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }

    @Override // com.stark.downloader.Downloader.ICallback
    public final void onProgress(long current, long total, int progress) {
        // The label is the downloading string followed by the percentage, so progress 40 gives
        // that string then "40%"; showDialog is called again on every update.
        this.activity.showDialog(this.activity.getString(R.string.str_downloading) + progress + "%");
    }

    @Override // com.stark.downloader.Downloader.ICallback
    public final void onStart(int id) {
    }
}
