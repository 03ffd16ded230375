/*
 * Saves the cut-out activity's composed viewBackground as a JPEG in the background and reports the
 * Boolean outcome; success closes this activity and the album picker before the toast, failure
 * only shows a toast.
 */
package app.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutOutSaveCallback implements RxUtil.Callback {
    public final PicCutOutActivity activity;

    public PicCutOutSaveCallback(PicCutOutActivity picCutOutActivity) {
        this.activity = picCutOutActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The cast relies on doBackground emitting the Boolean returned by ImageUtils.save.
        if (((Boolean) obj).booleanValue()) {
            this.activity.onBackPressed();
            // Finishing SelectAlbumActivity as well takes both the editor and the album picker off
            // the back stack.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
            ToastUtils.showShort(R.string.saved_success);
            return;
        }
        ToastUtils.showShort(R.string.saved_failed);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The saved image is derived from the background view (viewBackground) when saving. Each save
        // writes to a fresh path.
        observableEmitter.onNext(Boolean.valueOf(com.blankj.utilcode.util.ImageUtils.save(com.blankj.utilcode.util.ImageUtils.view2Bitmap(this.activity.mDataBinding.viewBackground), FileUtil.generateFilePath("/MyRecord", ".jpg"), android.graphics.Bitmap.CompressFormat.JPEG)));
    }
}
