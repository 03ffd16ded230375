/*
 * Implements ActivityPicFrameBinding over five views, among them a PhotoModelView, keeping only a
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicFrameBindingImpl extends ActivityPicFrameBinding  {

    /**
     * Five keys map to positions 1 to 5, built once at class load; each key is put only once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131363221, 4);
        sViewsWithIds.put(2131363284, 5);
    }

    public ActivityPicFrameBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            ImageView imageView, PhotoModelView photoModelView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView) {
        // Forwards the FrameLayout, ImageView, PhotoModelView, relative layout and recycle view in
        // the parent's order.
        super(bindingComponent, root, contentFrame, imageView, photoModelView, relativeLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set, though the value is discarded.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because this class tracks no observable fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
