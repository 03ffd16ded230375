// Stand-in for the maker's bind-phone page (com.stark.usersysui.lib.base.BaseBindPhoneFragment, not served): confirm
// sends phone and code to the user API (CallbackAdapter kind 7); on success the page goes back.
package com.stark.usersysui.lib.base;

import com.stark.usersys.lib.UserModule;

import app.callback.CallbackAdapter;

public class BaseBindPhoneFragment extends BasePhoneCodeFragment {

    @Override
    protected void onConfirm(String phone, String code) {
        showDialog("Binding...");
        UserModule.userApi().bindPhone(phone, code, new CallbackAdapter(this, 7));
    }
}
