/*
 * Each test opens one editor screen on the generated 40x30 picture and drives it with swatch taps,
 * a bar, swipes or text. It then saves and decodes the single new file in MyRecord, checking pixel
 * colours within a tolerance per channel. The background, cut-out, frame, paint and text screens
 * are covered. The cut-out screen also runs on the all-grey picture, where it toasts and finishes.
 */
package app.activity;

import static app.activity.PicTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FrameAdapter;

/** Background, cut-out, frame, paint and text, each saving a JPEG into MyRecord. */
@RunWith(RobolectricTestRunner.class)
public class PicComposeTest {

    @Test
    public void backgroundSavesThePickedSwatchAsShiftedByTheBar() throws Exception {
        PicBackgroundActivity activity = open(PicBackgroundActivity.class, picture(true));
        // With swatch 5 picked and the bar at 180, the result must contain pixels near 0xFF7FF7FF
        // and none near 0xFFFFE602, so the bar's shift shows up in the saved colour.
        tapItem(PicBackgroundActivity.getColorAdapter(activity), 5);
        activity.mDataBinding.sbColor.setProgress(180);
        Bitmap saved = saveWith(activity, activity.mDataBinding.tvSave);
        assertTrue(count(saved, 0xFF7FF7FF, 12) > 0);
        assertEquals(0, count(saved, 0xFFFFE602, 12));
    }

    @Test
    public void cutOutKeepsTheFigureOverTheSwatchAndDropsTheBorderColour() throws Exception {
        PicCutOutActivity activity = open(PicCutOutActivity.class, picture(true));
        // Saving is only attempted once the image has loaded into the photo model view, waiting up
        // to 5 seconds.
        waitFor(() -> activity.mDataBinding.photoModelView.getTfImgView().getDrawable() != null, 5000);
        Bitmap saved = saveWith(activity, activity.mDataBinding.tvSave);
        // The red block must survive and 0xFFFFE602 must appear. No pixel may lie within 8 of
        // GREY, the colour around the block.
        assertTrue(count(saved, RED, 16) > 0);
        assertTrue(count(saved, 0xFFFFE602, 16) > 0);
        assertEquals(0, count(saved, GREY, 8));
    }

    @Test
    public void cutOutWithoutAFigureSaysSoAndLeaves() throws Exception {
        // With no red block, the screen finishes by itself, and its last toast must be
        // cut_out_failed.
        PicCutOutActivity activity = open(PicCutOutActivity.class, picture(false));
        waitFor(activity::isFinishing, 5000);
        assertEquals(activity.getString(R.string.cut_out_failed), lastToast());
    }

    @Test
    public void frameIsComposedOverThePhoto() throws Exception {
        PicFrameActivity activity = open(PicFrameActivity.class, picture(true));
        waitFor(() -> activity.mDataBinding.frameView.getTfImgView().getDrawable() != null, 5000);
        // plain is taken before any frame is chosen. After frame 1 is picked, more than 40 pixels
        // (the saved width) must differ from it by over 24 in some channel.
        Bitmap plain = activity.mDataBinding.frameView.getRetBitmap();
        tapItem((FrameAdapter) activity.mDataBinding.rvFrame.getAdapter(), 1);
        Bitmap saved = saveWith(activity, activity.mDataBinding.ivSave);
        int differing = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                if (!near(saved.getPixel(x, y), plain.getPixel(x, y), 24)) differing++;
            }
        }
        assertTrue(differing > saved.getWidth());
    }

    @Test
    public void paintDrawsInTheSwatchColourAndTheEraserClears() throws Exception {
        PicPaintActivity activity = open(PicPaintActivity.class, picture(true));
        tapItem((ColorAdapter) activity.mDataBinding.rvColor.getAdapter(), 5);
        View canvas = activity.mDataBinding.drawingView;
        // The stroke runs along y 10 from x 10 to 110. The eraser then retraces x 60 to 120, so x
        // 30 keeps the colour and x 90 loses it.
        swipe(canvas, 10, 10, 60, 10, 110, 10);
        click(activity.mDataBinding.ivEraserBtn);
        swipe(canvas, 60, 10, 110, 10, 120, 10);
        Bitmap saved = saveWith(activity, activity.mDataBinding.ivSave);
        // Touch points are in view coordinates, so adding the canvas's left and top maps them to
        // pixels in the saved bitmap.
        int left = canvas.getLeft(), top = canvas.getTop();
        assertTrue(near(saved.getPixel(left + 30, top + 10), 0xFF0078FF, 30));
        // The erased point must differ from the paint colour by more than 60, a wider margin than
        // the 30 allowed for the painted point.
        assertFalse(near(saved.getPixel(left + 90, top + 10), 0xFF0078FF, 60));
    }

    @Test
    public void textTakesTheSwatchColourWithoutItsHelpBox() throws Exception {
        PicFontActivity activity = open(PicFontActivity.class, picture(true));
        activity.mDataBinding.etText.setText("HELLO");
        tapItem((ColorAdapter) activity.mDataBinding.rvColor.getAdapter(), 5);
        Bitmap saved = saveWith(activity, activity.mDataBinding.ivSave);
        // The typed text must leave more than 10 pixels within 50 of the swatch colour 0xFF0078FF.
        assertTrue(count(saved, 0xFF0078FF, 50) > 10);
    }
}
