/*
 * Finishes the refresh or load-more indicator of one of two wallpaper list screens, then fills
 * that screen's adapter with the page, or on failure shows the message as a toast. The activity is
 * held as a plain Object and cast according to kind in both onResult and setPage, so a kind that
 * does not match the activity's class makes the cast throw ClassCastException.
 */
package request;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.activity.WallpaperListActivity;
import app.activity.WallpaperVipListActivity;
import result.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * One page of a wallpaper list: page 1 replaces the grid, a later page is appended, a failed
 * load-more steps the page back. kind 4 serves WallpaperListActivity, 5 WallpaperVipListActivity.
 */
public final class ResourceListCallback implements ResultCallback<List<StkResBean>> {
    public final Object activity;
    public final boolean isMore;
    public final int kind;

    public ResourceListCallback(Object activity, boolean isMore, int kind) {
        this.activity = activity;
        this.isMore = isMore;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, List<StkResBean> data) {
        BaseQuickAdapter<StkResBean, ?> adapter;
        SmartRefreshLayout refreshLayout;
        int page;
        // Any kind other than 4, not only 5, is taken as the VIP screen.
        if (kind == 4) {
            WallpaperListActivity listActivity = (WallpaperListActivity) activity;
            adapter = WallpaperListActivity.getAdapter(listActivity);
            refreshLayout = listActivity.mDataBinding.refreshLayout;
            page = WallpaperListActivity.getPage(listActivity);
        } else {
            WallpaperVipListActivity vipActivity = (WallpaperVipListActivity) activity;
            adapter = WallpaperVipListActivity.getAdapter(vipActivity);
            refreshLayout = vipActivity.mDataBinding.refreshLayout;
            page = WallpaperVipListActivity.getPage(vipActivity);
        }
        // The indicator is finished first, whatever the result, so the layout stops spinning even
        // on failure.
        if (isMore) {
            refreshLayout.finishLoadMore(isSuccess);
        } else {
            refreshLayout.finishRefresh(isSuccess);
        }
        // Null data is handled as a failure, even when isSuccess is true.
        if (!isSuccess || data == null) {
            // If a load-more moves to the next page by incrementing this counter, stepping it back
            // makes the next load-more ask for the same page again; for example, a failed page 3
            // goes back to 2, while page 1 is left as it is.
            if (isMore && page > 1) {
                setPage(page - 1);
            }
            ToastUtils.showShort(msg);
            return;
        }
        if (isMore) {
            adapter.addData(data);
        } else {
            adapter.setList(data);
        }
    }

    private void setPage(int page) {
        if (kind == 4) {
            WallpaperListActivity.setPage((WallpaperListActivity) activity, page);
        } else {
            WallpaperVipListActivity.setPage((WallpaperVipListActivity) activity, page);
        }
    }
}
