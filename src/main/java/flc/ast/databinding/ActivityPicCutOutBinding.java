/*
 * Gives screen code typed references to seven views of one layout, so each can be used through a
 * field rather than found by id. A concrete subclass must call the single constructor, which hands
 * the binding component and root view to ViewDataBinding and then stores the seven views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_cut_out.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicCutOutBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final FrameLayout viewBackground;
    public final ImageView tvSave;
    public final PhotoModelView photoModelView;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvColor;
    public final SeekBar sbColor;

    public ActivityPicCutOutBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            FrameLayout viewBackground, ImageView tvSave, PhotoModelView photoModelView,
            StkRelativeLayout event1Container, StkRecycleView rvColor, SeekBar sbColor) {
        // The 0 is the local field count, so ViewDataBinding tracks no observable fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.viewBackground = viewBackground;
        this.tvSave = tvSave;
        this.photoModelView = photoModelView;
        this.event1Container = event1Container;
        this.rvColor = rvColor;
        this.sbColor = sbColor;
    }
}
