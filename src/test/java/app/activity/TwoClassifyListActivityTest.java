/*
 * Checks the tab bar and the paged grid of TwoClassifyListActivity with BrowseTestBase's helpers
 * for starting, waiting and breaking loads. The test follows the page counter through a load-more,
 * a tab switch and a failed load-more.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.adapter.TabAdapter;
import flc.ast.adapter.TwoCartoonAdapter;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class TwoClassifyListActivityTest extends BrowseTestBase {

    /**
     * Takes the adapter from the recycler view on every call, so that waits always see the current
     * data list.
     */
    private static List<StkResBean> grid(TwoClassifyListActivity activity) {
        return ((TwoCartoonAdapter) activity.mDataBinding.rvCartoon.getAdapter()).getData();
    }

    /** Child tags as tabs, the first tag's items in the grid; paging, tab switch and a failed load-more. */
    @Test
    public void tabsAndPaging() throws Exception {
        TwoClassifyListActivity activity = start(TwoClassifyListActivity.class, new Intent(app, TwoClassifyListActivity.class));
        TabAdapter tabs = TwoClassifyListActivity.getTabAdapter(activity);
        // A full first page holds 20 items, and more than one tab means the child tags have
        // arrived.
        waitUntil(() -> tabs.getData().size() > 1 && grid(activity).size() == 20);
        String firstOfTab0 = grid(activity).get(0).getHashid();

        settle();
        activity.mDataBinding.refreshLayout.autoLoadMore();
        waitUntil(() -> grid(activity).size() > 20);
        // The grid grew past 20 and the page is 2, which shows that load-more appended to the grid
        // instead of replacing it.
        assertEquals(2, TwoClassifyListActivity.getPage(activity));

        settle();
        activity.onItemClick(tabs, activity.mDataBinding.rvTab, 1);
        // A tab switch must replace the grid with at most one page whose first item differs, and
        // reset the page to 1.
        waitUntil(() -> !grid(activity).isEmpty() && grid(activity).size() <= 20 && !grid(activity).get(0).getHashid().equals(firstOfTab0));
        assertEquals(1, TwoClassifyListActivity.getPage(activity));
        assertEquals(1, tabs.currentSelectedPosition);
        int rows = grid(activity).size();

        // a load-more (as the refresh listener does it) that fails steps back to page 1
        breakServer();
        TwoClassifyListActivity.setPage(activity, 2);
        TwoClassifyListActivity.loadClassifyData(activity, false);
        // Only the failure path can bring the page back from 2; afterwards the grid must still
        // hold tab 1's rows, with the same count and a first item that is not tab 0's.
        waitUntil(() -> TwoClassifyListActivity.getPage(activity) == 1);
        assertEquals(rows, grid(activity).size());
        assertNotEquals(firstOfTab0, grid(activity).get(0).getHashid());
    }
}
