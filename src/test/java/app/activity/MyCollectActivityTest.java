/*
 * Adds the first wallpaper of a tag to CollectHelper and only then starts the collection screen,
 * so tab 0 shows a grid of one item. Clicking that item starts a screen whose path extra is the
 * wallpaper's url. Choosing tab 1 hides the grid and shows the no-data view, and back finishes the
 * activity.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.adapter.CollectTabAdapter;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.manager.CollectHelper;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest extends BrowseTestBase {

    /** Tab 0 lists the collected wallpapers, tab 1 the (here none) collected icons with the no-data view. */
    @Test
    public void tabsShowCollections() throws Exception {
        StkResBean wallpaper = firstItem("izM8i86EQ4K");
        // The grid is checked right after start, so the collection must already be filled before
        // the screen is built.
        CollectHelper.getInstance().add(wallpaper);
        MyCollectActivity activity = start(MyCollectActivity.class, new Intent(app, MyCollectActivity.class));
        TwoCartoonAdapter grid = (TwoCartoonAdapter) activity.mDataBinding.rvCollect.getAdapter();
        CollectTabAdapter tabs = (CollectTabAdapter) activity.mDataBinding.rvTab.getAdapter();
        assertEquals(2, tabs.getData().size());
        assertEquals(1, grid.getData().size());
        assertEquals(View.VISIBLE, activity.mDataBinding.rvCollect.getVisibility());

        activity.onItemClick(grid, activity.mDataBinding.rvCollect, 0);
        assertEquals(wallpaper.getUrl(), nextStarted(activity).getStringExtra("path"));

        // Nothing else was collected in this test, so tab 1 has no items, the grid goes GONE and
        // the no-data view appears.
        activity.onItemClick(tabs, activity.mDataBinding.rvTab, 1);
        assertEquals(View.GONE, activity.mDataBinding.rvCollect.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataView.getVisibility());

        click(activity.mDataBinding.ivBack);
        assertTrue(activity.isFinishing());
    }
}
