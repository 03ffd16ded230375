/*
 * Abstract binding that exposes two ImageViews and a TextView as final fields, each set once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClipsStyleBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ImageView selectedIcon;
    public final TextView durationText;

    public ItemRvClipsStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView thumbnail, ImageView selectedIcon, TextView durationText) {
        // A local field count of 0 tells ViewDataBinding nothing is observed, so no field change
        // can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.selectedIcon = selectedIcon;
        this.durationText = durationText;
    }
}
