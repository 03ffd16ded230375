/*
 * Wires a filter-style item's views into ItemRvFilterStyleBinding and keeps only a single dirty
 * flag. It binds no variables, so setVariable accepts any id and value and executeBindings just
 * marks the bindings as done. The views come in once through the constructor; after that only the
 * flag changes.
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

public class ItemRvFilterStyleBindingImpl extends ItemRvFilterStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131362352, 2);
        sViewsWithIds.put(2131363537, 3);
    }

    public long mDirtyFlags;


    /**
     * Parameters reach the base in a shuffled order: ivCheckView becomes imageView, nameTextView
     * becomes textView and ivThumbView becomes roundImage.
     */
    public ItemRvFilterStyleBindingImpl(@NonNull View root, ImageView ivCheckView, TextView nameTextView, @Nullable DataBindingComponent bindingComponent, RoundImageView ivThumbView) {
        super(root, ivCheckView, nameTextView, bindingComponent, ivThumbView);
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
        // Returns true for every id and value, null included, without storing anything.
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
