/*
 * Binds a screen whose seven views, from a FrameLayout and a SmartRefreshLayout to two TextViews,
 * pass to the parent unchanged. This class only tracks whether a rebind is pending, through
 * mDirtyFlags, and each access in this class is guarded by its own monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLoverIconListBindingImpl extends ActivityLoverIconListBinding  {

    /**
     * Seven keys, each mapped once to a position from 1 to 7. The table is built in a static
     * block, so every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131363565, 2);
        sViewsWithIds.put(2131363080, 3);
        sViewsWithIds.put(2131363261, 4);
        sViewsWithIds.put(2131362175, 5);
        sViewsWithIds.put(2131363284, 6);
        sViewsWithIds.put(2131363539, 7);
    }

    public ActivityLoverIconListBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame,
            SmartRefreshLayout refreshLayout, StkLinearLayout linearLayout, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, TextView firstText, TextView secondText) {
        // firstText and secondText share a type, so swapping them here would still compile but
        // hand each to the other's parent field.
        super(bindingComponent, root, contentFrame, refreshLayout, linearLayout, relativeLayout, recycleView,
                firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings next runs, and reads the flag under
     * the same lock that writes it.
     */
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
