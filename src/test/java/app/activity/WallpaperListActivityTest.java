/*
 * Covers the wallpaper list screens, opened with a tag URL under "path" and a title. The cases are
 * paging 20 rows at a time, refresh, item taps that open the detail with or without the VIP flag,
 * the VIP list's add button, and a failed load-more. Loads are asynchronous, so each step waits
 * for the row count or page number it expects.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest extends BrowseTestBase {

    private WallpaperListActivity open() {
        Intent intent = new Intent(app, WallpaperListActivity.class)
                .putExtra("path", tagUrl("izM8i86EQ4K")).putExtra("title", "Wallpapers");
        return start(WallpaperListActivity.class, intent);
    }

    /**
     * Reads the adapter's live data list on each call, so polling sees new pages.
     */
    private static List<StkResBean> rows(WallpaperListActivity activity) {
        return WallpaperListActivity.getAdapter(activity).getData();
    }

    /** Page 1 fills 20, load-more appends page 2, refresh goes back to page 1. */
    @Test
    public void pagesTwentyAtATime() throws Exception {
        WallpaperListActivity activity = open();
        waitUntil(() -> rows(activity).size() == 20);
        String first = rows(activity).get(0).getHashid();
        SmartRefreshLayout refresh = activity.mDataBinding.refreshLayout;
        settle();
        refresh.autoLoadMore();
        waitUntil(() -> rows(activity).size() > 20);
        assertEquals(2, WallpaperListActivity.getPage(activity));
        // Load-more appends, so the first row is unchanged.
        assertEquals(first, rows(activity).get(0).getHashid());
        settle();
        refresh.autoRefresh();
        // Refresh drops page 2: the list is back to 20 rows and the counter to 1.
        waitUntil(() -> rows(activity).size() == 20);
        assertEquals(1, WallpaperListActivity.getPage(activity));

        // an item opens the detail without the VIP flag
        activity.onItemClick(WallpaperListActivity.getAdapter(activity), refresh, 3);
        Intent detail = nextStarted(activity);
        // The detail gets the tapped row's URL under "path" and the VIP flag under "data". The
        // default of true makes assertFalse fail if the extra is missing.
        assertEquals(rows(activity).get(3).getUrl(), detail.getStringExtra("path"));
        assertFalse(detail.getBooleanExtra("data", true));
    }

    /** The VIP list: three columns, an item opens the detail as VIP, add asks and opens the album (12). */
    @Test
    public void vipListAndAdd() throws Exception {
        WallpaperVipListActivity activity = start(WallpaperVipListActivity.class, new Intent(app,
                WallpaperVipListActivity.class).putExtra("path", tagUrl("QvJcsZpcCV8")).putExtra("title", "VIP"));
        waitUntil(() -> WallpaperVipListActivity.getAdapter(activity).getData().size() == 20);
        // The VIP list lays out its grid in three columns.
        assertEquals(3, ((GridLayoutManager) activity.mDataBinding.rvList.getLayoutManager()).getSpanCount());
        activity.onItemClick(WallpaperVipListActivity.getAdapter(activity), activity.mDataBinding.rvList, 0);
        // The default here is false, so only an explicit true passes.
        assertTrue(nextStarted(activity).getBooleanExtra("data", false));
        // Media access is granted before the add tap; the started intent must target
        // SelectAlbumActivity with entry type 12 under "pos".
        grantMedia();
        click(activity.mDataBinding.tvAddIcon);
        Intent album = nextStarted(activity);
        assertEquals(SelectAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(12, album.getIntExtra("pos", 0));
    }

    /** A failed load-more steps the page back and keeps the rows. */
    @Test
    public void failedLoadMoreStepsBack() throws Exception {
        WallpaperListActivity activity = open();
        waitUntil(() -> rows(activity).size() == 20);
        breakServer();
        // A new ClassifyRefreshListener with index 0 is driven directly. onLoadMore raises the
        // page to 2 at once, before the request returns. The failed request then brings the page
        // back to 1 while the 20 rows stay.
        new ClassifyRefreshListener(activity, 0).onLoadMore(activity.mDataBinding.refreshLayout);
        assertEquals(2, WallpaperListActivity.getPage(activity));
        waitUntil(() -> WallpaperListActivity.getPage(activity) == 1);
        assertEquals(20, rows(activity).size());
    }
}
