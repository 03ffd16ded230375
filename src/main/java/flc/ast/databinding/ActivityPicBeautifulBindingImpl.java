/*
 * Implements ActivityPicBeautifulBinding with a dirty flag and no bound data. The six views,
 * including a RoundImageView and two SeekBars, are forwarded to the parent, and each rebind just
 * clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicBeautifulBindingImpl extends ActivityPicBeautifulBinding  {

    /**
     * Six keys map to positions 1 through 6. They are set in a static initializer, so the table
     * exists before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362341, 4);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131363308, 6);
    }

    public ActivityPicBeautifulBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            RoundImageView roundImage, ImageView imageView, StkRelativeLayout relativeLayout, SeekBar firstSeekBar,
            SeekBar secondSeekBar) {
        // The RoundImageView comes before the plain ImageView, and the two SeekBars follow the
        // relative layout in the order the parent expects.
        super(bindingComponent, root, contentFrame, roundImage, imageView, relativeLayout, firstSeekBar, secondSeekBar);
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
     * Returns true on every call, whatever the id or value, and keeps no reference to the value.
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
