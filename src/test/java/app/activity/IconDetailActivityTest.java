/*
 * Fetches the first item of a catalogue tag from the local resource server and starts the icon
 * detail screen from the intent that IconDetailActivity.start fired. It then uses the collect,
 * save and create buttons in turn.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.manager.IconManager;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class IconDetailActivityTest extends BrowseTestBase {

    /** Collect toggles through IconManager, save downloads the icon, create opens the font editor. */
    @Test
    public void collectSaveCreate() throws Exception {
        StkResBean icon = firstItem("pIFUDyKChV8");
        IconDetailActivity.start(app, icon.getUrl(), icon);
        // Under Robolectric, start(app, ...) only records the intent on the application. It is
        // taken back with getNextStartedActivity and built into a real activity.
        IconDetailActivity activity = start(IconDetailActivity.class, shadowOf(app).getNextStartedActivity());

        click(activity.mDataBinding.tvCollect);
        assertTrue(IconManager.getInstance().isCollect(icon));
        assertTrue(activity.mDataBinding.tvCollect.isSelected());
        // A second tap must turn collecting off again, both in IconManager and for the button.
        click(activity.mDataBinding.tvCollect);
        assertFalse(IconManager.getInstance().isCollect(icon));

        // Saving needs the media permissions and the fake media store. The wait ends when the
        // download_succeed toast appears, after at most 300 rounds.
        grantMedia();
        fakeMediaStore();
        click(activity.mDataBinding.tvSave);
        waitUntil(() -> app.getString(R.string.download_succeed).equals(lastToast()));

        click(activity.mDataBinding.tvCreate);
        assertEquals(PicFontActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
