/*
 * Collects eight views of one layout into final fields for screen code to read, including an
 * editable text field and a text sticker view. A subclass supplies them all through the
 * constructor, which first hands the binding component and root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_font.xml that the screen reads, in constructor order. Each field is set once.
 */
public abstract class ActivityPicFontBinding extends ViewDataBinding {
    public final EditText etText;
    public final FrameLayout ivTitleBack;
    public final FrameLayout flContainer;
    public final ImageView ivImg;
    public final ImageView ivSave;
    public final StkRelativeLayout event1Container;
    public final StkRecycleView rvColor;
    /**
     * The sticker view type comes from the imgedit library; this class only keeps the reference
     * and configures nothing on it.
     */
    public final TextStickerView textStickerView;

    public ActivityPicFontBinding(DataBindingComponent bindingComponent, View root, EditText etText,
            FrameLayout ivTitleBack, FrameLayout flContainer, ImageView ivImg, ImageView ivSave,
            StkRelativeLayout event1Container, StkRecycleView rvColor, TextStickerView textStickerView) {
        // A local field count of 0 means ViewDataBinding creates no listeners for observable data
        // here.
        super(bindingComponent, root, 0);
        // The views are stored as given, with no null checks; a null view shows up only when a
        // caller uses that field.
        this.etText = etText;
        this.ivTitleBack = ivTitleBack;
        this.flContainer = flContainer;
        this.ivImg = ivImg;
        this.ivSave = ivSave;
        this.event1Container = event1Container;
        this.rvColor = rvColor;
        this.textStickerView = textStickerView;
    }
}
