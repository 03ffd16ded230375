// Stand-in for the maker's user-system event types (not served).
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    /** Told when a paid feature may be used. */
    interface IPayEventCallback {
        void onPayOk(boolean isSuccess);
    }
}
