/*
 * Plays a chosen video on loop and lets the user pick a cut range on a track view, then saves the
 * clip in the background. The path arrives as the "path" intent extra. initView starts playback,
 * sizes the track from the file's duration and sets the cut range to the whole video. The range
 * listener and the save callback are both built around this activity, which exposes its path and
 * cut bounds through static accessors. The player is paused and released along with the activity's
 * pause and destroy.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.callback.CallbackAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoClipsBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import util.MediaUtil;
import util.TimeUtil;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements View.OnClickListener, VideoAllCallBack {

    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;
    /**
     * Start and end of the cut range, in the same units as duration in initView; they start at 0
     * and at the full length.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    /**
     * Puts the video path under the "path" key that initView reads back.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoClipsActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        mDataBinding.videoPlayer.setUp(mVideoPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        // MediaUtil's duration is divided by 1000 before use, so 65000 becomes 65; this one value
        // sizes the track, labels the end time and sets mCutEndTime.
        long duration = MediaUtil.getDuration(mVideoPath) / 1000;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(duration, duration, mVideoPath);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.formatDuration(duration));

        // The first range covers the whole video, matching the 00:00 start label and the formatted
        // end label.
        mCutStartTime = 0;
        mCutEndTime = duration;
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FF7D7D"));
        // The adapter's range callbacks update both labels and both stored bounds on every change.
        mDataBinding.trackView.setClipVideoListener(new CallbackAdapter(this, 26));
    }

    /**
     * Static accessors let outside callbacks that hold this activity read the path and range and
     * move the range ends; setClipStart and setClipEnd change only the fields, not the labels or
     * the track view.
     */
    public static String getVideoPath(VideoClipsActivity activity) {
        return activity.mVideoPath;
    }

    public static long getCutStartTime(VideoClipsActivity activity) {
        return activity.mCutStartTime;
    }

    public static long getCutEndTime(VideoClipsActivity activity) {
        return activity.mCutEndTime;
    }

    public static void setClipStart(VideoClipsActivity activity, long start) {
        activity.mCutStartTime = start;
    }

    public static void setClipEnd(VideoClipsActivity activity, long end) {
        activity.mCutEndTime = end;
    }

    private void saveVideo() {
        // The progress dialog is shown before the background save starts, and the save callback
        // receives this activity.
        showDialog(getString(R.string.video_clipping_tips));
        RxUtil.create(new VideoClipsSaveCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Only ivBack is handled here; any other id, ivSave included, goes to super.onClick, and
        // onClickCallback is where ivSave starts the save.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            saveVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is paused, so a paused or stopped player is left alone when the
        // screen goes to the background.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the activity's own teardown, which frees its playback
        // resources.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * These VideoAllCallBack methods are required by the interface and left empty; of all of them,
     * only onPlayError reacts.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A playback failure shows only a short toast; playback and the cut range are left as they
        // are.
        ToastUtils.showShort(R.string.play_error);
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
