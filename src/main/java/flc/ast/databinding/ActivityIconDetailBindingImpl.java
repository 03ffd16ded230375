/*
 * Backs the icon detail binding with one dirty flag: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. There are no variables or expressions, so binding never
 * changes a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityIconDetailBindingImpl extends ActivityIconDetailBinding  {

    /**
     * Five keys mapped to positions 1 to 5, built once when the class loads. The first key is the
     * same one that every table in these bindings maps to 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131363552, 3);
        sViewsWithIds.put(2131363510, 4);
        sViewsWithIds.put(2131363515, 5);
    }

    public ActivityIconDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout ivBack, ImageView ivIcon,
            TextView tvCollect, TextView tvCreate, TextView tvSave) {
        // Forwards the views unchanged, so the image lands in ivIcon and the three text views go
        // to tvCollect, tvCreate and tvSave in that order.
        super(bindingComponent, root, ivBack, ivIcon, tvCollect, tvCreate, tvSave);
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
