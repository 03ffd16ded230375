/*
 * Shows two three-column grids of tagged resources and routes taps from them and from four entry
 * views to other screens. initView builds one NewAdapter per grid and registers the fragment as
 * item and click listener. onResume then fetches both lists from two tag endpoints, handing each
 * result to a VipResultCallback built with 1 or 0. Item taps open WallpaperDetailActivity for the
 * tapped entry. Clicks on the listed view ids open icon or wallpaper list screens, and two of
 * those screens use the same endpoints as the grids.
 */
package flc.ast.fragment;

import app.tools.callback.VipResultCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import app.activity.LoverIconListActivity;
import app.activity.WallpaperDetailActivity;
import app.activity.WallpaperVipListActivity;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentVipBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Vip fragment.
 */
public class VipFragment extends BaseNoModelFragment<FragmentVipBinding> {

    /**
     * 动态
     */
    private NewAdapter mDynamicAdapter;
    /**
     * 两人动漫
     */
    private NewAdapter mTwoCartoonAdapter;

    /**
     * Returns the given fragment's first adapter. It stays null until that fragment's initView has
     * run, because only initView assigns it.
     */
    public static NewAdapter getDynamicAdapter(VipFragment fragment) {
        return fragment.mDynamicAdapter;
    }

    /**
     * Counterpart of getDynamicAdapter for the second grid, with the same null-before-initView
     * rule.
     */
    public static NewAdapter getTwoCartoonAdapter(VipFragment fragment) {
        return fragment.mTwoCartoonAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_vip;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        // Top padding equal to the status bar height keeps the top container's content below the
        // status bar.
        mDataBinding.topContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // Both adapters must exist before the listeners below are set, because onItemClickCallback
        // tells the grids apart by comparing the adapter reference with these fields.
        mDynamicAdapter = new NewAdapter();
        mTwoCartoonAdapter = new NewAdapter();
        mDynamicAdapter.editMode = true;
        mTwoCartoonAdapter.editMode = true;
        mDataBinding.rvDynamic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvTwoCartoon.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvDynamic.setAdapter(mDynamicAdapter);
        mDataBinding.rvTwoCartoon.setAdapter(mTwoCartoonAdapter);
        mDynamicAdapter.setOnItemClickListener(this);
        mTwoCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.loverEntryOne.setOnClickListener(this);
        mDataBinding.dynamicMore.setOnClickListener(this);
        mDataBinding.twoCartoonMore.setOnClickListener(this);
        mDataBinding.loverEntryTwo.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reference equality picks the grid, and a tap from any other adapter is ignored. The
        // tapped item's URL and the item itself are passed, with true as the last argument.
        if (adapter == mDynamicAdapter) {
            WallpaperDetailActivity.start(mContext,mDynamicAdapter.getItem(position).getUrl(), mDynamicAdapter.getItem(position),true);
        } else if (adapter == mTwoCartoonAdapter) {
            WallpaperDetailActivity.start(mContext,mTwoCartoonAdapter.getItem(position).getUrl(), mTwoCartoonAdapter.getItem(position),true);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil judges too quick are dropped, so a double tap opens only one
        // screen.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            // The two LoverIconListActivity cases each pass a tag endpoint and a title read from a
            // string resource.
            case 2131362327:
                LoverIconListActivity.start(mContext,
                        "http://content.example/api/tag/getTagResourceList/pIFUDyKChV8", getString(2131886133));
                break;
            case 2131362342:
                LoverIconListActivity.start(mContext,
                        "http://content.example/api/tag/getTagResourceList/0gZEq1Hnfu1", getString(2131886711));
                break;
            // These two cases open WallpaperVipListActivity with the same endpoints that
            // getDynamicData and getTwoCartoonData load, in that order.
            case 2131363260:
                WallpaperVipListActivity.start(mContext,
                        "http://content.example/api/tag/getTagResourceList/izM8i86EQ4K", getString(2131886215));
                break;
            case 2131363265:
                WallpaperVipListActivity.start(mContext,
                        "http://content.example/api/tag/getTagResourceList/QvJcsZpcCV8", getString(2131887063));
                break;
            default:
                // Views not matched above fall through to the base class handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onResume() {
        // Both lists are requested again on every resume, not only the first, so each return to
        // this fragment refetches them.
        super.onResume();
        getDynamicData();
        getTwoCartoonData();
    }

    private void getDynamicData() {
        // Loads the first grid with parameters (1, 21). The 1 given to VipResultCallback tells
        // this request apart from getTwoCartoonData, which passes 0 with the same parameters.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/izM8i86EQ4K",
                StkResApi.createParamMap(1, 21), new VipResultCallback(this, 1));
    }

    private void getTwoCartoonData() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/QvJcsZpcCV8",
                StkResApi.createParamMap(1, 21), new VipResultCallback(this, 0));
    }


    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Nothing is loaded here, because fetching happens in onResume.
     */
    @Override
    public void initData() {
    }
}
