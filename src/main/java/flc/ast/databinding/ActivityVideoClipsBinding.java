/*
 * Holds seven views of one layout as final fields for screen code: a video player, a clip track
 * view, two text views, an image view, a frame layout and a container. The constructor hands the
 * component and root to ViewDataBinding and then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_video_clips.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final ImageView ivSave;
    public final StkRelativeLayout container;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    /**
     * Both the track view and the GSY player are outside library types; nothing here configures
     * them, so their setup belongs to the code that uses the binding.
     */
    public final ScrollClipVideoTrackView trackView;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoClipsBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivSave, StkRelativeLayout container, TextView tvEndTime, TextView tvStartTime,
            ScrollClipVideoTrackView trackView, StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.container = container;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.trackView = trackView;
        this.videoPlayer = videoPlayer;
    }
}
