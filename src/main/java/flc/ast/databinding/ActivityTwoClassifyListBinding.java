/*
 * Provides six views of one layout as final fields: a refresh layout, a relative container, two
 * recycler lists, a frame layout and a text view. A subclass fills them through the constructor
 * after ViewDataBinding receives the component and root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_two_classify_list.xml that the screen reads, in constructor order.
 * Each field is set once.
 */
public abstract class ActivityTwoClassifyListBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    /**
     * The refresh layout comes from the SmartRefreshLayout library, and the binding holds it
     * without adding any refresh listener.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRelativeLayout container;
    public final StkRecycleView rvCartoon;
    public final StkRecycleView rvTab;
    public final TextView tvTitle;

    public ActivityTwoClassifyListBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            SmartRefreshLayout refreshLayout, StkRelativeLayout container, StkRecycleView rvCartoon,
            StkRecycleView rvTab, TextView tvTitle) {
        // The 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.rvCartoon = rvCartoon;
        this.rvTab = rvTab;
        this.tvTitle = tvTitle;
    }
}
