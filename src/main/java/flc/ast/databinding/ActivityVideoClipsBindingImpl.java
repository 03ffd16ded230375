/*
 * Supplies the concrete ActivityVideoClipsBinding, forwarding a frame container, an image view, a
 * relative layout, two text views, a ScrollClipVideoTrackView and a StandardGSYVideoPlayer to the
 * superclass. Nothing is bound to data. invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and read dirtyFlags, the one piece of instance state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Holds 0 or 1 only; every read and write in this class happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131362350, 2);
        viewIdIndex.put(2131363261, 3);
        viewIdIndex.put(2131365207, 4);
        viewIdIndex.put(2131365210, 5);
        viewIdIndex.put(2131363585, 6);
        viewIdIndex.put(2131363584, 7);
    }

    public ActivityVideoClipsBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container,
            ImageView imageView, StkRelativeLayout relativeLayout, TextView firstText, TextView secondText,
            ScrollClipVideoTrackView trackView, StandardGSYVideoPlayer player) {
        super(bindingComponent, root, container, imageView, relativeLayout, firstText, secondText, trackView, player);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when the flag is exactly 0; any nonzero value counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while keeping nothing, so callers see every variable as
        // accepted.
        return true;
    }

}
