/*
 * Supplies the concrete ItemRvAlbumStyleBinding, passing its three views through unchanged and
 * binding no data; dirtyFlags alone tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvAlbumStyleBindingImpl extends ItemRvAlbumStyleBinding {

    /**
     * Static three-entry table, filled once at load, mapping keys to positions 1 to 3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362341, 1);
        viewIdIndex.put(2131363563, 2);
        viewIdIndex.put(2131362352, 3);
    }

    public ItemRvAlbumStyleBindingImpl(View root, ImageView selectedIcon, TextView albumName,
            DataBindingComponent bindingComponent, RoundImageView albumCover) {
        // Arguments keep the superclass's unusual order, with root first and the binding component
        // fourth.
        super(root, selectedIcon, albumName, bindingComponent, albumCover);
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
            // Example: before any invalidateAll the long defaults to 0, so the result is false.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this is never true.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
