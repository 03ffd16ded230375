/*
 * Holds the VIP screen's views as final fields: two entry images, two "more" headers and two
 * StkRecycleView lists. Being abstract, it is built only through a subclass that passes in views
 * already found in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of fragment_vip.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
    public final ImageView loverEntryOne;
    public final ImageView loverEntryTwo;
    public final LinearLayout topContainer;
    public final RelativeLayout dynamicMore;
    public final StkRelativeLayout event1Container;
    public final RelativeLayout twoCartoonMore;
    public final StkRecycleView rvDynamic;
    public final StkRecycleView rvTwoCartoon;

    /**
     * Arguments are matched to fields by position. Several pairs share a type, such as
     * loverEntryOne and loverEntryTwo, dynamicMore and twoCartoonMore, or rvDynamic and
     * rvTwoCartoon, so a swapped pair compiles but binds the wrong views.
     */
    public FragmentVipBinding(DataBindingComponent bindingComponent, View root, ImageView loverEntryOne,
            ImageView loverEntryTwo, LinearLayout topContainer, RelativeLayout dynamicMore,
            StkRelativeLayout event1Container, RelativeLayout twoCartoonMore, StkRecycleView rvDynamic,
            StkRecycleView rvTwoCartoon) {
        // A count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.loverEntryOne = loverEntryOne;
        this.loverEntryTwo = loverEntryTwo;
        this.topContainer = topContainer;
        this.dynamicMore = dynamicMore;
        this.event1Container = event1Container;
        this.twoCartoonMore = twoCartoonMore;
        this.rvDynamic = rvDynamic;
        this.rvTwoCartoon = rvTwoCartoon;
    }
}
