// Stand-in for the common base of the maker's sign-in pages (com.stark.usersysui.lib, not served):
// a fragment with a modal progress dialog while a request to the user API is under way.
package com.stark.usersysui.lib.base;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public abstract class BaseUserFragment extends Fragment {

    private AlertDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void showDialog(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity()).setCancelable(false).create();
        }
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog(long delayMillis) {
        handler.postDelayed(this::dismissDialog, delayMillis);
    }
}
