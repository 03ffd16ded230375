/*
 * Lists photos or videos in a three-column grid and lets the user check one. On the start button
 * it acts on the enter type from the "pos" extra: it hands the path to another screen, returns it
 * to the caller, or sets it as wallpaper. The media kind comes from the "type" extra. Enter type
 * 14 swaps the title bar for a tab row, and each tab tap clears the choice, switches between
 * photos and videos and reloads. Loading runs SelectAlbumLoadCallback through RxUtil behind a
 * loading dialog, and mChoosePath and mCurrentIndex carry the checked item between taps.
 */
package app.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.callshow.service.VideoWallpaperService;

import app.callback.CallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.databinding.ActivitySelectAlbumBinding;

import java.io.File;
import java.util.Arrays;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import wallpaper.WallpaperCallback;

public class SelectAlbumActivity extends BaseAc<ActivitySelectAlbumBinding> {

    private AlbumAdapter mAlbumAdapter;

    /**
     * True for videos, false for photos; set from the "type" extra and changed by the tab row
     * under enter type 14.
     */
    private boolean mVideoType;

    /**
     * Path of the checked item. It is null until a grid tap and again after a tab change, and
     * while null the start button shows the not-chosen toast.
     */
    private String mChoosePath;

    /**
     * Index of the checked grid item, kept so the next tap can uncheck it; starts at 0.
     */
    private int mCurrentIndex;

    /**
     * Destination code from the "pos" extra. It defaults to 0, which no case in onClick handles,
     * so in that case the start button does nothing after a pick.
     */
    private int mEnterType;

    private CollectTabAdapter mTabAdapter;

