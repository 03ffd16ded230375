/*
 * Lists the wallpapers of one category in a two-column grid with pull-to-refresh and load-more.
 * The category URL and title come from intent extras. getClassifyData requests 20 items per page
 * and hands the reply to ResourceListCallback, while the static accessors expose the adapter, page
 * and loader to the package's helper classes. Tapping an item opens WallpaperDetailActivity
 * without the VIP gate.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import request.ResourceListCallback;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding>
{
    private String mClassifyUrl;
    private String mClassifyTitle;
    private TwoCartoonAdapter mTwoCartoonAdapter;
    /**
     * The page number sent with each request, starting at 1; outside this class it is changed
     * through setPage.
     */
    private int page = 1;

    // Accessors for the callback classes of this package
    public static TwoCartoonAdapter getAdapter(WallpaperListActivity activity) {
        return activity.mTwoCartoonAdapter;
    }

    public static int getPage(WallpaperListActivity activity) {
        return activity.page;
    }

    public static void setPage(WallpaperListActivity activity, int page) {
        activity.page = page;
    }

    /**
     * isMore is passed on to ResourceListCallback together with the current page request.
     */
    public static void loadClassifyData(WallpaperListActivity activity, boolean isMore) {
        activity.getClassifyData(isMore);
    }

    public static void start(Context context, String path, String title) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        mClassifyUrl = getIntent().getStringExtra("path");
        mClassifyTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mClassifyTitle);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTwoCartoonAdapter = new TwoCartoonAdapter();
        mDataBinding.rvList.setAdapter(mTwoCartoonAdapter);
        mTwoCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item's URL and the bean itself are passed, and false keeps the detail screen's VIP
        // badge and pay gate off.
        WallpaperDetailActivity.start(mContext, mTwoCartoonAdapter.getItem(position).getUrl(), mTwoCartoonAdapter.getItem(position), false);
    }

    private void getClassifyData(boolean isMore) {
        // Requests the current page with 20 items; the 4 given to ResourceListCallback is passed
        // through as it stands.
        StkResApi.getTagResourceList(this, mClassifyUrl, StkResApi.createParamMap(page, 20), new ResourceListCallback(this, isMore, 4));
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // ClassifyRefreshListener is built with 0 here, where the VIP list passes 1.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new ClassifyRefreshListener(this, 0));
        // autoRefresh triggers the first load, so nothing is fetched until initData runs.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks are ignored; the one id handled here calls onBackPressed, and other
        // ids go to the base handler.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case 2131362153:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }
}
