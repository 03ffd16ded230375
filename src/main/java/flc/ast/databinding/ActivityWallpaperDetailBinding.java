package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_wallpaper_detail.xml that the screen reads, in constructor order.
 * Each field is set once.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkRelativeLayout e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityWallpaperDetailBinding(DataBindingComponent bindingComponent, View root, FrameLayout a, ImageView b,
            ImageView c, ImageView d, StkRelativeLayout e, TextView f, TextView g, TextView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
