/*
 * Loads the adjust activity's current image as a bitmap sized to at most half the screen in the
 * background, then shows it in the activity's image view.
 */
package app.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicAdjustBitmapCallback implements RxUtil.Callback {
    public final PicAdjustActivity activity;

    public PicAdjustBitmapCallback(PicAdjustActivity picAdjustActivity) {
        this.activity = picAdjustActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null result leaves whatever the image view already shows in place.
        if (bitmap != null) {
            this.activity.mDataBinding.ivImage.setImageBitmap(bitmap);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The target size is half the screen in each axis, so a 1080x2340 screen requests
        // 540x1170.
        int width = DensityUtil.getWith(this.activity.mContext) / 2;
        int height = DensityUtil.getHeight(this.activity.mContext) / 2;
        try {
            // Glide's submit(...).get() blocks the calling thread until the bitmap is decoded or
            // the load fails.
            observableEmitter.onNext(Glide.with(this.activity.mContext).asBitmap().load(PicAdjustActivity.getCurrentBitmap(this.activity)).submit(width, height).get());
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
