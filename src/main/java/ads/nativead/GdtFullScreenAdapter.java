package ads.nativead;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.callback.CallbackAdapter;
import log.AdLog;

import java.util.function.Function;

/**
 * Adapter for a full-screen interstitial: loads it and reports the outcome to loadCallback.
 */
public final class GdtFullScreenAdapter {
    public final CallbackAdapter fullScreenListener = new CallbackAdapter(this, 15);
    public UnifiedInterstitialAD interstitialAD;
    public GdtFullScreenAd adCallback;
    public Function<SparseArray<Object>, Object> loadCallback;

    /**
     * callback is the mediation SDK's load callback (a Function or a Bridge).
     */
    public void loadAd(Activity activity, String posId, Object callback) {
        AdLog.log("load full screen ad posId = " + posId);
        this.loadCallback = BridgeWrapper.covertToFunction(callback);
        this.interstitialAD = new UnifiedInterstitialAD(activity, posId, this.fullScreenListener);
        this.interstitialAD.loadAD();
    }
}
