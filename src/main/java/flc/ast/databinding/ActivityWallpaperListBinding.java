package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_wallpaper_list.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final SmartRefreshLayout b;
    public final StkRecycleView c;
    public final TextView d;
    public final TextView e;

    public ActivityWallpaperListBinding(DataBindingComponent bindingComponent, View root, FrameLayout a,
            SmartRefreshLayout b, StkRecycleView c, TextView d, TextView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
