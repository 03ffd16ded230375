/*
 * Applies smoothing and whitening at the given levels to a mutable copy of the beautify activity's
 * source image in the background, then stores the result as the activity's result bitmap and shows
 * it.
 */
package app.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SmoothSkinCallback implements RxUtil.Callback {
    public final PicBeautifulActivity activity;
    /**
     * Both levels go to PhotoProcessing.handleSmoothAndWhiteSkin unchanged; no range is enforced
     * here.
     */
    public final int smoothLevel;
    public final int whiteLevel;

    public SmoothSkinCallback(PicBeautifulActivity picBeautifulActivity, int smoothLevel, int whiteLevel) {
        this.activity = picBeautifulActivity;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        // A null bitmap leaves both the stored result and the displayed image as they were.
        if (bitmap == null) {
            return;
        }
        PicBeautifulActivity.setResultBitmap(this.activity, bitmap);
        this.activity.mDataBinding.ivImg.setImageBitmap(bitmap);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // copy with ARGB_8888 and mutable set to true gives the filter a separate writable bitmap,
        // so the activity's source bitmap is left as it is.
        Bitmap createBitmap = Bitmap.createBitmap(PicBeautifulActivity.getImgBitmap(this.activity).copy(Bitmap.Config.ARGB_8888, true));
        createBitmap = PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, this.smoothLevel, this.whiteLevel);
        // The bitmap the filter returns is emitted.
        observableEmitter.onNext(createBitmap);
    }
}
