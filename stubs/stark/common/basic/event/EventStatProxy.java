// Stand-in for the maker's event/ad statistics proxy (not served): the ad slot shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** The maker fills the container with an ad; here it stays empty. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
