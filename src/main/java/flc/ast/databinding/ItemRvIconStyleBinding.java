/*
 * Holds an icon-style item's plain icon, rounded icon and title as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvIconStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RoundImageView ivIconUrl;
    @NonNull
    public final TextView tvTitle;

    /**
     * The binding component comes fourth, after the root and two views, and the rounded image
     * comes last; every subclass must pass its arguments in this order.
     */
    public ItemRvIconStyleBinding(View _root, ImageView ivIcon, TextView tvTitle,
        DataBindingComponent _bindingComponent, RoundImageView ivIconUrl) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivIconUrl = ivIconUrl;
        this.tvTitle = tvTitle;
    }

}
