package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_wallpaper_list_vip.xml that the screen reads, in constructor order.
 * Each field is set once.
 */
public abstract class ActivityWallpaperListVipBinding extends ViewDataBinding {
    public final SmartRefreshLayout a;
    public final StkLinearLayout b;
    public final StkRelativeLayout c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView f;

    public ActivityWallpaperListVipBinding(DataBindingComponent bindingComponent, View root, SmartRefreshLayout a,
            StkLinearLayout b, StkRelativeLayout c, StkRecycleView d, TextView e, TextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
