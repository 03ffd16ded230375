/*
 * Saves the bitmap from the frame view's getRetBitmap as a JPEG at a new path under "/MyRecord".
 * doBackground emits the boolean from ImageUtils.save, and accept reacts to it with a success or
 * failure toast.
 */
package app.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicFrameSaveCallback implements RxUtil.Callback
{
    public final PicFrameActivity activity;

    public PicFrameSaveCallback(PicFrameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        String savePath = FileUtil.generateFilePath("/MyRecord", ".jpg");
        Bitmap bmp = activity.mDataBinding.frameView.getRetBitmap();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        em.onNext(ImageUtils.save(bmp, savePath, format));
    }

    @Override
    public void accept(Object obj)
    {
        // The value is the Boolean emitted by doBackground, and the cast unboxes it; false only
        // shows the failure toast and leaves the album picker and this screen open.
        boolean res = (boolean) obj;
        // On success, leaves the screen, closes the album picker, then shows the message.
        if (res)
        {
            activity.onBackPressed();
            ActivityUtils.finishActivity(SelectAlbumActivity.class);
            ToastUtils.showShort(2131886949);
        }
        else
        {
            ToastUtils.showShort(2131886947);
        }
    }
}
