package stark.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stark.common.api.server.ResServer;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/** The resource API against the server stand-in: real paging, child tags, unknown tag. */
@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {
    private static final String CARTOON = "http://content.example/api/tag/getTagResourceList/izM8i86EQ4K";
    private final ResServer server = new ResServer();

    @Before
    public void setUp() throws Exception {
        StkResApi.setServer("127.0.0.1:" + server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        StkResApi.setServer(null);
    }

    /** Waits for the answer of a request (background thread, then the main looper). */
    static <T> Object[] await(AtomicReference<Object[]> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    private List<StkResBean> page(int page) throws InterruptedException {
        AtomicReference<Object[]> ref = new AtomicReference<>();
        StkResApi.getTagResourceList(this, CARTOON, StkResApi.createParamMap(page, 20),
                (ok, msg, data) -> ref.set(new Object[]{ok, msg, data}));
        Object[] answer = await(ref);
        assertTrue((String) answer[1], (Boolean) answer[0]);
        @SuppressWarnings("unchecked") List<StkResBean> list = (List<StkResBean>) answer[2];
        return list;
    }

    @Test
    public void pagesTheCatalogueForReal() throws Exception {
        List<StkResBean> first = page(1);
        List<StkResBean> second = page(2);
        assertEquals(20, first.size());
        assertEquals(7, second.size()); // the tag has 27 items: the last page is short
        assertEquals(0, page(3).size());
        assertNotEquals(first.get(0).getHashid(), second.get(0).getHashid());
        assertTrue(second.get(0).getUrl().contains("/img/"));
    }

    @Test
    public void childTagsAndUnknownTag() throws Exception {
        AtomicReference<Object[]> ref = new AtomicReference<>();
        StkResApi.getChildTagAndResource(this, "http://api.example/api/tag/getChildTagAndResource/pJvKYTlK3oc",
                StkResApi.createParamMap(1, 20), true, (ok, msg, data) -> ref.set(new Object[]{ok, msg, data}));
        @SuppressWarnings("unchecked") List<StkTagResBean> tags = (List<StkTagResBean>) await(ref)[2];
        assertEquals(4, tags.size());
        assertEquals(24, collectAll(tags.get(0).getHashid()));

        ref.set(null);
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/nosuchtag",
                StkResApi.createParamMap(1, 20), (ok, msg, data) -> ref.set(new Object[]{ok, msg, data}));
        Object[] answer = await(ref);
        assertFalse((Boolean) answer[0]);
        assertTrue(((String) answer[1]).contains("nosuchtag"));
        assertEquals(null, answer[2]);
    }

    private int collectAll(String tag) throws InterruptedException {
        AtomicReference<Object[]> ref = new AtomicReference<>();
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + tag,
                StkResApi.createParamMap(1, 100), (ok, msg, data) -> ref.set(new Object[]{ok, msg, data}));
        return ((List<?>) await(ref)[2]).size();
    }
}
