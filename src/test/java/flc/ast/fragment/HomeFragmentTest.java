/*
 * Tests HomeFragment inside HomeActivity with BrowseTestBase's helpers. The home list must fill
 * from the server, and its item and list entry must start the detail and list screens. An empty or
 * failed answer must hide the list and its title, and a failure must also show a toast.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.activity.BrowseTestBase;
import app.activity.HomeActivity;
import app.activity.WallpaperDetailActivity;
import app.activity.WallpaperListActivity;
import app.callback.CallbackAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends BrowseTestBase {

    /**
     * Kept so nextStarted can read the intents this activity started.
     */
    private HomeActivity host;

    private HomeFragment openHome() {
        host = start(HomeActivity.class, new Intent(app, HomeActivity.class));
        // HomeActivity registers the home page under the tag "page0".
        return (HomeFragment) host.getSupportFragmentManager().findFragmentByTag("page0");
    }

    /** The launcher's home list fills from the home tag; an item and the entries open their screens. */
    @Test
    public void homeListFills() throws Exception {
        HomeFragment home = openHome();
        // The list fills asynchronously from the server's answer.
        waitUntil(() -> HomeFragment.getHomeAdapter(home).getData().size() > 0);
        assertEquals(View.VISIBLE, home.mDataBinding.rvHomeList.getVisibility());
        assertEquals(View.VISIBLE, home.mDataBinding.tvHomeListTitle.getVisibility());

        // Calls the click handler directly, so no laid-out item view is needed.
        home.onItemClick(HomeFragment.getHomeAdapter(home), home.mDataBinding.rvHomeList, 0);
        assertEquals(WallpaperDetailActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        click(home.mDataBinding.tvWallpaperList);
        Intent list = nextStarted(host);
        assertEquals(WallpaperListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen gets a "path" extra ending in the fixed identifier the fragment passes.
        assertTrue(list.getStringExtra("path").endsWith("izM8i86EQ4K"));

        // an empty answer hides the list and its title
        new CallbackAdapter(home, 29).onResult(true, "", new ArrayList<>());
        // Kind 29, success with an empty list, hides both views.
        assertEquals(View.GONE, home.mDataBinding.rvHomeList.getVisibility());
        assertEquals(View.GONE, home.mDataBinding.tvHomeListTitle.getVisibility());
    }

    /** A failed request hides the list and its title and shows the message. */
    @Test
    public void failureHidesList() throws Exception {
        // Broken before the page opens, so its first request already fails.
        breakServer();
        HomeFragment home = openHome();
        waitUntil(() -> home.mDataBinding.rvHomeList.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.mDataBinding.tvHomeListTitle.getVisibility());
        assertNotNull(lastToast());
    }
}
