/*
 * Handles the cut-out result. A null bitmap shows a short toast, calls dismissDialog(500L) and
 * backs out of the activity. Any other bitmap is handed to PicCutOutLoadCallback through
 * RxUtil.create.
 */
package app.activity;

import android.graphics.Bitmap;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

public final class PicCutOutResultCallback implements ResultCallback
{
    public final PicCutOutActivity activity;

    public PicCutOutResultCallback(PicCutOutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object obj)
    {
        Bitmap bmp = (Bitmap)obj;
        if (bmp == null)
        {
            ToastUtils.showShort(2131886802);
            activity.dismissDialog(500L);
            activity.onBackPressed();
            return;
        }
        RxUtil.create(new PicCutOutLoadCallback(this, bmp));
    }
}
