// Stand-in for the maker's account log-off helper (com.stark.usersysui.lib.base.LogoffHelper, not
// served): asks the user API to delete the account (CallbackAdapter kind 12) while its page shows
// the dialog; on success the user is signed out and the page's activity closes.
package com.stark.usersysui.lib.base;

import com.stark.usersys.lib.UserModule;

import app.callback.CallbackAdapter;

public final class LogoffHelper {

    public final BaseUserFragment fragment;

    public LogoffHelper(BaseUserFragment fragment) {
        this.fragment = fragment;
    }

    public void logoff() {
        fragment.showDialog("Logging off...");
        UserModule.userApi().logoff(new CallbackAdapter(this, 12));
    }
}
