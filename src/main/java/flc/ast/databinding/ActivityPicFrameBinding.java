/*
 * Holds five views of one layout as fields so screen code can use them directly: a photo model
 * view, a recycler list, a relative container, a frame layout and an image view. The constructor
 * passes the binding component and root to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_frame.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicFrameBinding extends ViewDataBinding {
    public final FrameLayout ivTitleBack;
    public final ImageView ivSave;
    public final PhotoModelView frameView;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvFrame;

    public ActivityPicFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivTitleBack,
            ImageView ivSave, PhotoModelView frameView, StkRelativeLayout event1Container, StkRecycleView rvFrame) {
        // With 0 local fields, no observable is tracked for this layout.
        super(bindingComponent, root, 0);
        this.ivTitleBack = ivTitleBack;
        this.ivSave = ivSave;
        this.frameView = frameView;
        this.event1Container = event1Container;
        this.rvFrame = rvFrame;
    }
}
