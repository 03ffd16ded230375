/*
 * Drives this binding with a one-flag scheme. mDirtyFlags becomes 1 on invalidateAll and stays
 * nonzero until executeBindings runs, and each access to it in this class is inside
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding  {

    /**
     * Seven keys, each mapped to one position from 1 to 7, with no gaps and no repeated key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362154, 4);
        sViewsWithIds.put(2131362341, 5);
        sViewsWithIds.put(2131363307, 6);
        sViewsWithIds.put(2131363284, 7);
    }

    public ActivityPicBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame,
            FrameLayout secondFrame, ImageView firstImage, ImageView secondImage, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, SeekBar seekBar) {
        // The two FrameLayouts and the two ImageViews each share a type, so argument order alone
        // decides which parent field receives each one.
        super(bindingComponent, root, firstFrame, secondFrame, firstImage, secondImage, relativeLayout, recycleView,
                seekBar);
    }

    /**
     * Marks the binding dirty before asking for a rebind, so a hasPendingBindings call in between
     * already sees true.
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
