/*
 * Supplies the concrete ActivitySelectAlbumBinding, forwarding two frame containers, a linear and
 * a relative layout, two recycler lists and three text views to the superclass. No data is bound,
 * so the class only tracks whether a rebind is pending through dirtyFlags, which invalidateAll
 * sets and executeBindings resets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectAlbumBindingImpl extends ActivitySelectAlbumBinding {

    /**
     * Static table populated once at class load; keys map to positions 1 upward, and a repeated
     * key would replace the earlier entry.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131363259, 1);
        viewIdIndex.put(2131362153, 2);
        viewIdIndex.put(2131363565, 3);
        viewIdIndex.put(2131363084, 4);
        viewIdIndex.put(2131362159, 5);
        viewIdIndex.put(2131363287, 6);
        viewIdIndex.put(2131363284, 7);
        viewIdIndex.put(2131363540, 8);
        viewIdIndex.put(2131363511, 9);
    }

    public ActivitySelectAlbumBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstContainer,
            FrameLayout secondContainer, LinearLayout linearLayout, RelativeLayout relativeLayout,
            StkRecycleView firstList, StkRecycleView secondList, TextView firstText, TextView secondText,
            TextView thirdText) {
        // Order matters: the superclass receives the views by position, so swapping two lists or
        // texts here swaps their fields.
        super(bindingComponent, root, firstContainer, secondContainer, linearLayout, relativeLayout, firstList,
                secondList, firstText, secondText, thirdText);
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
        // requestRebind runs after the synchronized block ends, so the lock is not held while the
        // pass is scheduled.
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
