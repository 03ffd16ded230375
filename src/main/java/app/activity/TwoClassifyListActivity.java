/*
 * Shows a horizontal row of child tags and a two-column grid of resources for the chosen tag,
 * loaded page by page through StkResApi. initData asks for the tags and hands the answer to a
 * TwoClassifyListListener built around this activity. Choosing a tag stores its hash id, resets
 * page to 1 and reloads the grid, while getChildListData hooks the pull-to-refresh layout to the
 * same listener type. getClassifyData either replaces or appends to the grid depending on the
 * refresh flag and page, so page and mCurrentHashId must be set before it runs.
 */
package app.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabAdapter;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.databinding.ActivityTwoClassifyListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;

public class TwoClassifyListActivity extends BaseAc<ActivityTwoClassifyListBinding> {

    private TabAdapter mTabAdapter;
    private TwoCartoonAdapter mTwoCartoonAdapter;
    /**
     * Hash id of the selected tag; getClassifyData appends it to the request path, so it must be
     * set before any grid load.
     */
    private String mCurrentHashId;
    /**
     * Page number sent with each grid request; it starts at 1, goes back to 1 on a tab change, and
     * steps back by one when a later page fails.
     */
    private int page = 1;

    // Accessors for TwoClassifyListListener
    public static void setPage(TwoClassifyListActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(TwoClassifyListActivity activity) {
        return activity.page;
    }

    public static void loadClassifyData(TwoClassifyListActivity activity, boolean refresh) {
        activity.getClassifyData(refresh);
    }

    public static TabAdapter getTabAdapter(TwoClassifyListActivity activity) {
        return activity.mTabAdapter;
    }

    public static void setCurrentHashId(TwoClassifyListActivity activity, String hashId) {
        activity.mCurrentHashId = hashId;
    }

    public static void loadChildList(TwoClassifyListActivity activity) {
        activity.getChildListData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_two_classify_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        // Both adapters send clicks to this activity, and onItemClickCallback tells them apart by
        // adapter type.
        mTabAdapter.setOnItemClickListener(this);
        mTwoCartoonAdapter = new TwoCartoonAdapter();
        mDataBinding.rvCartoon.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCartoon.setAdapter(mTwoCartoonAdapter);
        mTwoCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void getTabData() {
        // The tag request uses a param map built from 1 and 20, and its answer goes to a new
        // TwoClassifyListListener bound to this activity.
        StkResApi.getChildTagAndResource(this, "http://api.example/api/tag/getChildTagAndResource/pJvKYTlK3oc", StkResApi.createParamMap(1, 20), true, new TwoClassifyListListener(this));
    }

    private void getClassifyData(boolean refresh) {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + mCurrentHashId, StkResApi.createParamMap(page, 20), (isSuccess, msg, data) -> {
            // The indicators close when the page answers, whether it succeeds or not.
            mDataBinding.refreshLayout.finishRefresh(isSuccess);
            mDataBinding.refreshLayout.finishLoadMore(isSuccess);
            // On failure or null data, a failed load-more of page 3 leaves page at 2, so the next
            // load-more asks for page 3 again; a refresh, or a failure on page 1, leaves page
            // unchanged.
            if (!isSuccess || data == null) {
                if (!refresh && page > 1) {
                    page--;
                }
                return;
            }
            // A refresh or the first page replaces the grid contents; any later page is appended
            // to them.
            if (refresh || page == 1) {
                mTwoCartoonAdapter.setList(data);
            } else {
                mTwoCartoonAdapter.addData(data);
            }
        });
    }

    //二级分类下拉加载
    private void getChildListData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TwoClassifyListListener(this));
        // autoRefresh starts a refresh at once through the listener just installed, so the grid
        // fills without a pull.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        getTabData();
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof TabAdapter) {
            // The selection moves and the whole tab row is redrawn so both the old and new tabs
            // update; the grid then reloads from page 1 for the new hash id.
            mTabAdapter.currentSelectedPosition = position;
            mTabAdapter.notifyDataSetChanged();
            mCurrentHashId = mTabAdapter.getItem(position).getHashid();
            page = 1;
            getClassifyData(true);
        } else if (adapter instanceof TwoCartoonAdapter) {
            // A grid item opens the detail screen with its url and the item itself, passing true.
            WallpaperDetailActivity.start(mContext, mTwoCartoonAdapter.getItem(position).getUrl(), mTwoCartoonAdapter.getItem(position), true);
        }
    }
}
