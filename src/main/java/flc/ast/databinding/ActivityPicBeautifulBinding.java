/*
 * Holds the picture beautify layout's views as typed final fields, set once by the constructor
 * from the lookups DataBinderMapperImpl passes in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_beautiful.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicBeautifulBinding extends ViewDataBinding {
    public final FrameLayout ivBack;
    /**
     * A RoundImageView, so the view under R.id.ivImg in this layout must be one; any other class
     * makes the mapper's cast throw ClassCastException.
     */
    public final RoundImageView ivImg;
    public final ImageView tvSave;
    public final StkRelativeLayout event1Container;
    /**
     * sbSmooth and sbWhite are both SeekBars and are told apart by parameter position alone.
     */
    public final SeekBar sbSmooth;
    public final SeekBar sbWhite;

    public ActivityPicBeautifulBinding(DataBindingComponent bindingComponent, View root, FrameLayout ivBack,
            RoundImageView ivImg, ImageView tvSave, StkRelativeLayout event1Container, SeekBar sbSmooth,
            SeekBar sbWhite) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.tvSave = tvSave;
        this.event1Container = event1Container;
        this.sbSmooth = sbSmooth;
        this.sbWhite = sbWhite;
    }
}
