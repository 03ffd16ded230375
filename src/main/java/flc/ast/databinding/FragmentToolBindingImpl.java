/*
 * Supplies the concrete FragmentToolBinding, handing a linear layout, a relative layout, a
 * StkRelativeLayout, two recycler lists and a text view to the superclass. It binds no data;
 * dirtyFlags records a pending rebind between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    /**
     * Static table built once in the block below; keys map to positions 1 through 6.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131363078, 1);
        viewIdIndex.put(2131363284, 2);
        viewIdIndex.put(2131363261, 3);
        viewIdIndex.put(2131363258, 4);
        viewIdIndex.put(2131363286, 5);
        viewIdIndex.put(2131363540, 6);
    }

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
            RelativeLayout relativeLayout, StkRelativeLayout eventContainer,
            StkRecycleView firstList, StkRecycleView secondList, TextView textView) {
        super(bindingComponent, root, linearLayout, relativeLayout, eventContainer, firstList, secondList, textView);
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
            // Only an exact 0 means nothing is pending; the 1 left by invalidateAll yields true.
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
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as used but stores none of them.
        return true;
    }

}
