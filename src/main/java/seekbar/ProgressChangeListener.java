package seekbar;

import android.widget.SeekBar;

import app.activity.PicPaintActivity;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Size seek bar of PicPaintActivity (kind 3): the progress becomes the size of the mode in use,
 * pen or eraser, and the shared brush takes that size. It also runs when the screen moves the bar
 * on a mode switch, which is how the brush gets the other mode's size back.
 */
public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final PicPaintActivity activity;

    /** kind: the caller's number for this listener (3 = brush size). */
    public ProgressChangeListener(PicPaintActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PenBrush brush = PicPaintActivity.getPenBrush(activity);
        if (brush.isEraser()) {
            PicPaintActivity.setEraserSize(activity, progress);
            brush.setSize(PicPaintActivity.getEraserSize(activity));
        } else {
            PicPaintActivity.setPenSize(activity, progress);
            brush.setSize(PicPaintActivity.getPenSize(activity));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
