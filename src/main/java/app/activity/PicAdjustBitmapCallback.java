package app.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import flc.ast.databinding.ActivityPicAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the current image in the background at half the screen size, then shows it in the preview.
 */
public final class PicAdjustBitmapCallback implements RxUtil.Callback {
    public final PicAdjustActivity activity;

    public PicAdjustBitmapCallback(PicAdjustActivity picAdjustActivity) {
        this.activity = picAdjustActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null result leaves the preview as it was.
        if (bitmap != null) {
            ((ActivityPicAdjustBinding) this.activity.mDataBinding).ivImage.setImageBitmap(bitmap);
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicAdjustActivity picAdjustActivity = this.activity;
        // The target is half the screen in each direction, e.g. a 1080x2340 screen requests
        // 540x1170.
        int width = DensityUtil.getWith(picAdjustActivity.mContext) / 2;
        int height = DensityUtil.getHeight(picAdjustActivity.mContext) / 2;
        try {
            // get() blocks until Glide finishes, so this call has to stay in doBackground.
            observableEmitter.onNext((Bitmap) Glide.with((Context) picAdjustActivity.mContext).asBitmap().load(PicAdjustActivity.getCurrentBitmap(picAdjustActivity)).submit(width, height).get());
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
