/*
 * Holds a tool-style item's two image views as final fields, with no observed data fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvToolStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImage;

    /**
     * ivIcon comes before ivImage; swapping the arguments would swap which view each field refers
     * to.
     */
    public ItemRvToolStyleBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivIcon, ImageView ivImage) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
    }

}
