/*
 * Implements ActivityPicFilterBinding over five views: one FrameLayout, two ImageViews, a relative
 * layout and a recycle view. Its only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    /**
     * Five keys map to positions 1 to 5. A key outside the table reads as 0, a position that no
     * entry holds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362341, 4);
        sViewsWithIds.put(2131363284, 5);
    }

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            ImageView firstImage, ImageView secondImage, StkRelativeLayout relativeLayout, StkRecycleView recycleView) {
        // firstImage and secondImage share a type, so their order here decides which parent field
        // receives each.
        super(bindingComponent, root, contentFrame, firstImage, secondImage, relativeLayout, recycleView);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a change notice is never acted on.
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
