/*
 * Exposes six views of one layout as final fields: a recycler list and five text views.
 * HomeFragment reads all of them except tvHomeListTitle, in initView and onClick. The constructor
 * gives the component and root to ViewDataBinding, then stores the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_home.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvHomeList;
    public final TextView tvHomeListTitle;
    public final TextView tvWallpaperList;
    public final TextView tvTwoClassify;
    public final TextView tvMyCollect;
    public final TextView tvSetWallpaper;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvHomeList,
            TextView tvHomeListTitle, TextView tvWallpaperList, TextView tvTwoClassify, TextView tvMyCollect,
            TextView tvSetWallpaper) {
        // Five of the parameters are TextViews, so a swapped argument still compiles and silently
        // binds the wrong view.
        super(bindingComponent, root, 0);
        this.rvHomeList = rvHomeList;
        this.tvHomeListTitle = tvHomeListTitle;
        this.tvWallpaperList = tvWallpaperList;
        this.tvTwoClassify = tvTwoClassify;
        this.tvMyCollect = tvMyCollect;
        this.tvSetWallpaper = tvSetWallpaper;
    }
}
