/*
 * Abstract binding that exposes one ImageView and one TextView as final fields, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAdjustStyleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvText;

    public ItemRvAdjustStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivIcon, TextView tvText) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
