/*
 * Completes ItemRvNewStyleBinding with a binding that holds no data: setVariable ignores what it
 * gets, onFieldChange never asks for a rebind, and executeBindings only resets mDirtyFlags. That
 * flag is the one piece of shared state, and this object's monitor guards it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvNewStyleBindingImpl extends ItemRvNewStyleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five entries with indexes 1 through 5; every key is distinct, so each put adds a new
        // entry.
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131363079, 2);
        sViewsWithIds.put(2131362330, 3);
        sViewsWithIds.put(2131363513, 4);
        sViewsWithIds.put(2131362357, 5);
    }

    public long mDirtyFlags;


    /**
     * Arguments are passed to the base constructor in the same order.
     */
    public ItemRvNewStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivNew, RoundImageView ivNewUrl, ImageView ivCheck, TextView tvTitle) {
        super(bindingComponent, root, ivNew, ivNewUrl, ivCheck, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taking the lock makes the read see the latest value written by invalidateAll or
        // executeBindings on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        // Clearing the flag is all a binding pass does; with no variables, there is nothing to
        // push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
