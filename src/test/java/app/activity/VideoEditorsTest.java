/*
 * Runs the speed screen and the clip screen on copies of the 4-second sample video via
 * VideoTestSupport. It then measures the single saved work with MediaUtil.
 */
package app.activity;

import static android.os.Looper.getMainLooper;
import static app.activity.VideoTestSupport.click;
import static app.activity.VideoTestSupport.open;
import static app.activity.VideoTestSupport.savedWork;
import static app.activity.VideoTestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.adapter.SpeedAdapter;
import flc.ast.databinding.ActivityVideoClipsBinding;

import util.MediaUtil;

/** The speed and clip screens save a video of the right length into My works. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {

    @Test
    public void speedTwoHalvesTheDuration() throws Exception {
        VideoSpeedActivity activity = open(VideoSpeedActivity.class, video("a.mp4"));
        SpeedAdapter adapter = VideoSpeedActivity.getSpeedAdapter(activity);
        // Item 5 of the speed list is checked to be 2x first, so that the click below picks that
        // rate.
        assertEquals(2f, adapter.getItem(5).getSpeed(), 0f);
        // The listener is called directly with a throwaway view; idling lets the selection take
        // effect before saving.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(RuntimeEnvironment.getApplication()), 5);
        shadowOf(getMainLooper()).idle();

        click(activity.mDataBinding.ivSave);

        // 4 s played at 2x speed gives 2000 ms.
        assertEquals(2000, MediaUtil.getDuration(savedWork(activity).getPath()));
    }

    @Test
    public void clipHasTheLengthOfTheChosenRange() throws Exception {
        VideoClipsActivity activity = open(VideoClipsActivity.class, video("a.mp4"));
        ActivityVideoClipsBinding binding = activity.mDataBinding;
        // The end label starts at the full 4-second length.
        assertEquals("00:04", binding.tvEndTime.getText().toString());

        // The range from 1 s to 3 s updates both labels; its length of 2 s is the duration
        // expected from the saved clip.
        binding.trackView.setRange(1, 3, true);
        assertEquals("00:01", binding.tvStartTime.getText().toString());
        assertEquals("00:03", binding.tvEndTime.getText().toString());
        click(binding.ivSave);

        assertEquals(2000, MediaUtil.getDuration(savedWork(activity).getPath()));
    }
}
