package flc.ast.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stark.common.bean.StkResBean;

/** Collected icons (BaseCollectManager through the app's IconManager) outlive the manager instance. */
@RunWith(RobolectricTestRunner.class)
public class IconManagerTest {

    private static StkResBean bean(String hashid) {
        return new Gson().fromJson("{\"hashid\":\"" + hashid + "\",\"url\":\"http://h/img/red.png?id=" + hashid + "\"}",
                StkResBean.class);
    }

    @Test
    public void collectedStateSurvivesANewInstance() {
        Utils.init(RuntimeEnvironment.getApplication());
        IconManager manager = new IconManager();
        manager.add(bean("a1"));
        manager.add(bean("b2"));
        manager.add(bean("a1"));
        manager.del(bean("b2"));
        ShadowLooper.idleMainLooper();

        IconManager fresh = new IconManager();
        assertTrue(fresh.isCollect(bean("a1")));
        assertFalse(fresh.isCollect(bean("b2")));
        assertEquals(1, fresh.getCollectList().size());
        assertEquals("a1", fresh.getCollectList().get(0).getHashid());
    }
}
