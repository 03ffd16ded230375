/*
 * Supplies the concrete ActivityWallpaperListBinding, forwarding a FrameLayout, a
 * SmartRefreshLayout, a recycler view and two text views to the superclass. No variables are
 * bound; dirtyFlags is the only instance state and marks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {

    /**
     * Filled once when the class loads and shared by all instances; keys map to positions 1 to 5.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131363565, 2);
        viewIdIndex.put(2131362175, 3);
        viewIdIndex.put(2131363284, 4);
        viewIdIndex.put(2131363539, 5);
    }

    /**
     * tvNoData and tvTitle are matched by position only.
     */
    public ActivityWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            SmartRefreshLayout refreshLayout, StkRecycleView rvList, TextView tvNoData, TextView tvTitle) {
        // The five views reach the superclass in parameter order, so reordering parameters here
        // reassigns fields.
        super(bindingComponent, root, ivBack, refreshLayout, rvList, tvNoData, tvTitle);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value discarded; nothing in this class is updated by
        // it.
        return true;
    }

}
