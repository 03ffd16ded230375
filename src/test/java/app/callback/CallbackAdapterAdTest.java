/*
 * Drives the GDT ad adapters by calling the SDK listener that each one registers, and records what
 * reaches the callbacks. Every callback argument is a SparseArray: code() reads the event code
 * under key -99999987, and payloads sit under other keys such as 50005, 50006, 50010 and 50015.
 * Load events go to the recorder given to the adapter or loader. In the interstitial, native and
 * reward cases, later ad events go to the callback set on the wrapper that the load event carried.
 * So those tests first take the wrapper and then attach a second list to it.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;

import ads.nativead.GdtAdError;
import ads.nativead.GdtFullScreenAd;
import ads.nativead.GdtFullScreenAdapter;
import ads.nativead.GdtInterstitialAd;
import ads.nativead.GdtInterstitialAdapter;
import ads.nativead.GdtNativeLoader;
import ads.nativead.GdtNativeExpressAdData;
import ads.nativead.GdtRewardVideoAd;
import ads.nativead.GdtRewardVideoAdapter;
import ads.nativead.GdtUnifiedNativeLoader;
import ads.nativead.NativeAdHolder;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The ad events CallbackAdapter relays, driven as the GDT SDK calls the listener each owner registers.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterAdTest {
    /**
     * A new list for every test, because JUnit builds a new test instance per test method.
     */
    private final List<SparseArray<Object>> events = new ArrayList<>();
    /**
     * events.add returns a Boolean, which serves as the Function's result.
     */
    private final Function<SparseArray<Object>, Object> recorder = args -> events.add(args);

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int code(SparseArray<Object> args) {
        return (Integer) args.get(-99999987);
    }

    @Test
    public void interstitialEventsWaitForTheWrapperThatLoadedHandsOver() {
        GdtInterstitialAdapter adapter = new GdtInterstitialAdapter();
        adapter.createAd(activity(), "pos-1");
        adapter.loadAd(recorder);
        // Exposure and click before the receive are dropped: nothing is recorded.
        adapter.interstitialListener.onADExposure();
        adapter.interstitialListener.onADClicked();
        assertTrue(events.isEmpty());

        // The receive is the first event the recorder sees. Under 50005 it carries a wrapper
        // around the same interstitial object the adapter holds.
        adapter.interstitialListener.onADReceive();
        assertEquals(1, events.size());
        assertEquals(60008, code(events.get(0)));
        GdtInterstitialAd wrapper = (GdtInterstitialAd) events.get(0).get(50005);
        assertSame(adapter.interstitialAD, wrapper.interstitialAD);
        // After the hand-over, exposure still does not reach the recorder.
        adapter.interstitialListener.onADExposure();
        assertEquals(1, events.size());

        List<SparseArray<Object>> adEvents = new ArrayList<>();
        // Once the wrapper has its own callback, exposure and close arrive there in that order;
        // the exposure event carries Void.class under -99999985.
        wrapper.eventCallback = adEvents::add;
        adapter.interstitialListener.onADExposure();
        adapter.interstitialListener.onADClosed();
        assertEquals(60009, code(adEvents.get(0)));
        assertEquals(60006, code(adEvents.get(1)));
        assertEquals(Void.class, adEvents.get(0).get(-99999985));
    }

    /** A loaded native ad of the SDK's: it keeps the event listener registered on it. */
    private static final class LoadedAd implements NativeUnifiedADData {
        /**
         * Set by the wrapper when it registers its listener, so the test can fire SDK events at
         * that very listener.
         */
        NativeADEventListener listener;

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }
    }

    @Test
    public void nativeAdEventsReachTheCallbackOfTheirWrapper() {
        GdtNativeLoader loader = new GdtNativeLoader();
        GdtUnifiedNativeLoader unifiedLoader = new GdtUnifiedNativeLoader();
        loader.loadCallback = recorder;
        unifiedLoader.loadCallback = recorder;
        // Both loaders get the same checks: each wraps the loaded ad and passes the list of
        // wrappers to the load callback under 50015.
        for (CallbackAdapter listener : new CallbackAdapter[]{loader.nativeListener, unifiedLoader.nativeListener}) {
            events.clear();
            LoadedAd ad = new LoadedAd();
            // A single loaded ad; the wrapper must hold that exact object.
            listener.onADLoaded(Collections.singletonList(ad));
            NativeAdHolder wrapper = (NativeAdHolder) ((List<?>) events.get(0).get(50015)).get(0);
            assertSame(ad, wrapper.adData);

            List<SparseArray<Object>> adEvents = new ArrayList<>();
            wrapper.callback = adEvents::add;
            // Exposure, click and error arrive in order; the error comes wrapped in a GdtAdError
            // that keeps the SDK code 5001 under 50006.
            ad.listener.onADExposed();
            ad.listener.onADClicked();
            ad.listener.onADError(new AdError(5001, "ad broken"));
            assertEquals(60009, code(adEvents.get(0)));
            assertEquals(60004, code(adEvents.get(1)));
            assertEquals(5001, ((GdtAdError) adEvents.get(2).get(50006)).code);
        }
    }

    @Test
    public void fullScreenCachedReportsTheSameWrapperUnder60003() {
        GdtFullScreenAdapter adapter = new GdtFullScreenAdapter();
        adapter.loadAd(activity(), "pos-2", recorder);
        // Receive, then video cached: both events go to the recorder, and the cached event carries
        // the same wrapper as the receive.
        adapter.fullScreenListener.onADReceive();
        adapter.fullScreenListener.onVideoCached();

        assertEquals(60008, code(events.get(0)));
        assertEquals(60003, code(events.get(1)));
        GdtFullScreenAd wrapper = (GdtFullScreenAd) events.get(1).get(50005);
        assertSame(events.get(0).get(50005), wrapper);
        assertSame(adapter.interstitialAD, wrapper.interstitialAD);
    }

    @Test
    public void bannerReportsOnlyItsFirstResultWithNonPositiveEcpmAsZero() {
        MediationBaseAdapter mediation = new MediationBaseAdapter(true, false);
        GdtBannerAd banner = new GdtBannerLoader(mediation).loadAd(activity(), "pos-3", recorder);
        // The SDK reports the banner before its own "no ad" arrives.
        banner.bannerListener.onADReceive();
        // The receive was already in before the posted work ran, so the banner stays the result:
        // loadedAd is this banner, cpm reads 0.0 and no error message is set.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(banner, mediation.loadedAd);
        assertEquals(0.0d, banner.cpm, 0.0);
        assertNull(mediation.errorMsg);
    }

    @Test
    public void bannerNoAdComesFirstAndALaterReceiveIsIgnored() {
        MediationBaseAdapter mediation = new MediationBaseAdapter(false, false);
        GdtBannerAd banner = new GdtBannerLoader(mediation).loadAd(activity(), "pos-4", recorder);
        // Here the looper is idled before any receive, so the no-ad result (code 5004) lands
        // first. The later receive changes nothing: there is no loaded ad and cpm stays null.
        shadowOf(Looper.getMainLooper()).idle();
        banner.bannerListener.onADReceive();

        assertEquals(5004, mediation.errorCode);
        assertEquals("no ad", mediation.errorMsg);
        assertNull(mediation.loadedAd);
        assertNull(banner.cpm);
    }

    @Test
    public void rewardMapTravelsUnder50010() {
        GdtRewardVideoAdapter adapter = new GdtRewardVideoAdapter();
        adapter.loadAd(activity(), "pos-5", recorder);
        // The load event carries a wrapper around the adapter's own reward video object.
        adapter.rewardListener.onADLoad();
        assertEquals(60000, code(events.get(0)));
        GdtRewardVideoAd wrapper = (GdtRewardVideoAd) events.get(0).get(50005);
        assertSame(adapter.rewardVideoAD, wrapper.rewardVideoAD);

        List<SparseArray<Object>> adEvents = new ArrayList<>();
        wrapper.eventCallback = adEvents::add;
        Map<String, Object> reward = Collections.singletonMap("transId", "t1");
        // The reward map reaches the wrapper's callback under 50010 as the same instance, which
        // assertSame checks.
        adapter.rewardListener.onReward(reward);
        assertEquals(60007, code(adEvents.get(0)));
        assertSame(reward, adEvents.get(0).get(50010));
    }

    @Test
    public void expressVideoErrorCarriesTheWrappedErrorUnder50006() {
        // A bare NativeExpressADView is enough to build the data object that owns mediaListener.
        GdtNativeExpressAdData data = new GdtNativeExpressAdData(new NativeExpressADView());
        // With no eventCallback set, the video error is recorded nowhere.
        data.mediaListener.onVideoError(null, new AdError(6000, "video broken"));
        assertTrue(events.isEmpty());

        data.eventCallback = recorder;
        data.mediaListener.onVideoError(null, new AdError(6000, "video broken"));
        // With the recorder set, the error event carries Void.class under -99999985 and, under
        // 50006, a GdtAdError that copies the code and the message.
        assertEquals(60010, code(events.get(0)));
        assertEquals(Void.class, events.get(0).get(-99999985));
        GdtAdError error = (GdtAdError) events.get(0).get(50006);
        assertNotNull(error);
        assertEquals(6000, error.code);
        assertEquals("video broken", error.message);
    }
}
