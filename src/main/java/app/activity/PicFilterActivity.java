/*
 * Applies one of a list of filters to the image from the "path" extra and saves the filtered copy.
 * initView builds the horizontal filter list from a string array and icon resources and shows the
 * original bitmap. Tapping entry 0 clears mFilterBitmap and shows the original again. Any other
 * entry shows a progress dialog and runs a PicFilterApplyCallback Rx task with that position. The
 * static getter and setter let tasks read the path and store or read mFilterBitmap, and Save is
 * allowed only while a filtered bitmap is held.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.FuncBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    private String mImgPath;
    private FilterAdapter mFilterAdapter;
    private String[] mFilters;
    /**
     * Null whenever no filter is applied, either before the first pick or after entry 0 is chosen;
     * the save check relies on this.
     */
    private Bitmap mFilterBitmap;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicFilterActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mImgPath = getIntent().getStringExtra("path");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        mFilterAdapter.setList(getFilters());

        mDataBinding.ivImg.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath));

    }

    /**
     * Empty because the image and the list are already set up in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Builds twelve entries, each with a name, an icon and an index from 0 to 11. The string array
     * needs at least twelve items, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> filters = new ArrayList<>();
        mFilters = getResources().getStringArray(2130903078);
        int i = 0;
        // Arguments are evaluated left to right, so mFilters[i] and the trailing i++ see the same
        // i, and the increment takes effect on the next line. The first entry gets name 0 and
        // index 0, the last name 11 and index 11.
        filters.add(new FuncBean(mFilters[i], 2131231355, i++));
        filters.add(new FuncBean(mFilters[i], 2131231360, i++));
        filters.add(new FuncBean(mFilters[i], 2131231361, i++));
        filters.add(new FuncBean(mFilters[i], 2131231362, i++));
        filters.add(new FuncBean(mFilters[i], 2131231363, i++));
        filters.add(new FuncBean(mFilters[i], 2131231364, i++));
        filters.add(new FuncBean(mFilters[i], 2131231365, i++));
        filters.add(new FuncBean(mFilters[i], 2131231366, i++));
        filters.add(new FuncBean(mFilters[i], 2131231367, i++));
        filters.add(new FuncBean(mFilters[i], 2131231356, i++));
        filters.add(new FuncBean(mFilters[i], 2131231357, i++));
        filters.add(new FuncBean(mFilters[i], 2131231358, i++));
        return filters;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            // With nothing filtered there is nothing to save, so a short toast is shown.
            if (mFilterBitmap != null) {
                saveImg();
            } else {
                ToastUtils.showShort(2131886792);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mFilterAdapter.selectedPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Entry 0 is the unfiltered choice; clearing the field makes a later Save show the toast
        // instead of saving.
        if (position == 0) {
            mFilterBitmap = null;
            mDataBinding.ivImg.setImageBitmap(com.blankj.utilcode.util.ImageUtils.getBitmap(mImgPath));
        } else {
            setFilter(position);
        }
    }

    private void setFilter(int position) {
        // The dialog goes up before the task starts so it covers the whole filtering run.
        showDialog(getString(2131886288));
        RxUtil.create(new PicFilterApplyCallback(this, position));
    }

    //保存图片
    private void saveImg() {
        RxUtil.create(new PicFilterSaveCallback(this));
    }

    public static String getImgPath(PicFilterActivity activity) {
        return activity.mImgPath;
    }

    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap bitmap) {
        activity.mFilterBitmap = bitmap;
    }

}
