/*
 * Supplies the concrete ActivityTwoClassifyListBinding, handing a frame container, a
 * SmartRefreshLayout, a relative layout, two recycler lists and a text view to the superclass. It
 * binds no variables; dirtyFlags alone records whether invalidateAll has asked for a pass that
 * executeBindings has not yet run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTwoClassifyListBindingImpl extends ActivityTwoClassifyListBinding {

    /**
     * Shared static lookup filled once by the block below, mapping each integer key to a position
     * from 1.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131363565, 2);
        viewIdIndex.put(2131363287, 3);
        viewIdIndex.put(2131363261, 4);
        viewIdIndex.put(2131362175, 5);
        viewIdIndex.put(2131363284, 6);
        viewIdIndex.put(2131363539, 7);
    }

    public ActivityTwoClassifyListBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container,
            SmartRefreshLayout refreshLayout, StkRelativeLayout relativeLayout, StkRecycleView firstList,
            StkRecycleView secondList, TextView textView) {
        super(bindingComponent, root, container, refreshLayout, relativeLayout, firstList, secondList, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass consists only of clearing the flag, which ends the
            // pending state.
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
        // No field is observed, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
