/*
 * Holds the picture background layout's views as typed final fields, set once by the constructor
 * in the order DataBinderMapperImpl passes its lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_background.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
    /**
     * ivBack and viewBackground are both FrameLayouts, so the constructor tells them apart only by
     * parameter position.
     */
    public final FrameLayout ivBack;
    public final FrameLayout viewBackground;
    public final ImageView ivImg;
    /**
     * Typed ImageView despite its name, so the view under R.id.tvSave must be an ImageView or the
     * mapper's cast throws.
     */
    public final ImageView tvSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvColor;
    public final SeekBar sbColor;

    public ActivityPicBackgroundBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            FrameLayout viewBackground, ImageView ivImg, ImageView tvSave, StkRelativeLayout event1Container,
            StkRecycleView rvColor, SeekBar sbColor) {
        // Zero observable fields are tracked, so no field-change listeners exist for this binding.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.viewBackground = viewBackground;
        this.ivImg = ivImg;
        this.tvSave = tvSave;
        this.event1Container = event1Container;
        this.rvColor = rvColor;
        this.sbColor = sbColor;
    }
}
