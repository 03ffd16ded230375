/*
 * Holds the picture crop layout's views as typed final fields, set once by the constructor from
 * the lookups DataBinderMapperImpl passes in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_clips.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicClipsBinding extends ViewDataBinding {
    /**
     * Declared and passed first, ahead of ivBack, so the mapper's case starts with the cropView
     * lookup.
     */
    public final CropImageView cropView;
    public final FrameLayout ivBack;
    /**
     * Typed ImageViewTouch, so the view under R.id.ivImg must be of that class or the mapper's
     * cast throws.
     */
    public final ImageViewTouch ivImg;
    public final ImageView tvSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvCrop;

    public ActivityPicClipsBinding(DataBindingComponent bindingComponent, View root, CropImageView cropView,
            FrameLayout ivBack, ImageViewTouch ivImg, ImageView tvSave, StkRelativeLayout event1Container,
            StkRecycleView rvCrop) {
        // Zero observable fields; the parameter order here must match the arguments in
        // DataBinderMapperImpl's activity_pic_clips case.
        super(bindingComponent, root, 0);
        this.cropView = cropView;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.tvSave = tvSave;
        this.event1Container = event1Container;
        this.rvCrop = rvCrop;
    }
}
