// Stand-in for the maker's user API (reached through com.stark.usersys.lib.UserModule.userApi(),
// not served): no sign-in service exists here, so every request fails with NOT_SIGNED_IN (data
// null, or false for a yes/no request), answered on the main thread as the service's answers are.
package com.stark.usersys.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserApi {

    public static final int CODE_NOT_SIGNED_IN = 401;
    public static final String NOT_SIGNED_IN = "Not signed in: the user service is not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UserApi() {
    }

    /** Sends a login code by SMS. */
    public void sendCode(String phone, INewReqRetCallback<Boolean> callback) {
        refuse(callback);
    }

    public void phoneLogin(String phone, String code, INewReqRetCallback<User> callback) {
        fail(callback);
    }

    public void bindPhone(String phone, String code, INewReqRetCallback<User> callback) {
        fail(callback);
    }

    public void modifyPhone(String phone, String code, INewReqRetCallback<Boolean> callback) {
        refuse(callback);
    }

    /** Deletes the signed-in account. */
    public void logoff(INewReqRetCallback<Boolean> callback) {
        refuse(callback);
    }

    public void getVipPrices(INewReqRetCallback<List<?>> callback) {
        fail(callback);
    }

    /** The answer is dropped once owner is destroyed. */
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<User> callback) {
        mainHandler.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(CODE_NOT_SIGNED_IN, NOT_SIGNED_IN, null);
            }
        });
    }

    /** Signs out locally; nobody is signed in. */
    public void logout() {
    }

    private void refuse(INewReqRetCallback<Boolean> callback) {
        mainHandler.post(() -> callback.onResult(CODE_NOT_SIGNED_IN, NOT_SIGNED_IN, false));
    }

    private void fail(INewReqRetCallback<?> callback) {
        mainHandler.post(() -> callback.onResult(CODE_NOT_SIGNED_IN, NOT_SIGNED_IN, null));
    }
}
