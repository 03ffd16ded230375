/*
 * Implements ActivityPicFontBinding, whose views include an EditText, a TextStickerView and two
 * pairs of FrameLayouts and ImageViews. The parent holds those views, and this class adds only the
 * dirty-flag handling shared by every binding here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicFontBindingImpl extends ActivityPicFontBinding  {

    /**
     * Eight keys map to positions 1 through 8, tying with the adjust screen's table for the most
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362154, 4);
        sViewsWithIds.put(2131362341, 5);
        sViewsWithIds.put(2131365177, 6);
        sViewsWithIds.put(2131362071, 7);
        sViewsWithIds.put(2131363284, 8);
    }

    public ActivityPicFontBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            FrameLayout firstFrame, FrameLayout secondFrame, ImageView firstImage, ImageView secondImage,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextStickerView textStickerView) {
        // The EditText comes first and the TextStickerView comes last, after the recycle view. The
        // matching FrameLayout and ImageView pairs depend on argument order alone.
        super(bindingComponent, root, editText, firstFrame, secondFrame, firstImage, secondImage, relativeLayout,
                recycleView, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is evaluated; the method only zeroes mDirtyFlags, under the lock it shares with
     * invalidateAll and hasPendingBindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
