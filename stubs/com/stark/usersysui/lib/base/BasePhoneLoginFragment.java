// Stand-in for the maker's phone login page (com.stark.usersysui.lib.base.BasePhoneLoginFragment, not served): confirm
// sends phone and code to the user API (CallbackAdapter kind 11); on success the page's activity closes with RESULT_OK.
package com.stark.usersysui.lib.base;

import com.stark.usersys.lib.UserModule;

import app.callback.CallbackAdapter;

public class BasePhoneLoginFragment extends BasePhoneCodeFragment {

    @Override
    protected void onConfirm(String phone, String code) {
        showDialog("Signing in...");
        UserModule.userApi().phoneLogin(phone, code, new CallbackAdapter(this, 11));
    }
}
