/*
 * Backs ItemRvRecordStyleBinding with a binding that only keeps track of pending work:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings reads it. No view content is set here; the views come in through the
 * constructor and stay fixed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvRecordStyleBindingImpl extends ItemRvRecordStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once at class load. A key outside these three reads back as 0 from
        // SparseIntArray.get, which is below every stored index.
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131363521, 2);
        sViewsWithIds.put(2131362333, 3);
    }

    public long mDirtyFlags;


    /**
     * Arguments are passed to the base constructor in the same order.
     */
    public ItemRvRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout recordContainer, RoundImageView roundImage, TextView titleText) {
        super(bindingComponent, root, recordContainer, roundImage, titleText);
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call counts as handled whatever the id, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
