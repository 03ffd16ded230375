package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperVipListActivityTest extends BrowseTestBase {

    /** Three columns of VIP wallpapers; an item opens the detail as VIP; add asks and opens the album. */
    @Test
    public void listsAndAdds() throws Exception {
        Intent intent = new Intent(app, WallpaperVipListActivity.class)
                .putExtra("path", tagUrl("QvJcsZpcCV8")).putExtra("title", "VIP");
        WallpaperVipListActivity activity = start(WallpaperVipListActivity.class, intent);
        waitUntil(() -> WallpaperVipListActivity.getAdapter(activity).getData().size() == 20);
        assertEquals(3, ((GridLayoutManager) activity.mDataBinding.d.getLayoutManager()).getSpanCount());

        activity.onItemClick(WallpaperVipListActivity.getAdapter(activity), activity.mDataBinding.d, 0);
        assertTrue(nextStarted(activity).getBooleanExtra("data", false));

        grantMedia();
        click(activity.mDataBinding.b);
        Intent album = nextStarted(activity);
        assertEquals(SelectAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(12, album.getIntExtra("pos", 0));
    }
}
