package listener;

import android.graphics.Color;
import android.widget.SeekBar;

import app.activity.PicBackgroundActivity;
import app.activity.PicCutOutActivity;
import flc.ast.adapter.ColorAdapter;

/**
 * Colour-shift seek bar of the background screens: kind 1 serves PicBackgroundActivity, kind 2
 * PicCutOutActivity. Each change recolours the background view with the selected swatch shifted
 * by adjustColor; progress 360 leaves the swatch as it is.
 */
public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final Object activity;
    private final int kind;

    public ProgressChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 1) {
            PicBackgroundActivity a = (PicBackgroundActivity) activity;
            ColorAdapter adapter = PicBackgroundActivity.getColorAdapter(a);
            String color = a.adjustColor(adapter.getItem(adapter.selectedPosition), progress);
            a.mDataBinding.viewBackground.setBackgroundColor(Color.parseColor(color));
        } else {
            PicCutOutActivity a = (PicCutOutActivity) activity;
            ColorAdapter adapter = PicCutOutActivity.getColorAdapter(a);
            String color = a.adjustColor(adapter.getItem(adapter.selectedPosition), progress);
            a.mDataBinding.viewBackground.setBackgroundColor(Color.parseColor(color));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
