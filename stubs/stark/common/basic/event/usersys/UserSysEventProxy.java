// Stand-in for the maker's user-system (VIP/pay) proxy (not served). No purchase can be made here:
// a feature key allows its free uses, counted in SharedPreferences, and then stays unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static final String SP_NAME = "stk_pay_event";

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Calls callback.onPayOk(true) while the key has free uses left (each call uses one);
     * otherwise no callback, only a message that the feature needs VIP.
     */
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeTimes,
                                           IUserSysEvent.IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeTimes) {
            sp.edit().putInt(key, used + 1).apply();
            callback.onPayOk(true);
        } else {
            Toast.makeText(activity, "Free uses are over: this feature needs VIP", Toast.LENGTH_SHORT).show();
        }
    }
}
