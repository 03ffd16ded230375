/*
 * Tests VideoMergerActivity's list of merge items and the merged work it saves, using
 * VideoTestSupport's copies of the sample video. Videos are added the way a user adds them: the
 * row at position 0 starts SelectAlbumActivity for a result, and the test feeds back a path. The
 * list also holds rows that are not videos, so in these tests the first video sits at index 2 and
 * an added one at index 4. Each case runs with the default time zone swapped for one offset by
 * half an hour, and the zone is restored afterwards.
 */
package app.activity;

import static android.os.Looper.getMainLooper;
import static app.activity.VideoTestSupport.click;
import static app.activity.VideoTestSupport.open;
import static app.activity.VideoTestSupport.savedWork;
import static app.activity.VideoTestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.ve.merge.MediaItem;
import com.stark.ve.merge.MergeItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ChangeTimeScaleTrack;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;
import java.util.TimeZone;

import flc.ast.R;

import util.MediaUtil;

/** The merge screen: its list of videos and the merged work. */
@RunWith(RobolectricTestRunner.class)
public class VideoMergerActivityTest {

    private TimeZone zone;

    private static String path(MergeItem item) {
        // Items that are not media are shown by their type, so a failed comparison still tells
        // what sat at that index.
        return item instanceof MediaItem ? ((MediaItem) item).path : "type " + item.type;
    }

    /** The add row opens the picker; the picked video is appended after its own entry. */
    private static void addThroughPicker(VideoMergerActivity activity, String path) {
        // Position 0 is the row whose click starts the picker.
        RecyclerView.ViewHolder head = activity.mDataBinding.rvMerge.findViewHolderForAdapterPosition(0);
        click(head.itemView);
        ShadowActivity shadow = shadowOf(activity);
        // The next activity started for a result must be the album picker; its own intent goes
        // back to receiveResult so that the result matches that request.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectAlbumActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", path));
        shadowOf(getMainLooper()).idle();
    }

    /** The test video again, its tracks counting time in 1.5 times their timescale (as another encoder may). */
    private static String rescaled(String name) throws Exception {
        String path = video(name);
        Movie movie = new Movie();
        // Multiplying before dividing keeps integer precision; for example, a timescale of 1000
        // becomes 1500, and 25 becomes 37. The merge test still expects 4 s from this file.
        for (Track track : MovieCreator.build(path).getTracks()) {
            movie.addTrack(new ChangeTimeScaleTrack(track, track.getTrackMetaData().getTimescale() * 3 / 2, new long[]{1}));
        }
        // The rescaled copy is written next to the original with a _rescaled suffix.
        String out = path.replace(".mp4", "_rescaled.mp4");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            new DefaultMp4Builder().build(movie).writeContainer(stream.getChannel());
        }
        return out;
    }

    @Test
    public void mergedWorkLastsAsLongAsBothVideos() throws Exception {
        String first = video("a.mp4");
        String second = rescaled("b.mp4");
        VideoMergerActivity activity = open(VideoMergerActivity.class, first);
        addThroughPicker(activity, second);
        List<MergeItem> items = activity.mMergeItemList;
        // One video gives three items; the picked video adds two more, for 5 in all, with the
        // videos at indexes 2 and 4.
        assertEquals(5, items.size());
        assertEquals(first, path(items.get(2)));
        assertEquals(second, path(items.get(4)));

        click(activity.mDataBinding.ivSave);

        // Two 4-second videos merge into 8000 ms even though the second one's tracks use another
        // timescale.
        assertEquals(8000, MediaUtil.getDuration(savedWork(activity).getPath()));
    }

    /** Every case runs in a time zone half an hour off the whole hours, as lengths must not depend on it. */
    @Before
    public void halfHourTimeZone() {
        zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, so a length formatted as a local time of day would come out
        // shifted by half an hour and fail the checks.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void videoRowShowsItsLength() throws Exception {
        VideoMergerActivity activity = open(VideoMergerActivity.class, video("a.mp4"));
        TextView duration = activity.mDataBinding.rvMerge.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.duration);
        // The 4-second video must read 00:04 whatever the default time zone is.
        assertEquals("00:04", duration.getText().toString());
    }

    @Test
    public void theLastVideoCannotBeDeleted() throws Exception {
        VideoMergerActivity activity = open(VideoMergerActivity.class, video("a.mp4"));

        // Index 2 is the only video; deleting it is refused, the list keeps its three items and a
        // toast explains why.
        activity.onDelVideo(2);

        assertEquals(3, activity.mMergeItemList.size());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.merge_retain_video), toast.getText().toString());
    }

    @Test
    public void deletingThePlayingVideoSelectsTheNext() throws Exception {
        String first = video("a.mp4");
        String second = video("b.mp4");
        String third = video("c.mp4");
        VideoMergerActivity activity = open(VideoMergerActivity.class, first);
        addThroughPicker(activity, second);
        addThroughPicker(activity, third);

        // Deletes the first video at index 2; the selection must move on to the second video,
        // which then sits at index 2 and is deleted next.
        click(activity.mDataBinding.rvMerge.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deleteButton));
        assertEquals(second, path(activity.mMergeItemList.get(activity.mAdapter.selectedPosition)));
        click(activity.mDataBinding.rvMerge.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deleteButton));

        List<MergeItem> items = activity.mMergeItemList;
        assertEquals(3, items.size());
        // Only the third video remains, so the list is back to three items and the selection
        // points at it.
        assertEquals(third, path(items.get(activity.mAdapter.selectedPosition)));
    }
}
