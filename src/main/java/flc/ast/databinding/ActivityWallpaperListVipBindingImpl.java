/*
 * Supplies the concrete ActivityWallpaperListVipBinding, forwarding a SmartRefreshLayout, a
 * StkLinearLayout, a relative layout, a recycler view and two text views to the superclass.
 * Nothing is bound to data, so the work reduces to keeping dirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperListVipBindingImpl extends ActivityWallpaperListVipBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Zero means no pass is pending; this class writes only 0 and 1, each time while holding the
     * instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131363565, 2);
        viewIdIndex.put(2131363080, 3);
        viewIdIndex.put(2131363261, 4);
        viewIdIndex.put(2131362175, 5);
        viewIdIndex.put(2131363284, 6);
        viewIdIndex.put(2131363539, 7);
    }

    public ActivityWallpaperListVipBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkLinearLayout tvAddIcon, StkRelativeLayout event1Container,
            StkRecycleView rvList, TextView tvNoData, TextView tvTitle) {
        super(bindingComponent, root, refreshLayout, tvAddIcon, event1Container, rvList, tvNoData, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass because no expression or variable feeds the views.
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
            // Raised before requestRebind so the pending state is already visible when the pass is
            // scheduled.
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
