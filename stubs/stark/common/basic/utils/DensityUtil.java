// Stand-in for the maker's DensityUtil (not served): the screen size in pixels.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in pixels (the maker's spelling). */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
