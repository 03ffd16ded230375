/*
 * Builds an ordered list of videos to merge, previews the selected one, and runs the merge through
 * EditorProvider. mMergeItemList holds one head item, then for each video an add item followed by
 * a MediaItem, e.g. [head, add, A, add, B]. The adapter is given that same list object, so each
 * edit here is followed by notifyDataSetChanged. New videos come back from SelectAlbumActivity in
 * onActivityResult; deletions keep at least one video and move playback if the current one goes;
 * swaps reorder items in place. Merge progress, failure and success go to the three onEdit
 * methods, and success moves the output into a MyRecord folder.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.callback.CallbackAdapter;

import com.stark.ve.merge.MediaItem;
import com.stark.ve.merge.MergeItem;

import editorprovider.EditorProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MergeItemAdapter;
import flc.ast.databinding.ActivityVideoMergerBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnMergeItemActionListener;
import listener.OnMergeItemListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class VideoMergerActivity extends BaseAc<ActivityVideoMergerBinding> implements OnMergeItemListener, OnMergeItemActionListener, VideoAllCallBack {

    /**
     * Path of the video now loaded in the player; onDelVideo compares against it to decide whether
     * playback must move.
     */
    private String mCurrentPath;

    private StandardGSYVideoPlayer mVideoPlayer;

    /**
     * Shared with mAdapter.items by reference, so its index layout is the one the adapter's
     * positions refer to.
     */
    protected List<MergeItem> mMergeItemList;

    protected MergeItemAdapter mAdapter;

    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoMergerActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_merger;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCurrentPath = getIntent().getStringExtra("path");
        // addVideo runs before mAdapter exists, so here it only builds the list; the adapter is
        // handed that list a few lines below.
        addVideo(mCurrentPath);
        mVideoPlayer = mDataBinding.videoPlayer;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mAdapter = new MergeItemAdapter();
        mDataBinding.rvMerge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets this activity in two fields, matching the two merge listener interfaces
        // this class implements.
        mAdapter.activity = this;
        mAdapter.mergeActivity = this;
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
        mDataBinding.rvMerge.setAdapter(mAdapter);
    }

    /**
     * 添加视频.
     *
     * @param videoPath 视频路径
     */
    public void addVideo(String videoPath) {
        // The list is created on the first add; with an empty list the head and add items go in
        // first, so one video gives [head, add, A] of size 3.
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        if (mMergeItemList.size() == 0) {
            MergeItem headItem = new MergeItem(2);
            mMergeItemList.add(headItem);
            MergeItem addItem = new MergeItem(1);
            mMergeItemList.add(addItem);
            MediaItem mediaItem = new MediaItem(videoPath);
            mMergeItemList.add(mediaItem);
        } else {
            // Each later video appends an add item and then its MediaItem, so a second video makes
            // [head, add, A, add, B].
            MergeItem addItem = new MergeItem(1);
            mMergeItemList.add(mMergeItemList.size(), addItem);
            MediaItem mediaItem = new MediaItem(videoPath);
            mMergeItemList.add(mMergeItemList.size(), mediaItem);
        }
        // mAdapter is still null during initView's first call, so the redraw is skipped then.
        if (mAdapter != null) {
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取视频路径.
     *
     * @return 视频路径
     */
    public List<String> getVideoPaths() {
        // Returns null for a missing or empty list; otherwise it collects only MediaItem paths in
        // list order, so [head, add, A, add, B] gives [A, B].
        if (mMergeItemList == null || mMergeItemList.size() == 0) {
            return null;
        }
        List<String> videoPaths = new ArrayList<>();
        for (MergeItem mergeItem : mMergeItemList) {
            if (mergeItem instanceof MediaItem) {
                videoPaths.add(((MediaItem) mergeItem).path);
            }
        }
        return videoPaths;
    }

    /**
     * 合并视频.
     *
     * @param videoPaths 视频路径列表
     */
    private void onVideoMerge(List<String> videoPaths) {
        // Playback is paused before merging, and the dialog starts at 0% so onEditProgress can
        // replace its text as progress comes in.
        mVideoPlayer.onVideoPause();
        showDialog(this.getString(R.string.merge_progress, "0%"));
        EditorProvider.editor.merge(videoPaths, new CallbackAdapter(this, 27));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK adds the returned "path" extra as a new video at the
        // end.
        if (resultCode == RESULT_OK) {
            String videoPath = data.getStringExtra("path");
            addVideo(videoPath);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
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
            onVideoMerge(getVideoPaths());
        }
    }

    @Override
    public void onSelVideo(MediaItem mediaItem) {
        // Records the chosen path so a later delete can tell whether it removed the playing video.
        mCurrentPath = mediaItem.path;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");
        mDataBinding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onAddVideo(int position) {
        SelectAlbumActivity.start(this, true, 13, 200);
    }

    @Override
    public void onDelVideo(int position) {
        //至少保留一个视频
        if (mMergeItemList.size() <= 3) {
            ToastUtils.showShort(R.string.merge_retain_video);
            return;
        }
        MergeItem mergeItem = mMergeItemList.get(position);
        boolean needResetPlay = false;
        String nextVideoPath = null;
        if (mergeItem instanceof MediaItem) {
            String path = ((MediaItem) mergeItem).path;
            // 从下一项开始循环查找另一个视频，越界后从头开始
            int nextIndex;
            // The loop starts after position, wraps to index 0 past the end and stops at the first
            // MediaItem; deleting B at 4 in [head, add, A, add, B] wraps from 5 to 0 and finds A
            // at 2, and nextVideoPath stays null if no other video exists.
            for (int i = position + 1; i != position; i = nextIndex + 1) {
                if (i >= mMergeItemList.size()) {
                    nextIndex = -1;
                    i = 0;
                } else {
                    nextIndex = i;
                }
                MergeItem item = mMergeItemList.get(i);
                if (item instanceof MediaItem) {
                    nextVideoPath = ((MediaItem) item).path;
                    break;
                }
            }
            needResetPlay = onDelVideo(path, nextVideoPath);
        }
        // The two removals at position - 1 drop the add item before the video and then the video
        // that shifted into its place; deleting index 4 from a list of five removes indexes 3 and
        // 4 and leaves [head, add, A].
        mMergeItemList.remove(position - 1);
        mMergeItemList.remove(position - 1);
        // The selection is cleared first and restored below only when playback moved to another
        // video.
        mAdapter.selectedPosition = -1;
        mAdapter.notifyDataSetChanged();
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();

        //需要重新选中
        if (needResetPlay) {
            if (mAdapter.items == null || nextVideoPath == null) {
                return;
            }
            // The new selection is found by path equality over the updated list, so if the same
            // path appears twice the first match is selected.
            for (int i = 0, n = mAdapter.items.size(); i < n; i++) {
                MergeItem item = mAdapter.items.get(i);
                if (item instanceof MediaItem) {
                    String path = ((MediaItem) item).path;
                    if (nextVideoPath.equals(path)) {
                        mAdapter.selectedPosition = i;
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 删除视频后需要重新选中视频
     *
     * @param delPath      删除的视频
     * @param nextSelVideo 下一个要选中的视频
     * @return 需要重新选中视频返回true，否则返回false
     */
    private boolean onDelVideo(String delPath, String nextSelVideo) {
        // Only deleting the loaded video changes the player; it returns true after setting up
        // nextSelVideo, and false when the deleted video wasn't loaded or no other video was
        // found.
        if (delPath.equals(mCurrentPath)) {
            //视频文件删除后，需要再选中有效的视频文件播放
            if (nextSelVideo == null) {
                return false;
            }
            mCurrentPath = nextSelVideo;
            mDataBinding.videoPlayer.setUp(nextSelVideo, true, "");
            return true;
        }
        return false;
    }

    @Override
    public void onSwap(int fromPosition, int toPosition) {
        // Swaps the two entries in place; because the adapter shares this list, one redraw shows
        // the new order.
        MergeItem tempItem = mMergeItemList.get(fromPosition);
        mMergeItemList.set(fromPosition, mMergeItemList.get(toPosition));
        mMergeItemList.set(toPosition, tempItem);
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    public void onEditFailure(String name, String msg) {
        dismissDialog();
        // An empty name falls back to msg as the toast text.
        if (TextUtils.isEmpty(name)) {
            name = msg;
        }
        ToastUtils.showShort(name);
    }

    public void onEditProgress(int progress) {
        showDialog(this.getString(R.string.merge_progress, progress + "%"));
    }

    public void onEditSuccess(String savePath, String msg) {
        dismissDialog();
        // The merged file moves into MyRecord under the external-first files directory and keeps
        // its file name, so out.mp4 ends up as MyRecord/out.mp4 there.
        String dstPath = PathUtils.getFilesPathExternalFirst() + "/MyRecord/" + FileUtils.getFileName(savePath);
        FileUtils.move(savePath, dstPath);
        ToastUtils.showShort(getString(R.string.merge_success));
        // After the toast this screen closes, and any open SelectAlbumActivity is finished as
        // well.
        onBackPressed();
        ActivityUtils.finishActivity(SelectAlbumActivity.class);
    }

    /**
     * The player callbacks below stay empty except onPlayError, which shows a toast.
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
        ToastUtils
            .showShort(getString(R.string.play_error));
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
