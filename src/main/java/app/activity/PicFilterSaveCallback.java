package app.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes the current filtered bitmap to a new ".jpg" path under "/MyRecord" and reports whether it
 * worked.
 */
public final class PicFilterSaveCallback implements RxUtil.Callback
{
    public final PicFilterActivity activity;

    public PicFilterSaveCallback(PicFilterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        String savePath = FileUtil.generateFilePath("/MyRecord", ".jpg");
        Bitmap bmp = PicFilterActivity.getFilterBitmap(activity);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // accept unboxes the emitted value, so it must be a non-null Boolean.
        em.onNext(h_2.S(savePath, bmp));
    }

    @Override
    public void accept(Object obj)
    {
        boolean res = (boolean) obj;
        // On success, leaves the screen before calling h_2.n() and showing the message.
        if (res)
        {
            activity.onBackPressed();
            h_2.n();
            S_2.a(2131886949);
        }
        else
        {
            S_2.a(2131886947);
        }
    }
}
