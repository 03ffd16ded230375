/*
 * Holds a two-cartoon item's image, rounded image and title as final fields for direct access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvTwoCartoonStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCartoon;
    @NonNull
    public final RoundImageView ivCartoonUrl;
    @NonNull
    public final TextView tvTitle;

    /**
     * Same parameter shape as the icon-style base: the root, two views, the binding component,
     * then the rounded image. The super call passes 0 observed local fields.
     */
    public ItemRvTwoCartoonStyleBinding(View _root, ImageView ivCartoon, TextView tvTitle,
        DataBindingComponent _bindingComponent, RoundImageView ivCartoonUrl) {
        super(_bindingComponent, _root, 0);
        this.ivCartoon = ivCartoon;
        this.ivCartoonUrl = ivCartoonUrl;
        this.tvTitle = tvTitle;
    }

}
