package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the screen's image and three text views. Each field is final and assigned once.
 */
public abstract class ActivityIconDetailBinding extends ViewDataBinding {
  public final TextView actionText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public ActivityIconDetailBinding(DataBindingComponent bindingComponent,
      View root_, ImageView iconImage, TextView titleText,
      TextView subtitleText, TextView actionText) {
    // Tracks zero observable fields. The Object cast picks that parent constructor overload.
    super((Object) bindingComponent, root_, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
