/*
 * Keeps six views of one layout as final fields: a refresh layout, a stark linear layout, a
 * container, a recycler list and two text views. Unlike ActivityWallpaperListBinding, it has no
 * frame layout, and tvAddIcon is typed as StkLinearLayout rather than a TextView.
 */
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
    public final SmartRefreshLayout refreshLayout;
    public final StkLinearLayout tvAddIcon;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvList;
    public final TextView tvNoData;
    public final TextView tvTitle;

    public ActivityWallpaperListVipBinding(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkLinearLayout tvAddIcon, StkRelativeLayout event1Container,
            StkRecycleView rvList, TextView tvNoData, TextView tvTitle) {
        // The 0 passed up means ViewDataBinding registers no observable fields.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.tvAddIcon = tvAddIcon;
        this.event1Container = event1Container;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
}
