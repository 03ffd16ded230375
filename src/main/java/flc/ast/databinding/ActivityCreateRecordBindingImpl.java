/*
 * Runs this binding on a single dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No view is touched, because
 * nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCreateRecordBindingImpl extends ActivityCreateRecordBinding  {

    /**
     * Filled once at class load, mapping four keys to positions 1 to 4. A key that is not in the
     * table reads as SparseIntArray's default of 0, which no entry uses.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131363261, 2);
        sViewsWithIds.put(2131363286, 3);
        sViewsWithIds.put(2131363540, 4);
    }

    public ActivityCreateRecordBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            StkRelativeLayout event1Container, StkRecycleView rvRecord, TextView noDataView) {
        super(bindingComponent, root, ivBack, event1Container, rvRecord, noDataView);
    }

    /**
     * The flag is set while holding the lock, and requestRebind runs only after the lock is
     * released.
     */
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

    /**
     * Reports any variable id as set while storing nothing.
     */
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
