/*
 * Keeps a single dirty flag for this binding. invalidateAll raises it and requests a rebind, and
 * executeBindings lowers it without any view work, because nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding  {

    /**
     * Five keys mapped to positions 1 to 5, fixed at class load; any key not listed reads as 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131363565, 2);
        sViewsWithIds.put(2131363287, 3);
        sViewsWithIds.put(2131363284, 4);
        sViewsWithIds.put(2131363539, 5);
    }

    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            StkRecycleView firstList, StkRecycleView secondList, TextView emptyText) {
        // The renamed arguments pass straight through: contentFrame becomes ivBack, firstList
        // becomes rvCollect, secondList becomes rvTab and emptyText becomes noDataView.
        super(bindingComponent, root, contentFrame, firstList, secondList, emptyText);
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

    /**
     * Any variable id is accepted and reported as set, yet nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since no observable fields are tracked.
     */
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
