/*
 * Exposes a frame-style item's two image views and its text view as final fields, each set once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFrameStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImageSelect;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ImageView ivImage;

    /**
     * ivImage comes before ivImageSelect in the parameter list even though the fields are assigned
     * in another order; only the parameter order matters to callers.
     */
    public ItemRvFrameStyleBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivImage, ImageView ivImageSelect, TextView tvText) {
        super(_bindingComponent, _root, 0);
        this.ivImageSelect = ivImageSelect;
        this.tvText = tvText;
        this.ivImage = ivImage;
    }

}
