/*
 * Holds the lover icon list layout's views as typed final fields, filled once from the lookups
 * DataBinderMapperImpl passes in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_lover_icon_list.xml that the screen reads, in constructor order.
 * Each field is set once.
 */
public abstract class ActivityLoverIconListBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Filled from the view with id tv_add_icon; the field name does not match that spelling, so
     * search for both when renaming.
     */
    public final StkLinearLayout tvAddIcon;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvIcon;
    /**
     * tvNoData and tvTitle are both TextViews, so only their constructor positions keep them
     * apart.
     */
    public final TextView tvNoData;
    public final TextView tvTitle;

    public ActivityLoverIconListBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            SmartRefreshLayout refreshLayout, StkLinearLayout tvAddIcon, StkRelativeLayout event1Container,
            StkRecycleView rvIcon, TextView tvNoData, TextView tvTitle) {
        // Zero observable fields: this binding holds views and tracks no data. A field is null
        // when the mapper's lookup found no view with that id.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.tvAddIcon = tvAddIcon;
        this.event1Container = event1Container;
        this.rvIcon = rvIcon;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
}
