/*
 * Saves the adjust activity's result bitmap as a JPEG in the background; on success it leaves the
 * screen, finishes the album picker and shows a toast, otherwise it only shows a failure toast.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicAdjustSaveCallback implements RxUtil.Callback {
    public final PicAdjustActivity activity;

    public PicAdjustSaveCallback(PicAdjustActivity picAdjustActivity) {
        this.activity = picAdjustActivity;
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
        // The target path is built from the "/MyRecord" folder and the .jpg suffix, and
        // ImageUtils.save reports success as a boolean that is boxed for the emitter.
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.ImageUtils.save(PicAdjustActivity.getRetBitmap(this.activity), FileUtil.generateFilePath("/MyRecord", ".jpg"), android.graphics.Bitmap.CompressFormat.JPEG)));
    }
}
