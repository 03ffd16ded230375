/*
 * Makes the video speed binding concrete with a one-bit rebind cycle. invalidateAll sets
 * mDirtyFlags and requests a rebind, hasPendingBindings reports whether the bit is set, and
 * executeBindings clears it without updating any view. No variables or observable fields exist, so
 * setVariable and onFieldChange do no work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding  {

    /** Maps each view id to its slot, 1 to 5. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order matches the constructor parameters, from ivBack at 1 to rvSpeed at 5.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.rvSpeed, 5);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            ImageView ivSave, StkRelativeLayout event1Container, StandardGSYVideoPlayer videoPlayer,
            RecyclerView rvSpeed) {
        super(bindingComponent, root, ivBack, ivSave, event1Container, videoPlayer, rvSpeed);
    }

    /**
     * Sets the dirty bit under the lock, then asks for a rebind after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check takes the same lock as the writes in invalidateAll and executeBindings, so a
        // flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means there is no change to react to; the superclass passed 0 local fields, so
        // none are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
