// Stand-in for the maker's StatusBarUtils (not served): the status bar height.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.res.Resources;

public class StatusBarUtils {

    /** The system's status_bar_height dimension in pixels, 0 when there is none. */
    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
