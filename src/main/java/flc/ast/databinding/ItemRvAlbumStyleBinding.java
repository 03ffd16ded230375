/*
 * Abstract binding that keeps a RoundImageView, an ImageView and a TextView as final fields, each
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvAlbumStyleBinding extends ViewDataBinding {
    public final RoundImageView albumCover;
    public final ImageView selectedIcon;
    public final TextView albumName;

    /**
     * Note the order: root first, binding component fourth; each field is then set from the
     * parameter of the same name.
     */
    public ItemRvAlbumStyleBinding(View _root, ImageView selectedIcon, TextView albumName, DataBindingComponent _bindingComponent, RoundImageView albumCover) {
        super(_bindingComponent, _root, 0);
        this.albumCover = albumCover;
        this.selectedIcon = selectedIcon;
        this.albumName = albumName;
    }
}
