// Stand-in for the maker's "more info" screen (com.stark.more.CommonMoreInfoActivity, not served):
// a plain screen with a title bar; its left button goes back through CallbackAdapter's title-bar
// branch (titlebar.TitleBarListener).
package com.stark.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.CallbackAdapter;
import titlebar.TitleBarListener;

public class CommonMoreInfoActivity extends Activity {

    public TextView titleLeft;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarListener titleBarListener = new CallbackAdapter(this, 6);
        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleLeft = new TextView(this);
        titleLeft.setText("<");
        titleLeft.setPadding(32, 24, 32, 24);
        titleLeft.setOnClickListener(titleBarListener::onLeftClick);
        titleView = new TextView(this);
        titleView.setText(getTitle());
        titleView.setOnClickListener(titleBarListener::onTitleClick);
        titleBar.addView(titleLeft);
        titleBar.addView(titleView);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        setContentView(root);
    }
}
