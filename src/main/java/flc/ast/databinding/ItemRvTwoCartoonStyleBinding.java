package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the views of a cartoon list item. Each field is assigned once in the constructor and never
 * reassigned.
 */
public abstract class ItemRvTwoCartoonStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cartoonImage;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView titleText;

    public ItemRvTwoCartoonStyleBinding(View _root, ImageView cartoonImage, TextView titleText,
        DataBindingComponent _bindingComponent, RoundImageView roundImage) {
        // The Object cast selects that superclass constructor. Passing 0 local fields means no
        // observable objects are watched.
        super((Object) _bindingComponent, _root, 0);
        this.cartoonImage = cartoonImage;
        this.roundImage = roundImage;
        this.titleText = titleText;
    }

}
