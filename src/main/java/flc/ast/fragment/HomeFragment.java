/*
 * Runs the home screen on the fragment_home binding. initView creates the three-column grid
 * adapter and makes the fragment the listener for item taps and for the four text views. initData
 * asks StkResApi for one tagged resource list, using a CallbackAdapter built from this fragment.
 * Item taps open the detail screen, and onClick routes each text view either to its screen or to a
 * permission request first.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.activity.MyCollectActivity;
import app.activity.SelectAlbumActivity;
import app.activity.TwoClassifyListActivity;
import app.activity.WallpaperDetailActivity;
import app.activity.WallpaperListActivity;
import app.callback.CallbackAdapter;
import flc.ast.R;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Home page: a grid of wallpapers from the home tag (filled by CallbackAdapter's onResult) and the
 * ways in to the wallpaper list, the two-level tag list, my collections and setting a wallpaper.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Null until initView runs; getHomeAdapter and item taps both read it.
     */
    private NewAdapter mHomeAdapter;

    /**
     * For CallbackAdapter, which fills the list.
     */
    public static NewAdapter getHomeAdapter(HomeFragment fragment) {
        // Static so that outside code can reach the private adapter through a fragment reference;
        // it returns null if initView has not run.
        return fragment.mHomeAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mHomeAdapter = new NewAdapter();
        // Three columns, so positions 0 to 2 form the first row.
        mDataBinding.rvHomeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvHomeList.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
        mDataBinding.tvWallpaperList.setOnClickListener(this);
        mDataBinding.tvTwoClassify.setOnClickListener(this);
        mDataBinding.tvMyCollect.setOnClickListener(this);
        mDataBinding.tvSetWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // This method adds nothing to mHomeAdapter itself; the result goes to the CallbackAdapter.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/Xu7rwr2ZLR6",
                StkResApi.createParamMap(1, 20), new CallbackAdapter(this, 29));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem(position) is called twice, once to read the URL and once to pass the whole item.
        WallpaperDetailActivity.start(mContext, mHomeAdapter.getItem(position).getUrl(), mHomeAdapter.getItem(position), false);
    }

    @Override
    public void onClick(View v) {
        // Any click that FastClickUtil reports as fast is dropped before a view is matched,
        // including clicks meant for super.onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v == mDataBinding.tvWallpaperList) {
            // The list screen receives the tapped text view's current label, so changing that text
            // changes what the screen is given.
            WallpaperListActivity.start(mContext, "http://content.example/api/tag/getTagResourceList/izM8i86EQ4K",
                    mDataBinding.tvWallpaperList.getText().toString());
        } else if (v == mDataBinding.tvTwoClassify) {
            startActivity(IntentUtil.getIntent(mContext, TwoClassifyListActivity.class));
        } else if (v == mDataBinding.tvMyCollect) {
            startActivity(IntentUtil.getIntent(mContext, MyCollectActivity.class));
        } else if (v == mDataBinding.tvSetWallpaper) {
            // Type 14 picks a picture or video to set as wallpaper; the album needs the media permission.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.permission_set_wallpaper_desc))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The album opens only from onGranted; nothing is overridden for a
                            // refused request.
                            SelectAlbumActivity.start(mContext, false, 14);
                        }
                    }).request();
        } else {
            // Any other view falls through to the base fragment's click handling.
            super.onClick(v);
        }
    }
}
