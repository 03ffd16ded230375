/*
 * Shows the user's favourites in two tabs whose labels come from R.array.collect_tab. Tab 0 lists
 * CollectHelper's collection and every other tab lists IconManager's collection, both in the same
 * TwoCartoonAdapter two-column grid. initData shows the first tab's list when the screen opens.
 * Tapping any item opens WallpaperDetailActivity, whichever tab it came from.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.manager.CollectHelper;
import flc.ast.manager.IconManager;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private CollectTabAdapter mCollectTabAdapter;
    private TwoCartoonAdapter mCartoonAdapter;

    /**
     * When the list is empty, the grid is hidden but the adapter keeps its previous items, so
     * switching tabs onto an empty collection leaves the old items behind the empty view.
     */
    private void getWallpaperData() {
        List<StkResBean> collectList = CollectHelper.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
            mCartoonAdapter.setList(collectList);
        } else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same show-or-hide logic as getWallpaperData, fed from IconManager's favourites.
     */
    private void getIconData() {
        List<StkResBean> collectList = IconManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
            mCartoonAdapter.setList(collectList);
        } else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mCollectTabAdapter = new CollectTabAdapter();
        // The tab strip scrolls horizontally, one entry per string in collect_tab.
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        mCollectTabAdapter.setOnItemClickListener(this);
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.collect_tab)));

        mCartoonAdapter = new TwoCartoonAdapter();
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCollect.setAdapter(mCartoonAdapter);
        mCartoonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getWallpaperData();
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
        if (adapter instanceof CollectTabAdapter) {
            // The highlight is driven by the adapter's selectedPosition field, so it is set
            // directly and the whole list redrawn.
            mCollectTabAdapter.selectedPosition = position;
            mCollectTabAdapter.notifyDataSetChanged();
            // Position 0 loads the CollectHelper list; any other position loads the IconManager
            // list.
            if (position == 0) {
                getWallpaperData();
            } else {
                getIconData();
            }
        } else if (adapter instanceof TwoCartoonAdapter) {
            // Both tabs open WallpaperDetailActivity with the item's URL, the bean and true.
            WallpaperDetailActivity.start(mContext, mCartoonAdapter.getItem(position).getUrl(), mCartoonAdapter.getItem(position), true);
        }
    }
}
