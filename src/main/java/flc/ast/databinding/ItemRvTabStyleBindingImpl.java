/*
 * Implements ItemRvTabStyleBinding with only a dirty flag and no view-id table. The constructor
 * hands its one text view to the base, and the binding methods just set and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvTabStyleBindingImpl extends ItemRvTabStyleBinding  {

    public long mDirtyFlags;


    public ItemRvTabStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView textView) {
        super(bindingComponent, root, textView);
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock and before requestRebind, so the flag already shows pending
                // work once the rebind is requested.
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
        // Accepts any id and any value, null included, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
