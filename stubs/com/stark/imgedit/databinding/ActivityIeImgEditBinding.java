// Stand-in for the image-editor library's generated binding of activity_ie_img_edit
// (com.stark.imgedit, not served). Its fields are named after their views.
package com.stark.imgedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityIeImgEditBinding extends ViewDataBinding {
    /** Title bar: back (left) and save (right). */
    public final View titleLeft, titleRight;
    public final ImageViewTouch ieImg;
    /** The panel of the function being used, with its cancel and apply buttons. */
    public final FrameLayout panel;
    public final View panelBack, panelApply;

    private ActivityIeImgEditBinding(View root) {
        super(null, root, 0);
        titleLeft = root.findViewById(R.id.ie_title_left);
        titleRight = root.findViewById(R.id.ie_title_right);
        ieImg = root.findViewById(R.id.ie_img);
        panel = root.findViewById(R.id.ie_panel);
        panelBack = root.findViewById(R.id.ie_panel_back);
        panelApply = root.findViewById(R.id.ie_panel_apply);
    }

    public static ActivityIeImgEditBinding inflate(LayoutInflater inflater) {
        return new ActivityIeImgEditBinding(inflater.inflate(R.layout.activity_ie_img_edit, null, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
