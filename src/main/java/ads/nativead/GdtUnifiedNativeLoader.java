package ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.util.AdError;

import app.callback.CallbackAdapter;
import log.AdLog;

import java.util.function.Function;

/**
 * Loads unified native ads and reports them, each wrapped in a GdtUnifiedNativeAdData, to
 * loadCallback.
 */
public final class GdtUnifiedNativeLoader {
    public final CallbackAdapter nativeListener = new CallbackAdapter(this, 18);
    public Function<SparseArray<Object>, Object> loadCallback;

    /**
     * callback is the mediation SDK's load callback (a Function or a Bridge).
     */
    public void loadAd(Context context, String posId, int count, Object callback) {
        AdLog.log("load unified native ad posId = " + posId + " count = " + count);
        this.loadCallback = BridgeWrapper.covertToFunction(callback);
        new NativeUnifiedAD(context, posId, this.nativeListener).loadData(count);
    }

    /**
     * Reports a failed load (60001, the wrapped error under 50006).
     */
    public static void notifyLoadError(GdtUnifiedNativeLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 60001);
            param.put(-99999985, null);
            param.put(50006, new GdtAdError(adError));
            loader.loadCallback.apply(param);
        }
    }
}
