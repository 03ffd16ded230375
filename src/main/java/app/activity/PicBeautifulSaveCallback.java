/*
 * Writes the beautify activity's result bitmap to a new JPEG in the background; on success it
 * backs out of the activity, finishes the album picker and toasts, on failure it only toasts.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicBeautifulSaveCallback implements RxUtil.Callback {
    public final PicBeautifulActivity activity;

    public PicBeautifulSaveCallback(PicBeautifulActivity picBeautifulActivity) {
        this.activity = picBeautifulActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.activity.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
            ToastUtils.showShort(R.string.saved_success);
            return;
        }
        ToastUtils.showShort(R.string.saved_failed);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The bitmap saved is whatever the activity currently holds as its result, which
        // SmoothSkinCallback replaces after each filter pass.
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.ImageUtils.save(PicBeautifulActivity.getResultBitmap(this.activity), FileUtil.generateFilePath("/MyRecord", ".jpg"), android.graphics.Bitmap.CompressFormat.JPEG)));
    }
}
