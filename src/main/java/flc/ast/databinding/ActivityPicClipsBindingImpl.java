/*
 * Implements ActivityPicClipsBinding, whose views include a CropImageView and an ImageViewTouch.
 * Its only state is one dirty flag, and since nothing is bound, executeBindings does nothing
 * beyond clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicClipsBindingImpl extends ActivityPicClipsBinding  {

    /**
     * Six keys mapped to positions 1 to 6. Each key is put once; a second put of the same key
     * would replace the earlier position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362153, 1);
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363261, 3);
        sViewsWithIds.put(2131362341, 4);
        sViewsWithIds.put(2131362006, 5);
        sViewsWithIds.put(2131363284, 6);
    }

    public ActivityPicClipsBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImageView,
            FrameLayout contentFrame, ImageViewTouch imageViewTouch, ImageView imageView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView) {
        // Unlike most screens here, the first argument is the CropImageView, placed ahead of the
        // FrameLayout to match the parent constructor's order.
        super(bindingComponent, root, cropImageView, contentFrame, imageViewTouch, imageView, relativeLayout,
                recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock, so it sees a value that invalidateAll set on another thread.
     */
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
