/*
 * Exposes five views of one layout as final fields, with rvSpeed typed as a plain androidx
 * RecyclerView rather than StkRecycleView. A subclass supplies all five through the constructor,
 * which first passes the component and root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_video_speed.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivSave;
    public final StkRelativeLayout event1Container;
    public final StandardGSYVideoPlayer videoPlayer;
    public final RecyclerView rvSpeed;

    public ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivSave, StkRelativeLayout event1Container, StandardGSYVideoPlayer videoPlayer,
            RecyclerView rvSpeed) {
        // With a field count of 0, the onFieldChange in ActivityVideoSpeedBindingImpl has no
        // tracked field to respond to.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.event1Container = event1Container;
        this.videoPlayer = videoPlayer;
        this.rvSpeed = rvSpeed;
    }
}
