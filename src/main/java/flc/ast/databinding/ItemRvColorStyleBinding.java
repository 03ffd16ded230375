package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rv_color_style.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ItemRvColorStyleBinding extends ViewDataBinding {
    public final ImageView ivColor;
    public final ImageView ivCheck;

    public ItemRvColorStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivColor,
            ImageView ivCheck) {
        super(bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.ivCheck = ivCheck;
    }
}
