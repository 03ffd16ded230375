/*
 * Supplies the concrete ItemRvClipsStyleBinding, forwarding its three views to the superclass; it
 * binds no data and keeps only dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvClipsStyleBindingImpl extends ItemRvClipsStyleBinding {

    /**
     * Filled once by the static block below; its keys map to positions 1, 2 and 3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362352, 1);
        viewIdIndex.put(2131362146, 2);
        viewIdIndex.put(2131363537, 3);
    }

    public ItemRvClipsStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView thumbnail,
            ImageView selectedIcon, TextView durationText) {
        super(bindingComponent, root, thumbnail, selectedIcon, durationText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this pass only clears the pending flag.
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
        // Runs after the synchronized block, once the flag already reads 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

}