    /**
     * Request code that lets onActivityResult pick out the live-wallpaper picker's result.
     */
    private static final int REQ_SET_LIVE_WALLPAPER = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_select_album;
    }

    @Override
    public void initView() {
        mCurrentIndex = 0;
        mVideoType = getIntent().getBooleanExtra("type", false);
        mEnterType = getIntent().getIntExtra("pos", 0);
        mDataBinding.tvTitle.setText(getString(mVideoType ? R.string.album_video : R.string.album_photo));
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.videoType = mVideoType;
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAlbumStart.setOnClickListener(this);
        mDataBinding.llTitle.setVisibility(View.VISIBLE);
        mDataBinding.llCollectTitle.setVisibility(View.GONE);
        // Only enter type 14 builds the tab adapter; otherwise mTabAdapter stays null and the tab
        // row is never shown.
        if (mEnterType == 14) {
            mTabAdapter = new CollectTabAdapter();
            mDataBinding.llTitle.setVisibility(View.GONE);
            mDataBinding.llCollectTitle.setVisibility(View.VISIBLE);
            mDataBinding.ivCollectBack.setOnClickListener(this);
            mDataBinding.rvCollectTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvCollectTab.setAdapter(mTabAdapter);
            mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.my_collect_arr)));
            mTabAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        getData();
    }


    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivTitleBack || id == R.id.ivCollectBack) {
            onBackPressed();
        } else if (id == R.id.tvSelectAlbumStart) {
            // TextUtils.isEmpty covers both a null and an empty path.
            if (TextUtils.isEmpty(mChoosePath)) {
                ToastUtils.showShort(R.string.album_not_choose);
            } else {
                // the enter type decides which screen gets the chosen file
                switch (mEnterType) {
                    case 1:
                        PicBeautifulActivity.start(mContext, mChoosePath);
                        break;
                    case 2:
                        PicCutOutActivity.start(mContext, mChoosePath);
                        break;
                    case 3:
                        PicFrameActivity.start(mContext, mChoosePath);
                        break;
                    case 4:
                        PicBackgroundActivity.start(mContext, mChoosePath);
                        break;
                    case 5:
                        PicFilterActivity.start(mContext, mChoosePath);
                        break;
                    case 6:
                        PicClipsActivity.start(mContext, mChoosePath);
                        break;
                    case 7:
                        PicAdjustActivity.start(mContext, mChoosePath);
                        break;
                    case 8:
                        PicPaintActivity.start(mContext, mChoosePath);
                        break;
                    case 9:
                        VideoSpeedActivity.start(mContext, mChoosePath);
                        break;
                    case 10:
                        VideoClipsActivity.start(mContext, mChoosePath);
                        break;
                    case 11:
                        VideoMergerActivity.start(mContext, mChoosePath);
                        break;
                    case 12:
                        PicFontActivity.start(mContext, mChoosePath);
                        break;
                    // Puts the path in the result under "path" and closes, for callers that opened
                    // this screen with the request-code start().
                    case 13:
                        Intent intent = new Intent();
                        intent.putExtra("path",mChoosePath);
                        setResult(Activity.RESULT_OK, intent);
                        onBackPressed();
                        break;
                    case 14:
                        // For video, the path and mute flag are written to the "callShow" store
                        // before the system live-wallpaper picker opens with VideoWallpaperService
                        // preset. Any exception shows the failure toast.
                        if (mVideoType) {
                            Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(mChoosePath));
                            try {
                                Intent liveWallpaperIntent = new Intent();
                                liveWallpaperIntent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                liveWallpaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(Utils.getApp().getPackageName(), VideoWallpaperService.class.getCanonicalName()));
                                String path = uri.toString();
                                SPUtils.getInstance("callShow").put("wallpaper_video",path);
                                SPUtils.getInstance("callShow").put("is_mute",true);
                                startActivityForResult(liveWallpaperIntent, REQ_SET_LIVE_WALLPAPER);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(R.string.toast_lw_set_failed);
                            }
                        } else {
                            // Photos skip the live-wallpaper picker. A loading dialog is shown
                            // first, then the file URI goes to WallpaperCallback on RxUtil;
                            // CallbackAdapter is built with this activity and the value 25.
                            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 25);
                            Uri uri = Uri.fromFile(new File(mChoosePath));
                            callbackAdapter.showLoadingDialog();
                            RxUtil.create(new WallpaperCallback(uri, callbackAdapter));
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Grid tap: records the path, unchecks the previous index and checks the new one. With a
        // previous index of 0 and a tap on 4, only item 4 stays checked and mCurrentIndex becomes
        // 4. The start button text then changes to the select_it string.
        if (adapter instanceof AlbumAdapter) {
            mChoosePath = mAlbumAdapter.getItem(position).getPath();
            mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            mAlbumAdapter.getItem(position).setChecked(true);
            mAlbumAdapter.selectedPosition = position;
            mAlbumAdapter.notifyDataSetChanged();
            mCurrentIndex = position;
            mDataBinding.tvSelectAlbumStart.setText(getString(R.string.select_it));
        } else if (adapter instanceof CollectTabAdapter) {
            // Tab tap: marks the tab, then resets the grid choice before reloading.
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();
            // the list may be empty or shorter than the last selected index
            if (mCurrentIndex < mAlbumAdapter.getData().size()) {
                mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            }
            mCurrentIndex = 0;
            // -1 is not a valid adapter position, so no grid index counts as selected until the
            // next grid tap.
            mAlbumAdapter.selectedPosition = -1;
            mAlbumAdapter.notifyDataSetChanged();
            mChoosePath = null;
            // Tab 0 means photos and every other tab means videos; getData then reloads the grid.
            if (position == 0) {
                mVideoType = false;
            } else {
                mVideoType = true;
            }
            getData();
        }
    }

    /**
     * 获取相册数据
     */
    private void getData() {
        // The loading dialog is shown before the background load starts. This runs on the first
        // load and again on every tab change.
        showDialog(getString(R.string.loading));
        RxUtil.create(new SelectAlbumLoadCallback(this));
    }

    /**
     * Shows the success toast only when the picker returns RESULT_OK. A user who backs out gets
     * RESULT_CANCELED and sees the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SET_LIVE_WALLPAPER) {
            ToastUtils.showShort(getString(resultCode == Activity.RESULT_OK ?
                R.string.toast_lw_set_success : R.string.toast_lw_set_failed));
        }
    }

    public static void start(Context context, boolean videoType, int enterType) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra("pos", enterType);
        context.startActivity(intent);
    }

    /**
     * Request-code variant, needed by callers that read the path returned under enter type 13.
     */
    public static void start(Activity activity, boolean videoType, int enterType, int requestCode) {
        Intent intent = IntentUtil.getIntent(activity, SelectAlbumActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra("pos", enterType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Static getters expose the album adapter and the current media kind to code outside the
     * activity.
     */
    public static AlbumAdapter getAlbumAdapter(SelectAlbumActivity activity) {
        return activity.mAlbumAdapter;
    }

    public static boolean getVideoType(SelectAlbumActivity activity) {
        return activity.mVideoType;
    }


}
