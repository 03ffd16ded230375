/*
 * Click listener for the image editor whose action code picks the response: 0 runs the activity's
 * back handling, and any other value calls clickApply.
 */
package imgedit;

import android.view.View;

import com.stark.imgedit.ImgEditActivity;

public final class BackApplyClickListener implements View.OnClickListener {

    public BackApplyClickListener(ImgEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.clickApply();
                break;
        }
    }

    private final int action;
    private final ImgEditActivity activity;
}
