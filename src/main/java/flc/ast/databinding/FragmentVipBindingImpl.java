/*
 * Supplies the concrete FragmentVipBinding, passing two image views, a linear layout, two
 * RelativeLayouts, a StkRelativeLayout and two recycler lists to the superclass. No data is bound.
 * The only instance state is dirtyFlags, which invalidateAll raises before calling requestRebind
 * and executeBindings lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Filled once at class load and shared across instances; keys map to positions 1 through 8.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131363078, 1);
        viewIdIndex.put(2131363261, 2);
        viewIdIndex.put(2131362342, 3);
        viewIdIndex.put(2131362327, 4);
        viewIdIndex.put(2131363260, 5);
        viewIdIndex.put(2131363281, 6);
        viewIdIndex.put(2131363265, 7);
        viewIdIndex.put(2131363288, 8);
    }

    public FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, LinearLayout linearLayout, RelativeLayout firstRelativeLayout,
            StkRelativeLayout stkRelativeLayout, RelativeLayout secondRelativeLayout, StkRecycleView firstList,
            StkRecycleView secondList) {
        // Views are forwarded by position, so the two RelativeLayouts and the two lists must stay
        // in this order.
        super(bindingComponent, root, firstImage, secondImage, linearLayout, firstRelativeLayout, stkRelativeLayout,
                secondRelativeLayout, firstList, secondList);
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
                // Example: after executeBindings the flag is 0, and this returns false until
                // invalidateAll sets it to 1.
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
        // Accepts any id without keeping the value.
        return true;
    }

}
