/*
 * Implements ActivityPicCutOutBinding over seven views, including a PhotoModelView and a SeekBar.
 * The class holds only mDirtyFlags, set by invalidateAll and cleared by executeBindings, with no
 * variables, observed fields or expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicCutOutBindingImpl extends ActivityPicCutOutBinding  {

    /**
     * Seven keys mapped to positions 1 to 7, built once when the class loads and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362154, 4);
        sViewsWithIds.put(2131363221, 5);
        sViewsWithIds.put(2131363307, 6);
        sViewsWithIds.put(2131363284, 7);
    }

    public ActivityPicCutOutBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame,
            FrameLayout secondFrame, ImageView imageView, PhotoModelView photoModelView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, SeekBar seekBar) {
        // Uses the same firstFrame, secondFrame order as the background screen; the two
        // FrameLayouts are told apart only by position.
        super(bindingComponent, root, firstFrame, secondFrame, imageView, photoModelView, relativeLayout, recycleView,
                seekBar);
    }

    /**
     * Example: a fresh call sets mDirtyFlags to 1, so hasPendingBindings returns true, and after
     * the scheduled executeBindings the flag is 0 again.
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

    /**
     * Always reports success and stores nothing.
     */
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
