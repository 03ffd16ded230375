/*
 * Holds four views as public final fields, set once by the constructor: a FrameLayout, two
 * StkRecycleViews and a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  public final FrameLayout ivBack;

  public final TextView noDataView;

  public final StkRecycleView rvCollect;

  public final StkRecycleView rvTab;

  /**
   * The two StkRecycleViews are told apart only by position: the first goes to rvCollect and the
   * second to rvTab.
   */
  public ActivityMyCollectBinding(DataBindingComponent bindingComponent,
      View root_, FrameLayout ivBack, StkRecycleView rvCollect,
      StkRecycleView rvTab, TextView noDataView) {
    super(bindingComponent, root_, 0);
    this.ivBack = ivBack;
    this.rvCollect = rvCollect;
    this.rvTab = rvTab;
    this.noDataView = noDataView;
  }
}
