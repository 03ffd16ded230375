/*
 * Opens the icon list for a tag and waits for a first page of 20 items. It then triggers load-more
 * and waits for more than 20. Finally it opens item 21 and taps the add button.
 */
package app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoverIconListActivityTest extends BrowseTestBase {

    /** Icons page through CallbackAdapter kind 24; an item opens the icon detail; add opens the album (12). */
    @Test
    public void iconsPageAndOpen() throws Exception {
        Intent intent = new Intent(app, LoverIconListActivity.class)
                .putExtra("path", tagUrl("pIFUDyKChV8")).putExtra("title", "Icons");
        LoverIconListActivity activity = start(LoverIconListActivity.class, intent);
        waitUntil(() -> LoverIconListActivity.getAdapter(activity).getData().size() == 20);
        // settle lets the refresh animation and the fast-click window run out before load-more is
        // triggered.
        settle();
        activity.mDataBinding.refreshLayout.autoLoadMore();
        waitUntil(() -> LoverIconListActivity.getAdapter(activity).getData().size() > 20);

        // Position 21 lies past the first 20 items, so this click only has an item to open once
        // load-more has appended more.
        activity.onItemClick(LoverIconListActivity.getAdapter(activity), activity.mDataBinding.rvIcon, 21);
        assertEquals(IconDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        grantMedia();
        // The media permissions are granted first. The album intent must carry pos 12; if the
        // extra were missing, getIntExtra would return the default 0 and the check would fail.
        click(activity.mDataBinding.tvAddIcon);
        Intent album = nextStarted(activity);
        assertEquals(SelectAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(12, album.getIntExtra("pos", 0));
    }
}
