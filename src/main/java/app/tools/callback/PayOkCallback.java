/*
 * Payment callback that shows a short toast from a fixed string resource id, ignoring isSuccess.
 */
package app.tools.callback;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class PayOkCallback implements IUserSysEvent.IPayEventCallback {

    @Override
    public final void onPayOk(boolean isSuccess) {
        ToastUtils.showShort(2131886290);
    }

}
