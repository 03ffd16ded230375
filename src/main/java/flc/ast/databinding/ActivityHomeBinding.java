/*
 * Holds the home layout's fragment container and three tab labels, filled once by the constructor
 * from the views DataBinderMapperImpl looks up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tvTabHome;
    public final TextView tvTabTool;
    public final TextView tvTabVip;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer,
            TextView tvTabHome, TextView tvTabTool, TextView tvTabVip) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so no field
        // listeners are set up. Parameters map to fields by position.
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tvTabHome = tvTabHome;
        this.tvTabTool = tvTabTool;
        this.tvTabVip = tvTabVip;
    }
}
