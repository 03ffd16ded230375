package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the frame, the empty-state text and two lists. All four references are final after
 * construction.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final TextView emptyText;

  public final StkRecycleView firstList;

  public final StkRecycleView secondList;

  public ActivityMyCollectBinding(DataBindingComponent bindingComponent,
      View root_, FrameLayout contentFrame, StkRecycleView firstList,
      StkRecycleView secondList, TextView emptyText) {
    // Registers zero observable fields with the parent. The cast chooses the Object constructor
    // overload.
    super((Object) bindingComponent, root_, 0);
    this.contentFrame = contentFrame;
    this.firstList = firstList;
    this.secondList = secondList;
    this.emptyText = emptyText;
  }
}
