/*
 * Backs ItemRvFrameStyleBinding with a binding that tracks nothing but a dirty flag: invalidateAll
 * raises it and asks for a rebind, executeBindings lowers it, and no view is ever updated from
 * data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvFrameStyleBindingImpl extends ItemRvFrameStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Same three ids and indexes as the filter-style table.
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131362352, 2);
        sViewsWithIds.put(2131363537, 3);
    }

    public long mDirtyFlags;


    /**
     * previewImage lands in ivImage, frameImage in ivImageSelect and nameText in tvText.
     */
    public ItemRvFrameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView previewImage, ImageView frameImage, TextView nameText) {
        super(bindingComponent, root, previewImage, frameImage, nameText);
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
        // Called after leaving the synchronized block, so the rebind request runs without holding
        // this object's lock. The flag is already 1 by then, so hasPendingBindings reports true
        // until executeBindings clears it.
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
