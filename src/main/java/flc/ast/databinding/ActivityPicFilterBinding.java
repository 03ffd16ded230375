/*
 * Bundles five views of one layout as final fields: two image views, a frame layout, a relative
 * container and a recycler list. A concrete subclass fills them through the constructor, after
 * ViewDataBinding has received the component and root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_filter.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivImg;
    public final ImageView tvSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvFilter;

    public ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivImg, ImageView tvSave, StkRelativeLayout event1Container, StkRecycleView rvFilter) {
        // Zero observable fields are registered, so there is nothing for the binding to watch or
        // rebind from.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.tvSave = tvSave;
        this.event1Container = event1Container;
        this.rvFilter = rvFilter;
    }
}
