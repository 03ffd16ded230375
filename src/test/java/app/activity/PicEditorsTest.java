/*
 * Opens each editor on the generated 40x30 picture and checks two paths. Saving before any change
 * shows a hint toast, and for the adjust screen it also writes no file. Saving after a change
 * writes one JPEG to MyRecord, whose pixels must have moved as expected. Adjust, beautify, filter
 * and crop are covered, along with the adjust screen's back button.
 */
package app.activity;

import static app.activity.PicTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.adapter.CropAdapter;
import flc.ast.adapter.FilterAdapter;

/** Adjust, beautify, filter and crop, each saving a JPEG into MyRecord. */
@RunWith(RobolectricTestRunner.class)
public class PicEditorsTest {

    @Test
    public void adjustRefusesAnUnchangedPictureThenSavesItBrighter() throws Exception {
        PicAdjustActivity activity = open(PicAdjustActivity.class, picture(true));
        click(activity.mDataBinding.ivSave);
        assertEquals(activity.getString(R.string.save_no_pic), lastToast());
        // MyRecord must still be empty, so the refused save wrote nothing.
        assertEquals(0, works().length);

        SeekBar bar = activity.mDataBinding.sbBrightness;
        // Moves the bar three quarters of the way from min to max: with min 0 and max 100 that is
        // 0 + 100 * 3 / 4 = 75.
        bar.setProgress(bar.getMin() + (bar.getMax() - bar.getMin()) * 3 / 4);
        Bitmap saved = saveWith(activity, activity.mDataBinding.ivSave);
        // The width stays at the source's 40. Red at (2,2) must exceed GREY's 128 by more than 40,
        // so it must be above 168.
        assertEquals(40, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(2, 2)) > Color.red(GREY) + 40);
    }

    @Test
    public void adjustBackCloses() throws Exception {
        PicAdjustActivity activity = open(PicAdjustActivity.class, picture(true));
        click(activity.mDataBinding.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void beautifyRefusesBeforeAResultThenSavesWhiterSkin() throws Exception {
        PicBeautifulActivity activity = open(PicBeautifulActivity.class, picture(true));
        click(activity.mDataBinding.tvSave);
        assertEquals(activity.getString(R.string.beautiful_first_tips), lastToast());

        activity.mDataBinding.sbWhite.setProgress(80);
        // Setting progress from code sends no end of touch, so onStopTrackingTouch is called
        // directly. The result bitmap then appears after background work, waited for up to 5
        // seconds.
        activity.onStopTrackingTouch(activity.mDataBinding.sbWhite);
        waitFor(() -> PicBeautifulActivity.getResultBitmap(activity) != null, 5000);
        Bitmap saved = saveWith(activity, activity.mDataBinding.tvSave);
        // Green at (2,2) must exceed GREY's 128 by more than 30.
        assertTrue(Color.green(saved.getPixel(2, 2)) > Color.green(GREY) + 30);
    }

    @Test
    public void filterOriginalRefusesThenMonoSavesGrey() throws Exception {
        PicFilterActivity activity = open(PicFilterActivity.class, picture(true));
        FilterAdapter adapter = (FilterAdapter) activity.mDataBinding.rvFilter.getAdapter();
        // Item 0 makes the save show filter_first_tips. Item 1 produces a filtered bitmap, which
        // is waited for before saving.
        tapItem(adapter, 0);
        click(activity.mDataBinding.tvSave);
        assertEquals(activity.getString(R.string.filter_first_tips), lastToast());

        tapItem(adapter, 1);
        waitFor(() -> PicFilterActivity.getFilterBitmap(activity) != null, 5000);
        Bitmap saved = saveWith(activity, activity.mDataBinding.tvSave);
        // (20,15) lies inside the red block, where the source red channel is 0xE0, that is 224. A
        // grey result needs red and blue within 12 of each other and red under 150.
        int centre = saved.getPixel(20, 15);
        assertTrue(Math.abs(Color.red(centre) - Color.blue(centre)) < 12);
        assertTrue(Color.red(centre) < 150);
    }

    @Test
    public void clipsCropsTheFileToTheSquareFrame() throws Exception {
        PicClipsActivity activity = open(PicClipsActivity.class, picture(true));
        // Crop item 1 must give a square: height 30 within 1 and width equal to height within 1.
        // The middle of row 15 must keep red above 150, which shows the centre of the picture was
        // kept.
        tapItem((CropAdapter) activity.mDataBinding.rvCrop.getAdapter(), 1);
        Bitmap saved = saveWith(activity, activity.mDataBinding.tvSave);
        assertEquals(30, saved.getHeight(), 1);
        assertEquals(saved.getHeight(), saved.getWidth(), 1);
        assertTrue(Color.red(saved.getPixel(saved.getWidth() / 2, 15)) > 150);
    }
}
