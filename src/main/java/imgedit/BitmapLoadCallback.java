/*
 * Loads the image at the activity's mImgPath, scaled down to fit half the screen, and puts it into
 * the editor view. doBackground decodes the file and emits the bitmap. accept stores it as
 * mRetBitmap, shows it fit to screen and opens the fragment for the activity's current edit type,
 * so mImgPath and mEditType must be set before loading starts.
 */
package imgedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.ImgEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import imageview.DisplayType;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class BitmapLoadCallback implements RxUtil.Callback {

    public BitmapLoadCallback(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bmp = (Bitmap)obj;
        activity.dismissDialog();
        activity.mRetBitmap = bmp;
        activity.mDataBinding.ieImg.setImageBitmap(bmp);
        activity.mDataBinding.ieImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // The editing fragment is shown only after the image is in place.
        activity.showFragmentByFunc(activity.getFuncByType(activity.mEditType));
    }

    @Override
    public final void doBackground(ObservableEmitter observableemitter) {
        // The target bounds are half the screen in each direction.
        int maxWidth = DensityUtil.getWith(activity) / 2;
        int maxHeight = DensityUtil.getHeight(activity) / 2;
        String path = activity.mImgPath;
        Bitmap bitmap = null;
        // When the path is null or blank, nothing is decoded and null is emitted.
        if (!StringUtils.isSpace(path))
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // This first decode only reads the image size into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int height = options.outHeight;
            int width;
            // Halve the bounds until they fit half the screen, doubling the sample size each step.
            for (width = options.outWidth; height > maxHeight || width > maxWidth; width >>= 1)
            {
                height >>= 1;
                sampleSize <<= 1;
            }

            // Example: a 4000x3000 image with bounds of 540x1170 steps through 2000x1500, 1000x750
            // and 500x375, ending with a sample size of 8.
            options.inSampleSize = sampleSize;
            // Turning off bounds-only mode makes this second decode return real pixels at the
            // reduced size.
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        observableemitter.onNext(bitmap);
    }

    private final ImgEditActivity activity;
}
