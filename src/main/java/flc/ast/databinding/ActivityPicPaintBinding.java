/*
 * Keeps ten views of one layout as final fields for screen code, among them a drawing view, a seek
 * bar and a recycler list. A subclass must call the one constructor, which registers the root with
 * ViewDataBinding and then assigns each view in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_paint.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicPaintBinding extends ViewDataBinding {
    /**
     * The drawing view type comes from an outside drawing library; this class only holds the
     * reference and sets nothing on it.
     */
    public final DrawingView drawingView;
    public final FrameLayout ivTitleBack;
    public final FrameLayout flContainer;
    public final ImageView ivEraserBtn;
    public final ImageView ivImg;
    public final ImageView ivPenBtn;
    public final ImageView ivSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvColor;
    public final SeekBar sbSize;

    public ActivityPicPaintBinding(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout ivTitleBack, FrameLayout flContainer, ImageView ivEraserBtn, ImageView ivImg,
            ImageView ivPenBtn, ImageView ivSave, StkRelativeLayout event1Container, StkRecycleView rvColor,
            SeekBar sbSize) {
        // Passing 0 leaves this binding with no local field slots to report changes from.
        super(bindingComponent, root, 0);
        this.drawingView = drawingView;
        this.ivTitleBack = ivTitleBack;
        this.flContainer = flContainer;
        this.ivEraserBtn = ivEraserBtn;
        this.ivImg = ivImg;
        this.ivPenBtn = ivPenBtn;
        this.ivSave = ivSave;
        this.event1Container = event1Container;
        this.rvColor = rvColor;
        this.sbSize = sbSize;
    }
}
