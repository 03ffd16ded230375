/*
 * Declares four views as public final fields that callers read directly: a FrameLayout, a
 * StkRelativeLayout, a StkRecycleView and a TextView. The constructor sets each field once, and
 * ActivityCreateRecordBindingImpl supplies the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  public final FrameLayout ivBack;

  public final StkRelativeLayout event1Container;

  public final StkRecycleView rvRecord;

  public final TextView noDataView;

  public ActivityCreateRecordBinding(DataBindingComponent bindingComponent,
      View root_, FrameLayout ivBack,
      StkRelativeLayout event1Container, StkRecycleView rvRecord,
      TextView noDataView) {
    // Zero is passed as ViewDataBinding's count of observable local fields, so none are tracked,
    // which matches onFieldChange in the Impl always returning false.
    super(bindingComponent, root_, 0);
    this.ivBack = ivBack;
    this.event1Container = event1Container;
    this.rvRecord = rvRecord;
    this.noDataView = noDataView;
  }
}
