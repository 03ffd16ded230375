/*
 * Holds the three views of a filter-style list item, an image, a rounded image and a text view, as
 * final fields that callers reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvFilterStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView textView;

    public ItemRvFilterStyleBinding(View _root, ImageView imageView, TextView textView,
        DataBindingComponent _bindingComponent, RoundImageView roundImage) {
        // Zero observed local fields, which is why the subclass's onFieldChange has nothing to
        // react to.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.roundImage = roundImage;
        this.textView = textView;
    }

}
