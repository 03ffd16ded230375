/*
 * Starts the launcher screen and taps the tool, VIP and home tabs in turn. After each tap it
 * checks that exactly one fragment is visible, that it is of the expected class, that it sits
 * inside fragmentContainer and that its view is VISIBLE. The home tab must end up selected.
 */
package app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;
import flc.ast.fragment.VipFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsHomeFirstAndTheTabsSwitchPages() {
        // Utils is initialised before the activity is built, so it is ready when onCreate runs.
        Utils.init(RuntimeEnvironment.getApplication());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertShown(activity, HomeFragment.class);
        activity.mDataBinding.tvTabTool.performClick();
        assertShown(activity, ToolFragment.class);
        activity.mDataBinding.tvTabVip.performClick();
        assertShown(activity, VipFragment.class);
        activity.mDataBinding.tvTabHome.performClick();
        assertShown(activity, HomeFragment.class);
        assertTrue(activity.mDataBinding.tvTabHome.isSelected());
    }

    /** Exactly one page is visible, it is of the given class and it sits in fragmentContainer. */
    private static void assertShown(HomeActivity activity, Class<? extends Fragment> page) {
        // Idles first so pending fragment transactions commit. getFragments can hold several pages
        // at once, so only those reporting isVisible are collected.
        shadowOf(getMainLooper()).idle();
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) visible.add(fragment);
        }
        // A count above one fails here, which catches a switch that shows the new page without
        // hiding the old one.
        assertEquals(1, visible.size());
        assertEquals(page, visible.get(0).getClass());
        // The parent check pins the page's view to fragmentContainer and not to some other
        // container.
        assertEquals(activity.mDataBinding.fragmentContainer, visible.get(0).getView().getParent());
        assertEquals(View.VISIBLE, visible.get(0).getView().getVisibility());
    }
}
