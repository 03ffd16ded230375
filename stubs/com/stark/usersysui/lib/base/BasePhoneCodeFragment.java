// Stand-in for the maker's phone-and-code page base (com.stark.usersysui.lib.base.BasePhoneCodeFragment,
// not served): a phone field, a code field with its "send code" button, and a confirm button that
// hands phone and code to the page's request. "Send code" asks the user API (CallbackAdapter kind
// 10); once a code is sent the button stays off while a 60-second countdown runs.
package com.stark.usersysui.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stark.usersys.lib.UserModule;

import app.callback.CallbackAdapter;

public abstract class BasePhoneCodeFragment extends BaseUserFragment {

    private static final String SEND_CODE = "Send code";

    public EditText phoneView;
    public EditText codeView;
    public TextView sendCodeView;
    public Button confirmView;
    private int countDown;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countDown > 0) {
                sendCodeView.setText(countDown + "s");
                countDown--;
                timerHandler.postDelayed(this, 1000);
            } else {
                sendCodeView.setText(SEND_CODE);
                sendCodeView.setEnabled(true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        phoneView = new EditText(inflater.getContext());
        phoneView.setHint("Phone");
        phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
        codeView = new EditText(inflater.getContext());
        codeView.setHint("Code");
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        sendCodeView = new TextView(inflater.getContext());
        sendCodeView.setText(SEND_CODE);
        sendCodeView.setOnClickListener(v -> sendCode());
        confirmView = new Button(inflater.getContext());
        confirmView.setText("OK");
        confirmView.setOnClickListener(v -> onConfirm(phoneView.getText().toString(), codeView.getText().toString()));
        root.addView(phoneView);
        root.addView(codeView);
        root.addView(sendCodeView);
        root.addView(confirmView);
        return root;
    }

    @Override
    public void onDestroyView() {
        timerHandler.removeCallbacks(countDownRunnable);
        super.onDestroyView();
    }

    public void sendCode() {
        showDialog("Sending code...");
        UserModule.userApi().sendCode(phoneView.getText().toString(), new CallbackAdapter(this, 10));
    }

    /** The page's request with the phone and code entered. */
    protected abstract void onConfirm(String phone, String code);

    public static void setCountDown(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countDown = seconds;
    }

    public static View getSendCodeView(BasePhoneCodeFragment fragment) {
        return fragment.sendCodeView;
    }

    public static Handler getTimerHandler(BasePhoneCodeFragment fragment) {
        return fragment.timerHandler;
    }

    public static Runnable getCountDownRunnable(BasePhoneCodeFragment fragment) {
        return fragment.countDownRunnable;
    }
}
