// Stand-in for the maker's BitmapUtil (not served): frees a bitmap's pixels.
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    /** Recycles the bitmap unless it is null or already recycled. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
