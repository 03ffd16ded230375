/*
 * Holds the picture adjust layout's views as typed final fields, set once by the constructor from
 * DataBinderMapperImpl's lookups, with three SeekBars at the end.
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
 * Views of activity_pic_adjust.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivImage;
    public final ImageView ivSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvTab;
    /**
     * The three SeekBars share one type and are assigned by position, so swapping arguments here
     * or in the mapper compiles and mixes them up.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;

    public ActivityPicAdjustBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivImage, ImageView ivSave, StkRelativeLayout event1Container, StkRecycleView rvTab,
            SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation) {
        // No observable fields are tracked; a field is null when the mapper's lookup found no view
        // with that id.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.event1Container = event1Container;
        this.rvTab = rvTab;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
    }
}
