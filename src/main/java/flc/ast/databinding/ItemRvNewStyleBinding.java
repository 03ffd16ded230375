package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the four views of a list item. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class ItemRvNewStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final ImageView sizeImage;
    @NonNull
    public final TextView titleText;

    public ItemRvNewStyleBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView coverImage, RoundImageView roundImage, ImageView sizeImage, TextView titleText) {
        // The Object cast chooses that superclass constructor. Passing 0 local fields means
        // nothing observable is tracked, so no field change can trigger a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.roundImage = roundImage;
        this.sizeImage = sizeImage;
        this.titleText = titleText;
    }

}
