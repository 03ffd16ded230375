/*
 * Implements ItemRvIconStyleBinding without data: the views are fixed at construction, and the
 * only state is mDirtyFlags, which moves between 0 and 1 as invalidateAll and executeBindings run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvIconStyleBindingImpl extends ItemRvIconStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three entries mapping to indexes 1, 2 and 3; the table is identical to the two-cartoon
        // item's.
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131362330, 2);
        sViewsWithIds.put(2131363513, 3);
    }

    /**
     * Zero means nothing is pending, and the only other value ever written is 1, by invalidateAll.
     * Every read and write of it in this class happens inside synchronized(this).
     */
    public long mDirtyFlags;


    /**
     * Arguments are passed to the base constructor in the same order.
     */
    public ItemRvIconStyleBindingImpl(@NonNull View root, ImageView ivIcon, TextView tvTitle, @Nullable DataBindingComponent bindingComponent, RoundImageView ivIconUrl) {
        super(root, ivIcon, tvTitle, bindingComponent, ivIconUrl);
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
        // No observable field is registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
