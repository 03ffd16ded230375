/*
 * Lists one category's VIP wallpapers in a three-column grid with pull-to-refresh and load-more,
 * plus a click that requests media permission. It follows the plain list's flow: intent extras
 * give the URL and title, autoRefresh starts loading, getClassifyData fetches 20 per page into
 * ResourceListCallback, and static accessors expose adapter, page and loader to helper classes.
 * Items open WallpaperDetailActivity with the VIP flag set.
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
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityWallpaperListVipBinding;

import request.ResourceListCallback;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperVipListActivity extends BaseAc<ActivityWallpaperListVipBinding>
{
    private String mClassifyUrl;
    private String mClassifyTitle;
    private NewAdapter mNewAdapter;
    /**
     * Starts at 1 and is changed from outside only through setPage.
     */
    private int page = 1;

    // Accessors for the callback classes of this package
    public static NewAdapter getAdapter(WallpaperVipListActivity activity) {
        return activity.mNewAdapter;
    }

    public static int getPage(WallpaperVipListActivity activity) {
        return activity.page;
    }

    public static void setPage(WallpaperVipListActivity activity, int page) {
        activity.page = page;
    }

    public static void loadClassifyData(WallpaperVipListActivity activity, boolean isMore) {
        activity.getClassifyData(isMore);
    }

    public static void start(Context context, String path, String title) {
        Intent intent = IntentUtil.getIntent(context, WallpaperVipListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list_vip;
    }

    @Override
    public void initView() {
        // getStartEvent1 receives the layout's event1Container, as on the detail screen.
        getStartEvent1(mDataBinding.event1Container);
        mClassifyUrl = getIntent().getStringExtra("path");
        mClassifyTitle = getIntent().getStringExtra("title");
        mDataBinding.tvAddIcon.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mClassifyTitle);
        // Three columns here, against two in the plain list.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mNewAdapter = new NewAdapter();
        mDataBinding.rvList.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // true makes the detail screen show the VIP badge and route applying the wallpaper through
        // the pay event.
        WallpaperDetailActivity.start(mContext, mNewAdapter.getItem(position).getUrl(), mNewAdapter.getItem(position), true);
    }

    private void getClassifyData(boolean isMore) {
        // The same request as the plain list, except that 5 is handed to ResourceListCallback,
        // passed through unchanged.
        StkResApi.getTagResourceList(this, mClassifyUrl, StkResApi.createParamMap(page, 20), new ResourceListCallback(this, isMore, 5));
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // ClassifyRefreshListener is built with 1 here, where the plain list passes 0.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new ClassifyRefreshListener(this, 1));
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // The one id handled here requests the media access permission, and
            // WallpaperVipPermissionCallback takes over once it is granted; other ids reach the
            // base handler.
            if (v.getId() == 2131363080) {
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131886980))
                    .callback(new WallpaperVipPermissionCallback(this))
                    .request();
                return;
            }
            super.onClick(v);
        }
    }
}
