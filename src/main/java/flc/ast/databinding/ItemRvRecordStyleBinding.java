/*
 * Holds a record-style item's container, rounded image and title text as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout recordContainer;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches the field order: container, image, title.
     */
    public ItemRvRecordStyleBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout recordContainer, RoundImageView roundImage, TextView titleText) {
        // Zero local fields: no observable data is tracked, and the three views are only stored.
        super(_bindingComponent, _root, 0);
        this.recordContainer = recordContainer;
        this.roundImage = roundImage;
        this.titleText = titleText;
    }

}
