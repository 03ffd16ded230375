package ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.splash.SplashAD;

import log.AdLog;

import java.util.function.Function;

/**
 * Loads a splash ad that can zoom out; the load result goes to callback, later events to the
 * state's callback.
 */
public final class SplashAdHolder {
    public SplashAD splashAd;
    public SplashAdState state;
    public Function<SparseArray<Object>, Object> callback;

    /**
     * callback is the mediation SDK's load callback (a Function or a Bridge).
     */
    public void loadAd(Context context, String posId, Object callback) {
        AdLog.log("load splash ad posId = " + posId);
        this.callback = BridgeWrapper.covertToFunction(callback);
        this.splashAd = new SplashAD(context, posId, new SplashZoomOutListener(this));
        this.splashAd.fetchAdOnly();
    }
}
