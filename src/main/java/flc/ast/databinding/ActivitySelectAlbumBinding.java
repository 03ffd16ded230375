/*
 * Gathers nine views of one layout into final fields so screen code avoids id lookups: two
 * recycler lists, three text views, two frame layouts, a linear layout and a relative layout. The
 * constructor sends the binding component and root to ViewDataBinding first, then stores the
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_select_album.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivitySelectAlbumBinding extends ViewDataBinding {
    public final FrameLayout ivTitleBack;
    public final FrameLayout ivCollectBack;
    public final LinearLayout llTitle;
    public final RelativeLayout llCollectTitle;
    public final StkRecycleView rvAlbum;
    public final StkRecycleView rvCollectTab;
    public final TextView tvSelectAlbumStart;
    /**
     * noDataView is a plain TextView field; showing or hiding it is left to the code that uses the
     * binding.
     */
    public final TextView noDataView;
    public final TextView tvTitle;

    public ActivitySelectAlbumBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivTitleBack,
            FrameLayout ivCollectBack, LinearLayout llTitle, RelativeLayout llCollectTitle, StkRecycleView rvAlbum,
            StkRecycleView rvCollectTab, TextView tvSelectAlbumStart, TextView noDataView, TextView tvTitle) {
        // A count of 0 local fields means nothing observable is registered.
        super(bindingComponent, root, 0);
        this.ivTitleBack = ivTitleBack;
        this.ivCollectBack = ivCollectBack;
        this.llTitle = llTitle;
        this.llCollectTitle = llCollectTitle;
        this.rvAlbum = rvAlbum;
        this.rvCollectTab = rvCollectTab;
        this.tvSelectAlbumStart = tvSelectAlbumStart;
        this.noDataView = noDataView;
        this.tvTitle = tvTitle;
    }
}
