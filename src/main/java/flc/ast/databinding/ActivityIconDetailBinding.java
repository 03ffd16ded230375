/*
 * Declares this screen's views as public fields that callers use directly, while
 * ActivityIconDetailBindingImpl adds the dirty-flag handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the screen's back button, image and three text views. Each field is final and assigned once.
 */
public abstract class ActivityIconDetailBinding extends ViewDataBinding {
  public final FrameLayout ivBack;

  public final TextView tvSave;

  public final ImageView ivIcon;

  public final TextView tvCreate;

  public final TextView tvCollect;

  /**
   * Arguments arrive as ivBack, ivIcon, tvCollect, tvCreate, tvSave, which is not the order in
   * which the fields are declared.
   */
  public ActivityIconDetailBinding(DataBindingComponent bindingComponent,
      View root_, FrameLayout ivBack, ImageView ivIcon, TextView tvCollect,
      TextView tvCreate, TextView tvSave) {
    // Zero tells ViewDataBinding that there are no observable local fields to watch.
    super(bindingComponent, root_, 0);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvCollect = tvCollect;
    this.tvCreate = tvCreate;
    this.tvSave = tvSave;
  }
}
