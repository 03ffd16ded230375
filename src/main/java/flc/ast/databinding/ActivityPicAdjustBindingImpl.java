/*
 * The parent holds this binding's views, which include three SeekBars and two ImageViews. This
 * class keeps only a dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings resets.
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

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding  {

    /**
     * Eight keys map to positions 1 through 8, built once at class load; looking up a missing key
     * gives 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362335, 4);
        sViewsWithIds.put(2131363304, 5);
        sViewsWithIds.put(2131363303, 6);
        sViewsWithIds.put(2131363306, 7);
        sViewsWithIds.put(2131363287, 8);
    }

    public ActivityPicAdjustBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            ImageView firstImage, ImageView secondImage, StkRelativeLayout relativeLayout, StkRecycleView recycleView,
            SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar) {
        // Views are passed by position, and three SeekBars of the same type follow the recycle
        // view, so their order here fixes which parent field each one fills.
        super(bindingComponent, root, contentFrame, firstImage, secondImage, relativeLayout, recycleView, firstSeekBar,
                secondSeekBar, thirdSeekBar);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag to 0 is all that happens here, so hasPendingBindings returns false right
     * after a rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
