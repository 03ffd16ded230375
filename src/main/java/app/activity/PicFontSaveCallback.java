package app.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Captures binding view c as a bitmap and writes it to a new ".jpg" path under "/MyRecord".
 */
public final class PicFontSaveCallback implements RxUtil.Callback
{
    public final PicFontActivity activity;

    public PicFontSaveCallback(PicFontActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter em)
    {
        String savePath = FileUtil.generateFilePath("/MyRecord", ".jpg");
        Bitmap bmp = h_2.X(activity.mDataBinding.c);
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
