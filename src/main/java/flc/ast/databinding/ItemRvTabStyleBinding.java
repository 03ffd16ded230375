package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rv_tab_style.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
    public final TextView tabText;

    public ItemRvTabStyleBinding(DataBindingComponent bindingComponent, View root, TextView tabText) {
        super(bindingComponent, root, 0);
        this.tabText = tabText;
    }
}
