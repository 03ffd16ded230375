/*
 * Makes the home binding concrete, with rebinding reduced to a single dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. setVariable and onFieldChange hold no state, and the static table
 * maps six view ids to slots 1 to 6.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /** Maps each view id to its slot, 1 to 6. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the constructor order, from rvHomeList at 1 through tvSetWallpaper at 6.
        sViewsWithIds.put(R.id.rvHomeList, 1);
        sViewsWithIds.put(R.id.tvHomeListTitle, 2);
        sViewsWithIds.put(R.id.tvWallpaperList, 3);
        sViewsWithIds.put(R.id.tvTwoClassify, 4);
        sViewsWithIds.put(R.id.tvMyCollect, 5);
        sViewsWithIds.put(R.id.tvSetWallpaper, 6);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvHomeList,
            TextView tvHomeListTitle, TextView tvWallpaperList, TextView tvTwoClassify, TextView tvMyCollect,
            TextView tvSetWallpaper) {
        super(bindingComponent, root, rvHomeList, tvHomeListTitle, tvWallpaperList, tvTwoClassify, tvMyCollect,
                tvSetWallpaper);
    }

    /**
     * Sets the dirty bit under the lock, then asks for a rebind after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bit is written under the lock so it stays consistent with hasPendingBindings and
            // executeBindings, which read and clear it under the same monitor.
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

    /**
     * Accepts any id and value, stores nothing, and always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // FragmentHomeBinding passed 0 local fields, so there is no field change to handle.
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
