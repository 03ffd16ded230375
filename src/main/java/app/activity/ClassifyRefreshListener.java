/*
 * The listener keeps the activity as a plain Object and casts it by kind, so any kind other than 0
 * is treated as the VIP list, and an activity of the other type throws ClassCastException. Each
 * handler first stores the page on the activity, then calls its loadClassifyData, passing false on
 * refresh and true on load-more.
 */
package app.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more of the wallpaper lists: refresh goes back to page 1, load-more
 * asks for the next page. kind 0 serves WallpaperListActivity, 1 WallpaperVipListActivity.
 */
public final class ClassifyRefreshListener implements OnRefreshLoadMoreListener {
    public final Object activity;
    public final int kind;

    public ClassifyRefreshListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets to page 1 whatever page was showing.
        if (kind == 0) {
            WallpaperListActivity.setPage((WallpaperListActivity) activity, 1);
            WallpaperListActivity.loadClassifyData((WallpaperListActivity) activity, false);
        } else {
            WallpaperVipListActivity.setPage((WallpaperVipListActivity) activity, 1);
            WallpaperVipListActivity.loadClassifyData((WallpaperVipListActivity) activity, false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (kind == 0) {
            WallpaperListActivity listActivity = (WallpaperListActivity) activity;
            // The current page is read and raised by one before the load call, so page 3 becomes 4
            // and then page 4 is requested.
            WallpaperListActivity.setPage(listActivity, WallpaperListActivity.getPage(listActivity) + 1);
            WallpaperListActivity.loadClassifyData(listActivity, true);
        } else {
            WallpaperVipListActivity vipActivity = (WallpaperVipListActivity) activity;
            WallpaperVipListActivity.setPage(vipActivity, WallpaperVipListActivity.getPage(vipActivity) + 1);
            WallpaperVipListActivity.loadClassifyData(vipActivity, true);
        }
    }
}
