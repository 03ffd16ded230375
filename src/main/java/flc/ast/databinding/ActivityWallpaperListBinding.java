/*
 * Provides five views of one layout as final fields: a refresh layout, a recycler list, two text
 * views and a frame layout. Because tvNoData and tvTitle share a type, a subclass that passes them
 * in swapped order would still compile but bind the wrong views.
 */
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
    public final FrameLayout ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvList;
    public final TextView tvNoData;
    public final TextView tvTitle;

    public ActivityWallpaperListBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            SmartRefreshLayout refreshLayout, StkRecycleView rvList, TextView tvNoData, TextView tvTitle) {
        // Zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
}
