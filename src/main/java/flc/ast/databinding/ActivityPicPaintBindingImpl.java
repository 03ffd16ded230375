/*
 * Supplies the concrete ActivityPicPaintBinding: it forwards a drawing view, two frame containers,
 * four image views, a relative layout, a recycler view and a seek bar to the superclass, and binds
 * no data. Its only instance state is dirtyFlags. invalidateAll raises the flag before asking for
 * a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicPaintBindingImpl extends ActivityPicPaintBinding {

    /**
     * Filled once by the static block and shared by all instances; each key maps to a position
     * counted from 1.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Only 0 or 1 is written here, always under this instance's lock; 0 means no rebind is
     * pending.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(2131362153, 1);
        viewIdIndex.put(2131362350, 2);
        viewIdIndex.put(2131363261, 3);
        viewIdIndex.put(2131362157, 4);
        viewIdIndex.put(2131362341, 5);
        viewIdIndex.put(2131362049, 6);
        viewIdIndex.put(2131362346, 7);
        viewIdIndex.put(2131362336, 8);
        viewIdIndex.put(2131363307, 9);
        viewIdIndex.put(2131363284, 10);
    }

    public ActivityPicPaintBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout firstContainer, FrameLayout secondContainer, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, StkRelativeLayout relativeLayout, StkRecycleView recyclerView,
            SeekBar seekBar) {
        super(bindingComponent, root, drawingView, firstContainer, secondContainer, firstImage, secondImage,
                thirdImage, fourthImage, relativeLayout, recyclerView, seekBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll the flag is 1, giving true; after executeBindings it is
            // back to 0, giving false.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
