/*
 * Bundles five views of one layout as final fields: a GSY video player, a recycler list, a
 * container, an image view and a frame layout. A subclass fills them through the constructor after
 * handing the component and root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_video_merger.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityVideoMergerBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivSave;
    public final StkRelativeLayout container;
    public final StkRecycleView rvMerge;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoMergerBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivSave, StkRelativeLayout container, StkRecycleView rvMerge, StandardGSYVideoPlayer videoPlayer) {
        // Registering 0 local fields leaves ViewDataBinding with no observables to watch for this
        // layout.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.container = container;
        this.rvMerge = rvMerge;
        this.videoPlayer = videoPlayer;
    }
}
