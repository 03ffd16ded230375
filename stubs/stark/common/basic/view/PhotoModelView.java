// Stand-in for the maker's PhotoModelView (not served): a photo with a frame/model image laid
// over it, and the two composed into one bitmap.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {
    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The photo, below. */
    public ImageView getTfImgView() {
        return tfImgView;
    }

    /** The frame or model, drawn over the photo. */
    public ImageView getModelImgView() {
        return modelImgView;
    }

    /** What the view shows (photo, then frame) as one bitmap of the view's size; null before layout. */
    public Bitmap getRetBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
