/*
 * Lists the files directly inside the "MyRecord" folder under the app's external-first files path
 * as a two-column staggered grid of RecordBean items. Tapping a record opens its file as a
 * document, and tapping its delete button shows a confirm dialog. initView must create
 * mRecordAdapter before initData calls getRecordData, because the load writes straight into the
 * adapter. The static accessors expose the adapter and the reload step to other classes; the
 * dialog's RecordConfirmListener is given this activity together with the tapped position.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityCreateRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.RecordConfirmListener;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class CreateRecordActivity extends BaseAc<ActivityCreateRecordBinding> {

    private RecordAdapter mRecordAdapter;

    /**
     * Builds one RecordBean per file path and replaces the adapter's list. When the folder does
     * not exist, neither branch runs, so the list and empty view keep whatever visibility they
     * already had.
     */
    private void getRecordData() {
        List<RecordBean> recordBeanList = new ArrayList<>();

        // records are kept as files in the "MyRecord" folder
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MyRecord"))) {
            // The false argument lists only the folder's direct children, not files in subfolders.
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MyRecord"), false);

            if (!CollectionUtils.isEmpty(files)) {
                for (File file : files) {
                    recordBeanList.add(new RecordBean(file.getPath()));
                }
                // setList replaces the whole adapter data set, so a reload after a delete shows
                // the folder's current contents rather than appending.
                mRecordAdapter.setList(recordBeanList);
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.noDataView.setVisibility(View.GONE);
            } else {
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
                mDataBinding.rvRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor so code outside the class can read the adapter, for example to remove a
     * deleted item.
     */
    public static RecordAdapter getRecordAdapter(CreateRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    /**
     * Static entry point that re-runs the folder scan for the given activity.
     */
    public static void getRecordData(CreateRecordActivity activity) {
        activity.getRecordData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecordAdapter = new RecordAdapter();
        // Registering fl_delete as a child-click view makes taps on it report as child clicks
        // instead of whole-item clicks.
        mRecordAdapter.addChildClickViewIds(R.id.fl_delete);
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // Child clicks go to the same onItemClick handler as item clicks, so onItemClickCallback
        // tells them apart by the clicked view's id.
        mRecordAdapter.setOnItemChildClickListener(this::onItemClick);
    }

    @Override
    public void initData() {
        getRecordData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordAdapter) {
            // A tap on the delete view asks for confirmation first; the listener receives the item
            // position, 7 and this activity.
            if (view.getId() == R.id.fl_delete) {
                DialogUtil.asConfirm(mContext,
                        getString(R.string.delete_record), getString(R.string.delete_retrieved),
                        new RecordConfirmListener(position, 7, this)
                ).show();
            } else {
                // Any other tap opens the record's file path in an external document viewer.
                IntentUtil.openDoc(mContext, mRecordAdapter.getItem(position).getPath());
            }
        }
    }
}
