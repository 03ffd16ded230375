/*
 * Builds two lists in initView, a three-column grid of tool items from TOOL_ICONS and a two-column
 * staggered grid of works, and sends clicks from both adapters to this fragment. onResume reloads
 * the works through getRecordData. A confirmed delete comes back through the static
 * getRecordAdapter and getRecordData accessors, which RecordConfirmListener calls. A tool click
 * marks that tool selected and starts a permission request whose callback getToolCallback picks.
 * The header row opens CreateRecordActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.activity.CreateRecordActivity;
import app.tools.callback.PicAdjustAlbumCallback;
import app.tools.callback.PicBackgroundAlbumCallback;
import app.tools.callback.PicBeautifulAlbumCallback;
import app.tools.callback.PicClipsAlbumCallback;
import app.tools.callback.PicCutOutAlbumCallback;
import app.tools.callback.PicFilterAlbumCallback;
import app.tools.callback.PicFontAlbumCallback;
import app.tools.callback.PicFrameAlbumCallback;
import app.tools.callback.PicPaintAlbumCallback;
import app.tools.callback.VideoClipsAlbumCallback;
import app.tools.callback.VideoMergerAlbumCallback;
import app.tools.callback.VideoSpeedAlbumCallback;
import flc.ast.R;
import flc.ast.adapter.FuncAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentToolBinding;
import listener.RecordConfirmListener;
import model.ToolItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Tools page: a grid of twelve tools, each opening the album picker with its own enter type once
 * the media permission is granted, and the newest works of the "MyRecord" folder, which open or,
 * through their delete area, are deleted once confirmed, as in My works.
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {

    /** How many of the newest works the page shows; the header row opens the full list. */
    private static final int RECORD_COUNT = 4;

    /** Tool N (enter type N) sits at position N - 1. */
    private static final int[] TOOL_ICONS = {
            R.drawable.ic_tool_beautiful, R.drawable.ic_tool_cut_out, R.drawable.ic_tool_frame,
            R.drawable.ic_tool_background, R.drawable.ic_tool_filter, R.drawable.ic_tool_clips,
            R.drawable.ic_tool_adjust, R.drawable.ic_tool_paint, R.drawable.ic_tool_speed,
            R.drawable.ic_tool_video_clips, R.drawable.ic_tool_merge, R.drawable.ic_tool_font};

    /**
     * Backs the tool grid; its items carry the selected flag that a tool click sets.
     */
    private FuncAdapter mFuncAdapter;
    /**
     * Holds at most RECORD_COUNT works and is replaced whole on each reload; the positions passed
     * to the delete dialog index into it.
     */
    private RecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        // Pads the top container by the status bar height so its content starts below the bar.
        mDataBinding.topContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mFuncAdapter = new FuncAdapter();
        List<ToolItem> tools = new ArrayList<>();
        for (int icon : TOOL_ICONS) {
            tools.add(new ToolItem(icon));
        }
        mFuncAdapter.setList(tools);
        // Three columns, so the twelve tools fill four rows.
        mDataBinding.rvTool.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvTool.setAdapter(mFuncAdapter);
        mFuncAdapter.setOnItemClickListener(this);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Registers the delete area as a child view, so its press arrives with the fl_delete view
        // rather than the whole item.
        mRecordAdapter.addChildClickViewIds(R.id.fl_delete);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setOnItemChildClickListener(this::onItemClick);
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // The header row's click goes to onClick, which opens the full list of works.
        mDataBinding.rlRecordHeader.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Lets RecordConfirmListener reach the adapter and find the file at the confirmed position.
     */
    public static RecordAdapter getRecordAdapter(ToolFragment fragment) {
        return fragment.mRecordAdapter;
    }

    /**
     * Lets RecordConfirmListener reload the works after it deletes a file.
     */
    public static void getRecordData(ToolFragment fragment) {
        fragment.getRecordData();
    }

    @Override
    public void onResume() {
        // Reloaded on every resume, so a work saved by an editor shows on return.
        super.onResume();
        getRecordData();
    }

    private void getRecordData() {
        // Reads the MyRecord folder under the external files path that PathUtils returns.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/MyRecord");
        // Sorts newest first by last-modified time, so the cut below keeps the most recent works.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<RecordBean> records = new ArrayList<>();
        // Example: with 6 files, min(4, 6) keeps the newest 4; with 2 files, min(4, 2) keeps both;
        // with none, the list is empty.
        for (File file : files.subList(0, Math.min(RECORD_COUNT, files.size()))) {
            records.add(new RecordBean(file.getPath()));
        }
        mRecordAdapter.setList(records);
        // With no works, the list is hidden and noDataView shows in its place.
        mDataBinding.rvRecord.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.noDataView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Record clicks stop in this branch; only tool clicks go on to selection and the
        // permission request.
        if (adapter == mRecordAdapter) {
            if (view.getId() == R.id.fl_delete) {
                // Kind 8 makes the confirm listener delete from this fragment's adapter and reload
                // it; nothing is deleted until OK is pressed.
                DialogUtil.asConfirm(mContext, getString(R.string.delete_record), getString(R.string.delete_retrieved),
                        new RecordConfirmListener(position, 8, this)).show();
            } else {
                // Any other press on a work opens its file by path.
                IntentUtil.openDoc(mContext, mRecordAdapter.getItem(position).getPath());
            }
            return;
        }
        // Single selection: only the pressed tool keeps selected set to true, and then the whole
        // grid redraws.
        for (int i = 0; i < mFuncAdapter.getData().size(); i++) {
            mFuncAdapter.getItem(i).selected = i == position;
        }
        mFuncAdapter.notifyDataSetChanged();
        // The callback is picked by the 1-based tool number, position + 1, which follows the order
        // of TOOL_ICONS.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.app_permission_album))
                .callback(getToolCallback(position + 1))
                .request();
    }

    /** The permission callback of tool N, which opens the picker with enter type N. */
    private StkPermissionHelper.ACallback getToolCallback(int tool) {
        // Example: position 0 gives tool 1, the beautify callback; position 11 gives 12, which
        // falls to default, the font callback, as would any number outside 1 to 11.
        switch (tool) {
            case 1: return new PicBeautifulAlbumCallback(this);
            case 2: return new PicCutOutAlbumCallback(this);
            case 3: return new PicFrameAlbumCallback(this);
            case 4: return new PicBackgroundAlbumCallback(this);
            case 5: return new PicFilterAlbumCallback(this);
            case 6: return new PicClipsAlbumCallback(this);
            case 7: return new PicAdjustAlbumCallback(this);
            case 8: return new PicPaintAlbumCallback(this);
            case 9: return new VideoSpeedAlbumCallback(this);
            case 10: return new VideoClipsAlbumCallback(this);
            case 11: return new VideoMergerAlbumCallback(this);
            default: return new PicFontAlbumCallback(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops presses that FastClickUtil reports as too quick, so a double tap cannot open the
        // list twice.
        if (FastClickUtil.isFastClick()) return;
        if (v == mDataBinding.rlRecordHeader) {
            startActivity(new Intent(mContext, CreateRecordActivity.class));
        } else {
            // Clicks on other views go to the base class.
            super.onClick(v);
        }
    }
}
