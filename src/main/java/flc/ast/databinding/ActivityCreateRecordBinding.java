package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds this screen's four views in final fields that are assigned once, in the constructor.
 */
public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final StkRelativeLayout recordLayout;

  public final StkRecycleView recordList;

  public final TextView titleText;

  public ActivityCreateRecordBinding(DataBindingComponent bindingComponent,
      View root_, FrameLayout contentFrame,
      StkRelativeLayout recordLayout, StkRecycleView recordList,
      TextView titleText) {
    // The cast selects the parent constructor that takes Object. The 0 means no observable fields
    // are tracked.
    super((Object) bindingComponent, root_, 0);
    this.contentFrame = contentFrame;
    this.recordLayout = recordLayout;
    this.recordList = recordList;
    this.titleText = titleText;
  }
}
