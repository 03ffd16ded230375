package app.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies the chosen filter to a fresh copy of the source image and swaps it into the preview.
 */
public final class PicFilterApplyCallback implements RxUtil.Callback
{
    public final PicFilterActivity activity;
    public final int filterType;

    public PicFilterApplyCallback(PicFilterActivity activity, int filterType)
    {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        // The ARGB_8888 mutable copy leaves the bitmap returned by ImageUtils.getBitmap untouched by the filter.
        Bitmap bmp = ImageUtils.getBitmap(PicFilterActivity.getImgPath(activity)).copy(Bitmap.Config.ARGB_8888, true);
        //图片处理
        bmp = Bitmap.createBitmap(bmp);
        // The filtered bitmap the call returns is the one emitted.
        bmp = PhotoProcessing.applyFilter(bmp, filterType);
        em.onNext(bmp);
    }

    @Override
    public void accept(Object obj)
    {
        Bitmap bmp = (Bitmap) obj;
        // Closes the dialog before the null check, so it closes even when nothing is shown.
        activity.dismissDialog();
        if (bmp == null) return;
        // Frees the previous result only if it is live and is not the bitmap ImageUtils.getBitmap returns for the
        // source path. That bitmap may still be in use.
        if (PicFilterActivity.getFilterBitmap(activity) != null && !PicFilterActivity.getFilterBitmap(activity).isRecycled() && PicFilterActivity.getFilterBitmap(activity) != ImageUtils.getBitmap(PicFilterActivity.getImgPath(activity))) {
            PicFilterActivity.getFilterBitmap(activity).recycle();
        }
        PicFilterActivity.setFilterBitmap(activity, bmp);
        activity.mDataBinding.ivImg.setImageBitmap(PicFilterActivity.getFilterBitmap(activity));
    }
}
