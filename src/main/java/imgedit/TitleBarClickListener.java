/*
 * Forwards title bar taps to the image editor: the left side acts as back, the right side saves,
 * and a tap on the title does nothing.
 */
package imgedit;

import android.view.View;

import com.stark.imgedit.ImgEditActivity;

import titlebar.TitleBarListener;

public final class TitleBarClickListener implements TitleBarListener {

    public TitleBarClickListener(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(View view) {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        activity.save();
    }

    @Override
    public void onTitleClick(View view) {
    }

    private final ImgEditActivity activity;
}
