/*
 * Exercises WallpaperDetailActivity, started the way the app starts it: through its static start
 * method and the intent that call records, with items from BrowseTestBase. The cases cover setting
 * a wallpaper, a failed download, collecting and the limited create action. Downloads and toasts
 * arrive asynchronously, so outcomes are awaited with waitUntil.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import flc.ast.R;
import flc.ast.manager.CollectHelper;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest extends BrowseTestBase {

    /**
     * start is called with the application context. The intent it launched is taken from the
     * application's shadow and used to build the activity, so the test sees exactly the extras
     * that the real call sets.
     */
    private WallpaperDetailActivity open(StkResBean bean, boolean vip) {
        WallpaperDetailActivity.start(app, bean.getUrl(), bean, vip);
        return start(WallpaperDetailActivity.class, shadowOf(app).getNextStartedActivity());
    }

    /** Setting a wallpaper with no download yet downloads it, then WallpaperManager gets the image. */
    @Test
    public void setWallpaperDownloadsFirst() throws Exception {
        // With media access granted and the media store faked, the tap on set-wallpaper finds no
        // downloaded file yet. The test then waits for the shadow WallpaperManager to hold a
        // system bitmap.
        grantMedia();
        fakeMediaStore();
        WallpaperDetailActivity activity = open(firstItem("izM8i86EQ4K"), false);
        click(activity.mDataBinding.flSetWallpaper);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        waitUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    /** A download that fails shows the failure message. */
    @Test
    public void failedDownloadShowsMessage() throws Exception {
        grantMedia();
        // The bean keeps a real item's URL but rewrites the path after /img/, up to any query
        // string, to missing.png; the request goes to the same place and the download fails.
        StkResBean missing = new Gson().fromJson("{\"hashid\":\"none\",\"url\":\""
                + firstItem("izM8i86EQ4K").getUrl().replaceAll("/img/[^?]*", "/img/missing.png") + "\"}", StkResBean.class);
        WallpaperDetailActivity activity = open(missing, false);
        click(activity.mDataBinding.tvSave);
        // The failure toast comes only after the request ends, so its text is polled.
        waitUntil(() -> app.getString(R.string.download_fail).equals(lastToast()));
    }

    /** Collect toggles once per tap and the state survives a new manager instance. */
    @Test
    public void collectToggles() throws Exception {
        StkResBean bean = firstItem("izM8i86EQ4K");
        WallpaperDetailActivity activity = open(bean, false);
        click(activity.mDataBinding.tvCollect);
        assertTrue(activity.mDataBinding.tvCollect.isSelected());
        // One tap leaves exactly one entry in the singleton's list.
        assertEquals(1, CollectHelper.getInstance().getCollectList().size());
        assertTrue(new CollectHelper().isCollect(bean));
        click(activity.mDataBinding.tvCollect);
        assertFalse(activity.mDataBinding.tvCollect.isSelected());
        assertFalse(new CollectHelper().isCollect(bean));
    }

    /** The pay event "wallpaperCreate" gives 3 free uses, then no callback. */
    @Test
    public void createHasThreeFreeUses() throws Exception {
        WallpaperDetailActivity activity = open(firstItem("izM8i86EQ4K"), true);
        // The screen is opened with vip true; each of the three taps must start PicFontActivity.
        for (int i = 0; i < 3; i++) {
            click(activity.mDataBinding.tvCreate);
            assertEquals(PicFontActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
        // A fourth tap starts nothing.
        click(activity.mDataBinding.tvCreate);
        assertNull(nextStarted(activity));
    }
}
