/*
 * Relays splash-ad lifecycle callbacks from the ad SDK to the holder's callbacks as SparseArray
 * messages keyed by integer codes. Load results (60000, 60001) go to the holder's own callback.
 * Click, exposure, dismiss and zoom-out events go to the callback of the SplashAdState that
 * onADLoaded attaches to the holder. So onADLoaded must run while a holder callback is set before
 * later events can reach anyone; until then those events are dropped silently.
 */
package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import log.AdLog;

public final class SplashZoomOutListener implements SplashADZoomOutListener {

    /**
     * Shared with the code that requested the ad; this listener reads its callback and splashAd
     * and writes its state field.
     */
    public final SplashAdHolder adHolder;

    public SplashZoomOutListener(SplashAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        AdLog.log("onADLoaded expireTimestamp = " + expireTimestamp);
        if (adHolder.callback != null) {
            // An existing state is reused rather than replaced, so a repeated load keeps whatever
            // callback was already set on it.
            if (adHolder.state == null) {
                SplashAdState state = new SplashAdState();
                state.splashAd = adHolder.splashAd;
                state.adHolder = adHolder;
                adHolder.state = state;
            }
            // Event 60000 carries the ad state (50005) and its expire timestamp (50012)
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60000);
            result.put(-99999985, null);
            result.put(50005, adHolder.state);
            result.put(50012, expireTimestamp);
            adHolder.callback.apply(result);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLog.log("onNoAD adError = " + adError);
        if (adHolder.callback != null) {
            // Event 60001 carries the wrapped error (50006)
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60001);
            result.put(-99999985, null);
            // The SDK error is wrapped, so the receiver gets a GdtAdError instead of the SDK's
            // AdError type.
            result.put(50006, new GdtAdError(adError));
            adHolder.callback.apply(result);
        }
    }

    /**
     * Presenting and ticking produce no event; only load, failure, click, exposure, dismiss and
     * the two zoom-out stages are forwarded.
     */
    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
        AdLog.log("onADClicked");
        // State is null unless onADLoaded ran with a holder callback set, so a click before that,
        // or one with no state callback, is dropped.
        if (adHolder.state != null && adHolder.state.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            // The helper gets the same two header keys that the load events write directly; the
            // other event methods differ only in the code (60009 exposure, 60013 dismiss, 60015
            // zoom-out, 60014 zoom-out play finish).
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60004, result, -99999987, -99999985, Void.class);
            adHolder.state.callback.apply(result);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        if (adHolder.state != null && adHolder.state.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60009, result, -99999987, -99999985, Void.class);
            adHolder.state.callback.apply(result);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        AdLog.log("onADDismissed");
        if (adHolder.state != null && adHolder.state.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60013, result, -99999987, -99999985, Void.class);
            adHolder.state.callback.apply(result);
        }
    }

    @Override
    public boolean isSupportZoomOut() {
        // Always reports zoom-out support, so the zoom-out events below can be forwarded.
        return true;
    }

    @Override
    public void onZoomOut() {
        AdLog.log("onZoomOut");
        if (adHolder.state != null && adHolder.state.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60015, result, -99999987, -99999985, Void.class);
            adHolder.state.callback.apply(result);
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
        AdLog.log("onZoomOutPlayFinish");
        if (adHolder.state != null && adHolder.state.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            // Uses code 60014 here and 60015 in onZoomOut, so receivers must match on these exact
            // values.
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60014, result, -99999987, -99999985, Void.class);
            adHolder.state.callback.apply(result);
        }
    }
}
