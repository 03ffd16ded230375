/*
 * Holds eight views of one layout as final fields for screen code: a frame layout, three image
 * views, three text views and a container. The constructor hands the binding component and root to
 * ViewDataBinding, then stores each view. Callers must pass the views in the declared order,
 * because several share a type and a swap would still compile.
 */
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
    public final FrameLayout flSetWallpaper;
    public final ImageView ivDetailBack;
    public final ImageView ivImg;
    public final ImageView ivVip;
    public final StkRelativeLayout event1Container;
    public final TextView tvCollect;
    public final TextView tvCreate;
    public final TextView tvSave;

    public ActivityWallpaperDetailBinding(DataBindingComponent bindingComponent, View root, FrameLayout flSetWallpaper,
            ImageView ivDetailBack, ImageView ivImg, ImageView ivVip, StkRelativeLayout event1Container,
            TextView tvCollect, TextView tvCreate, TextView tvSave) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.flSetWallpaper = flSetWallpaper;
        this.ivDetailBack = ivDetailBack;
        this.ivImg = ivImg;
        this.ivVip = ivVip;
        this.event1Container = event1Container;
        this.tvCollect = tvCollect;
        this.tvCreate = tvCreate;
        this.tvSave = tvSave;
    }
}
