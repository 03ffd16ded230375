// Stand-in for the maker's modify-phone page (com.stark.usersysui.lib.base.BaseModifyPhoneFragment, not served): confirm
// sends phone and code to the user API (CallbackAdapter kind 9); on success the user info is fetched again (kind 8), then the page goes back.
package com.stark.usersysui.lib.base;

import com.stark.usersys.lib.UserModule;

import app.callback.CallbackAdapter;

public class BaseModifyPhoneFragment extends BasePhoneCodeFragment {

    @Override
    protected void onConfirm(String phone, String code) {
        showDialog("Saving...");
        UserModule.userApi().modifyPhone(phone, code, new CallbackAdapter(this, 9));
    }
}
