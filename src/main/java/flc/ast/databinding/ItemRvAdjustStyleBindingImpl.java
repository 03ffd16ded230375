/*
 * Supplies the concrete ItemRvAdjustStyleBinding; it forwards its two views to the superclass,
 * binds no data and tracks only whether a rebind is pending in dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvAdjustStyleBindingImpl extends ItemRvAdjustStyleBinding {

    /**
     * Two-entry static table filled once at class load, mapping each key to position 1 or 2.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362340, 1);
        viewIdIndex.put(2131363565, 2);
    }

    public ItemRvAdjustStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView styleIcon,
            TextView styleLabel) {
        // styleIcon becomes ivIcon and styleLabel becomes tvText, matched by position.
        super(bindingComponent, root, styleIcon, styleLabel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called once the flag is set, so the scheduled executeBindings finds a pending pass to
        // clear.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
