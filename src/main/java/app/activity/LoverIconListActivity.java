/*
 * Pages through the icons of one tag, whose resource URL comes in the "path" extra, in a
 * two-column grid with pull-to-refresh and load-more. Each request asks StkResApi for a page of 20
 * through TagResourceCallback. The refresh listener is a CallbackAdapter of kind 24, and it and
 * the request callback reach the adapter, the page counter and the loader through the static
 * accessors. Tapping an icon opens IconDetailActivity. The add-icon button requests media
 * permission and continues in AlbumPermissionCallback. Because getData runs in onResume, each
 * return to this screen triggers a fresh automatic refresh.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.CallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IconAdapter;
import flc.ast.databinding.ActivityLoverIconListBinding;
import footer.RefreshFooterView;
import header.RefreshHeaderView;
import request.TagResourceCallback;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LoverIconListActivity extends BaseAc<ActivityLoverIconListBinding> {

    private String mClassifyUrl;
    private IconAdapter mIconAdapter;
    private String mClassifyTitle;
    /**
     * Page counter for the next request; it starts at 1 and the callbacks change it through
     * setPage.
     */
    private int page = 1;

    // Accessors for CallbackAdapter (kind 24) and request.TagResourceCallback
    public static IconAdapter getAdapter(LoverIconListActivity activity) {
        return activity.mIconAdapter;
    }

    public static int getPage(LoverIconListActivity activity) {
        return activity.page;
    }

    public static void setPage(LoverIconListActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Lets the refresh listener start a load, with isRefresh telling the callback whether the
     * results replace or extend the list.
     */
    public static void loadIcons(LoverIconListActivity activity, boolean isRefresh) {
        activity.getClassifyData(isRefresh);
    }

    /**
     * Builds the query for the current page value with 20 items per page; the callback receives
     * this activity, isRefresh and 2.
     */
    private void getClassifyData(boolean isRefresh) {
        StkResApi.getTagResourceList(this, mClassifyUrl, StkResApi.createParamMap(page, 20), new TagResourceCallback(this, isRefresh, 2));
    }

    /**
     * Installs the header, footer and listener, then autoRefresh starts the refresh animation and
     * fires the refresh listener, which loads the first batch.
     */
    private void getData() {
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new CallbackAdapter(this, 24));
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_lover_icon_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Both extras are set by start(); without them the request URL and title are null.
        mClassifyUrl = getIntent().getStringExtra("path");
        mClassifyTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mClassifyTitle);
        mDataBinding.ivBack.setOnClickListener(this);

        mIconAdapter = new IconAdapter();
        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvIcon.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAddIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tv_add_icon) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.app_permission_new))
                    .callback(new AlbumPermissionCallback(this)).request();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes both the URL and the bean; the bean ends up in IconDetailActivity's static field.
        IconDetailActivity.start(mContext, mIconAdapter.getItem(position).getUrl(), mIconAdapter.getItem(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Packs the tag URL and display title into the extras that initView reads.
     */
    public static void start(Context context, String path, String title) {
        Intent intent = IntentUtil.getIntent(context, LoverIconListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
