/*
 * Supplies the concrete ActivityVideoMergerBinding, passing a frame container, an image view, a
 * relative layout, a recycler view and a StandardGSYVideoPlayer to the superclass. No data is
 * bound; the class only tracks a pending rebind in dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoMergerBindingImpl extends ActivityVideoMergerBinding {

    /**
     * Static, so it is filled once at class load and shared by every instance; keys map to
     * positions 1 to 5.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131362350, 2);
        viewIdIndex.put(2131363261, 3);
        viewIdIndex.put(2131365207, 4);
        viewIdIndex.put(2131363284, 5);
    }

    public ActivityVideoMergerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container,
            ImageView imageView, StkRelativeLayout relativeLayout, StkRecycleView recyclerView,
            StandardGSYVideoPlayer player) {
        super(bindingComponent, root, container, imageView, relativeLayout, recyclerView, player);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag first means hasPendingBindings already reports true when
            // requestRebind schedules the pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change is never reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
