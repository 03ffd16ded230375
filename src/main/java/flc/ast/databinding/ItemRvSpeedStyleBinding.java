/*
 * Holds the single text view of a speed-style item as a final field. The super call declares zero
 * observed local fields, so no data change is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSpeedStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView speedText;

    public ItemRvSpeedStyleBinding(DataBindingComponent _bindingComponent, View _root
        , TextView speedText) {
        super(_bindingComponent, _root, 0);
        this.speedText = speedText;
    }

}
