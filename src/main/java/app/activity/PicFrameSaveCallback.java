package app.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Takes the framed bitmap from getRetBitmap() and writes it to a new ".jpg" path under
 * "/MyRecord".
 */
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
        Bitmap bmp = activity.mDataBinding.c.getRetBitmap();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // accept unboxes the emitted value, so it must be a non-null Boolean.
        em.onNext(h_2.S(savePath, bmp));
    }

    @Override
    public void accept(Object obj)
    {
        boolean res = (boolean) obj;
        // On success, leaves the screen, calls h_2.n(), then shows the message.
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
