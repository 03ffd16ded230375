/*
 * Implements ItemRvToolStyleBinding without data: two image views are wired in at construction,
 * and mDirtyFlags, guarded by this object's lock, is the only state the binding methods change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvToolStyleBindingImpl extends ItemRvToolStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two entries, with indexes 1 and 2; the first key also appears in the icon, new, record
        // and two-cartoon tables.
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131362337, 2);
    }

    public long mDirtyFlags;


    /**
     * iconImageView becomes ivIcon and toolImageView becomes ivImage.
     */
    public ItemRvToolStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView iconImageView, ImageView toolImageView) {
        super(bindingComponent, root, iconImageView, toolImageView);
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
        // Returning false means no field change ever calls for a rebind.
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
