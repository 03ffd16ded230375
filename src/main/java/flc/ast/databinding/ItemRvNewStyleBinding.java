/*
 * Keeps a new-style item's image, rounded image, check mark and title as final fields for direct
 * access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvNewStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final RoundImageView ivNewUrl;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the field order: ivNew, ivNewUrl, ivCheck, tvTitle.
     */
    public ItemRvNewStyleBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivNew, RoundImageView ivNewUrl, ImageView ivCheck, TextView tvTitle) {
        // Passing 0 observed local fields means the binding never listens for data changes on its
        // own.
        super(_bindingComponent, _root, 0);
        this.ivNew = ivNew;
        this.ivNewUrl = ivNewUrl;
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
    }

}
