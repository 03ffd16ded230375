/*
 * The screen is started through start, which puts the path under the "path" extra that initView
 * reads back. initView sets up the looping player and the speed row. Tapping a row only marks it
 * as selected. Save pauses playback, shows a loading dialog and hands the work to
 * VideoSpeedSaveCallback through RxUtil. That callback gets only the activity, so it reads the
 * path and the chosen speed through the two static getters. Leaving the screen pauses a playing
 * video, and destroying it releases the player.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.Arrays;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Plays one video in a loop under a list of speeds; save writes the video at the chosen speed
 * into "MyRecord".
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    private String mVideoPath;
    private SpeedAdapter mSpeedAdapter;

    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoSpeedActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    /**
     * Static accessors let helper classes that hold only the activity read its private state.
     */
    public static String getVideoPath(VideoSpeedActivity activity) {
        return activity.mVideoPath;
    }

    public static SpeedAdapter getSpeedAdapter(VideoSpeedActivity activity) {
        return activity.mSpeedAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.videoPlayer.setUp(mVideoPath, true, "");
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();

        mSpeedAdapter = new SpeedAdapter();
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mSpeedAdapter);
        mSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Six fixed speeds, each a label and its factor; row 3 is 1.25x.
        mSpeedAdapter.setList(Arrays.asList(new SpeedBean("0.5x", 0.5f), new SpeedBean("0.75x", 0.75f),
                new SpeedBean("1x", 1f), new SpeedBean("1.25x", 1.25f), new SpeedBean("1.5x", 1.5f),
                new SpeedBean("2x", 2f)));
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any view is checked, back included.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Other views, save among them, are left to the base class.
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // Playback is paused before the save starts so the video does not keep running under
            // the loading dialog.
            mDataBinding.videoPlayer.onVideoPause();
            showDialog(getString(R.string.loading));
            RxUtil.create(new VideoSpeedSaveCallback(this));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The choice is kept as an index into the adapter's list, not as a speed;
        // notifyDataSetChanged redraws every row so the old and the new selection both update.
        mSpeedAdapter.selectedPosition = position;
        mSpeedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a video that is playing, so a paused or finished one is left as it is.
        if (mDataBinding.videoPlayer.isInPlayingState()) {
            mDataBinding.videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown, freeing it once the screen is gone.
        mDataBinding.videoPlayer.release();
    }
}
