/*
 * Loads the cut-out bitmap in the background and shows it on the photo model view. doBackground
 * sends the given bitmap through Glide at half the values DensityUtil returns for the screen and
 * emits the result. accept calls dismissDialog(500L) and puts a non-null bitmap into the view. The
 * activity is reached through the PicCutOutResultCallback that created this callback.
 */
package app.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicCutOutLoadCallback implements RxUtil.Callback
{
    public final PicCutOutResultCallback activityHolder;
    public final Bitmap bitmap;

  public PicCutOutLoadCallback(PicCutOutResultCallback activityHolder, Bitmap bitmap)
  {
        this.activityHolder = activityHolder;
        this.bitmap = bitmap;
  }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        PicCutOutActivity activity = activityHolder.activity;
        // Integer division halves each value, so 1080 gives 540 and an odd 2341 gives 1170; these
        // become Glide's target size.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;
        try
        {
            // get() blocks the calling thread until the load finishes or throws.
            Bitmap bmp = Glide.with(activity.mContext)
                    .asBitmap()
                    .load(bitmap)
                    .submit(width, height)
                    .get();
            em.onNext(bmp);
        }
        catch (ExecutionException | InterruptedException e)
        {
            // On failure null is emitted, so accept still closes the dialog.
            e.printStackTrace();
            em.onNext(null);
        }
    }

    @Override
    public void accept(Object obj)
    {
        Bitmap bmp = (Bitmap) obj;
        PicCutOutActivity activity = activityHolder.activity;
        // Closes the dialog before the null check, so a failed load closes it too.
        activity.dismissDialog(500L);
        if (bmp == null) return;
        activity.mDataBinding.photoModelView.getTfImgView().setImageBitmap(bmp);
    }
}
