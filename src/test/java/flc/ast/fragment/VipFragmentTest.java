/*
 * Robolectric tests of the VIP page of HomeActivity. Each test starts the home screen, switches to
 * the VIP tab and polls until the fragment's two lists are either filled or hidden. The server,
 * launching and clicking come from helpers inherited from BrowseTestBase.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.BrowseTestBase;
import app.activity.HomeActivity;
import app.activity.LoverIconListActivity;
import app.activity.WallpaperVipListActivity;

@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest extends BrowseTestBase {

    /**
     * The tab click makes the fragment manager hold the VIP page under the tag "page2". The cast
     * fails if another fragment holds that tag, and the result is null if no fragment does.
     */
    private VipFragment openVip(HomeActivity host) {
        click(host.mDataBinding.tvTabVip);
        return (VipFragment) host.getSupportFragmentManager().findFragmentByTag("page2");
    }

    /** Two sections of 6 random items; the "more" rows open the VIP lists, the entries the icon lists. */
    @Test
    public void sectionsAndEntries() throws Exception {
        HomeActivity host = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        VipFragment vip = openVip(host);
        // The lists fill from a request, so the test polls rather than asserting at once. Both
        // adapters must hold 6 items before the checks run.
        waitUntil(() -> VipFragment.getDynamicAdapter(vip).getData().size() == 6
                && VipFragment.getTwoCartoonAdapter(vip).getData().size() == 6);
        assertEquals(View.VISIBLE, vip.mDataBinding.rvDynamic.getVisibility());
        assertEquals(View.VISIBLE, vip.mDataBinding.twoCartoonMore.getVisibility());

        // Each click is checked against the next activity the host started. The path extra is
        // compared only by its fixed ending.
        click(vip.mDataBinding.dynamicMore);
        Intent more = nextStarted(host);
        assertEquals(WallpaperVipListActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getStringExtra("path").endsWith("izM8i86EQ4K"));
        click(vip.mDataBinding.loverEntryTwo);
        Intent icons = nextStarted(host);
        assertEquals(LoverIconListActivity.class.getName(), icons.getComponent().getClassName());
        assertTrue(icons.getStringExtra("path").endsWith("0gZEq1Hnfu1"));
    }

    /** A failed request hides each section and its title row. */
    @Test
    public void failureHidesSections() throws Exception {
        // breakServer runs before start, so the fragment's first request already fails.
        breakServer();
        HomeActivity host = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        VipFragment vip = openVip(host);
        // Both lists going GONE shows that the failure has been handled, so the title-row check
        // runs on the settled state.
        waitUntil(() -> vip.mDataBinding.rvDynamic.getVisibility() == View.GONE
                && vip.mDataBinding.rvTwoCartoon.getVisibility() == View.GONE);
        assertEquals(View.GONE, vip.mDataBinding.twoCartoonMore.getVisibility());
    }
}
