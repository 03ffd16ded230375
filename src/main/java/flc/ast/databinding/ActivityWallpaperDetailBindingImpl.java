/*
 * Supplies the concrete ActivityWallpaperDetailBinding, passing a FrameLayout, three image views,
 * a relative layout and three text views to the superclass. Since it binds no data, it keeps only
 * dirtyFlags, which invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    /**
     * Class-level table filled once by the static block; each of its keys maps to a position
     * between 1 and 8.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362341, 1);
        viewIdIndex.put(2131362326, 2);
        viewIdIndex.put(2131363261, 3);
        viewIdIndex.put(2131363552, 4);
        viewIdIndex.put(2131363510, 5);
        viewIdIndex.put(2131363515, 6);
        viewIdIndex.put(2131362161, 7);
        viewIdIndex.put(2131362357, 8);
    }

    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout flSetWallpaper, ImageView ivDetailBack, ImageView ivImg, ImageView ivVip,
            StkRelativeLayout event1Container, TextView tvCollect, TextView tvCreate, TextView tvSave) {
        // Parameters go on in the order they are declared, since the superclass assigns its fields
        // by position.
        super(bindingComponent, root, flSetWallpaper, ivDetailBack, ivImg, ivVip, event1Container, tvCollect,
                tvCreate, tvSave);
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
            // Example: a fresh flag of 0 gives false; after invalidateAll it is 1 and gives true.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
