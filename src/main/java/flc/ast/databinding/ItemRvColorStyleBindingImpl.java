/*
 * Binds a list-item layout whose base class gets two image views, but binds no data: no variable
 * is stored, no field is observed and executeBindings only clears the pending flag. invalidateAll
 * and executeBindings take turns on mDirtyFlags, setting it to 1 and then back to 0, and
 * hasPendingBindings reports whether that flag is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvColorStyleBindingImpl extends ItemRvColorStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once when the class loads; the indexes start at 1, so a SparseIntArray lookup
        // that falls back to 0 marks an id that is not in the table.
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131362352, 2);
    }

    public long mDirtyFlags;


    public ItemRvColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivColor, ImageView ivCheck) {
        super(bindingComponent, root, ivColor, ivCheck);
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
