/*
 * Crops the clips activity's source image to the rectangle drawn in its crop view and saves it as
 * a JPEG. doBackground maps the on-screen crop rectangle into bitmap pixels and emits the cut
 * bitmap; accept closes the dialog, writes the file, and on success closes the screen and the
 * album picker, otherwise toasts failure.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicClipsCallback implements RxUtil.Callback {
    public final PicClipsActivity activity;

    public PicClipsCallback(PicClipsActivity picClipsActivity) {
        this.activity = picClipsActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        if (com.blankj.utilcode.util.ImageUtils.save(bitmap, FileUtil.generateFilePath("/MyRecord", ".jpg"), Bitmap.CompressFormat.JPEG)) {
            this.activity.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
            ToastUtils.showShort(R.string.saved_success);
            return;
        }
        ToastUtils.showShort(R.string.saved_failed);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = this.activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = this.activity.mDataBinding.ivImg.getImageViewMatrix();
        // Android's Matrix.getValues fills the nine entries of its 3x3 matrix in row order.
        float[] values = new float[9];
        imageViewMatrix.getValues(values);
        // Map the crop rectangle from view coordinates back into bitmap coordinates
        Matrix3 viewMatrix = new Matrix3(values);
        // The inverse of the image view's transform maps view coordinates back to image
        // coordinates; with a pure scale of 2 it becomes 0.5, so a crop 200 pixels wide on screen
        // covers 100 bitmap pixels.
        Matrix3 inverseMatrix = viewMatrix.inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverseMatrix.getValues());
        // mapRect rewrites cropRect in place, so from here on it holds bitmap coordinates.
        matrix.mapRect(cropRect);
        // The float edges are truncated by the int casts, and the crop is cut from the bitmap
        // reloaded from the image path rather than from the displayed image.
        observableEmitter.onNext(Bitmap.createBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(PicClipsActivity.getImgPath(this.activity)), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }
}
