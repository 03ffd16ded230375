/*
 * Drives the adapter under Robolectric in two ways: through call, with arguments wrapped in a
 * ValueSet, and through applyFunction, with bare SparseArrays. It then reads the fields of its
 * interstitialAD and the static GlobalSetting.extraUserData. The first test sends, in order, a
 * call with the activity and a position id, four calls that each carry a one-entry map under key
 * 50010, and a last call that hands over a recording MediationCallback. It then idles the main
 * looper so the answer can arrive. The second test checks that invalid duration values leave the
 * earlier ones in place.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GdtInterstitialAdapterTest {

    /** The mediation SDK's load callback: records each call. */
    static final class MediationCallback implements Bridge {
        /**
         * Each call appends to both lists, so codes.get(i) and values.get(i) always describe the
         * same call.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<ValueSet> values = new ArrayList<>();

        @Override
        public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
            codes.add(code);
            values.add(valueSet);
            return null;
        }

        @Override
        public ValueSet values() {
            return null;
        }
    }

    /**
     * Builds the array from alternating keys and values: args(10000, a, 50000, "p") puts a at
     * 10000 and "p" at 50000. Every key must be an Integer or the cast throws ClassCastException.
     * An odd count such as three arguments fails with ArrayIndexOutOfBoundsException, because at i
     * = 2 it reads index 3.
     */
    static SparseArray<Object> args(Object... keyValues) {
        SparseArray<Object> array = new SparseArray<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            array.put((Integer) keyValues[i], keyValues[i + 1]);
        }
        return array;
    }

    @Test
    public void bridgeCreatesSetsUpAndLoadsThenReportsNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtInterstitialAdapter adapter = new GdtInterstitialAdapter();
        // The asserted posId below shows that the value under key 50000 is the position id that
        // reaches interstitialAD.
        adapter.call(40017, new ValueSet(args(10000, activity, 50000, "pos-1")), Void.class);
        VideoOption option = new VideoOption.Builder().build();
        // Each settings call wraps a single-entry map under key 50010. assertSame later requires
        // this very option object to end up in interstitialAD.
        adapter.call(40018, new ValueSet(args(50010, Collections.singletonMap("key_gdt_video_option", option))), Void.class);
        adapter.call(40019, new ValueSet(args(50010, Collections.singletonMap("key_gdt_max_video_duration", 30))), Void.class);
        adapter.call(40020, new ValueSet(args(50010, Collections.singletonMap("key_gdt_min_video_duration", 5))), Void.class);
        Map<String, Object> extra = Collections.singletonMap("user", "u1");
        // The map is later compared by identity with GlobalSetting.extraUserData, a static field
        // rather than a field of the adapter.
        adapter.call(40025, new ValueSet(args(50010, extra)), Void.class);
        MediationCallback mediation = new MediationCallback();
        // The recording callback is handed over only after every setting has been applied.
        adapter.call(40002, new ValueSet(args(10004, mediation)), Void.class);

        assertEquals("pos-1", adapter.interstitialAD.posId);
        assertSame(option, adapter.interstitialAD.videoOption);
        assertEquals(30, adapter.interstitialAD.maxVideoDuration);
        assertEquals(5, adapter.interstitialAD.minVideoDuration);
        assertSame(extra, GlobalSetting.extraUserData);
        // The SDK answers on the main thread: there is no ad.
        assertTrue(mediation.codes.isEmpty());
        // Running the queued main-looper tasks delivers the answer. Exactly one call must arrive,
        // with code 60001, and its value set must hold under key 50006 a GdtAdError whose code is
        // 5004.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(60001), mediation.codes);
        assertEquals(5004, mediation.values.get(0).objectValue(50006, GdtAdError.class).code);
    }

    @Test
    public void videoDurationsApplyOnlyPositiveIntegers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtInterstitialAdapter adapter = new GdtInterstitialAdapter();
        // applyFunction takes the SparseArray directly, without the ValueSet wrapper that call
        // uses.
        adapter.applyFunction(40017, args(10000, activity, 50000, "pos-2"), Void.class);
        adapter.applyFunction(40019, args(50010, Collections.singletonMap("key_gdt_max_video_duration", 20)), Void.class);
        adapter.applyFunction(40020, args(50010, Collections.singletonMap("key_gdt_min_video_duration", 3)), Void.class);

        // Each of these four updates must be ignored: zero, a negative number, the String "40" and
        // the Long 2L. Only positive Integer values take effect, so the earlier 20 and 3 are what
        // remain.
        adapter.applyFunction(40019, args(50010, Collections.singletonMap("key_gdt_max_video_duration", 0)), Void.class);
        adapter.applyFunction(40020, args(50010, Collections.singletonMap("key_gdt_min_video_duration", -1)), Void.class);
        adapter.applyFunction(40019, args(50010, Collections.singletonMap("key_gdt_max_video_duration", "40")), Void.class);
        adapter.applyFunction(40020, args(50010, Collections.singletonMap("key_gdt_min_video_duration", 2L)), Void.class);

        assertEquals(20, adapter.interstitialAD.maxVideoDuration);
        assertEquals(3, adapter.interstitialAD.minVideoDuration);
    }
}
