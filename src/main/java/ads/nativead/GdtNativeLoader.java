package ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import app.callback.CallbackAdapter;
import log.AdLog;

import java.util.function.Function;

/**
 * Loads native ads and reports them, each wrapped in a GdtNativeAdData, to loadCallback.
 */
public final class GdtNativeLoader {
    public final CallbackAdapter nativeListener = new CallbackAdapter(this, 14);
    public Function<SparseArray<Object>, Object> loadCallback;

    /**
     * callback is the mediation SDK's load callback (a Function or a Bridge).
     */
    public void loadAd(Context context, String posId, int count, Object callback) {
        AdLog.log("load native ad posId = " + posId + " count = " + count);
        this.loadCallback = BridgeWrapper.covertToFunction(callback);
        new NativeUnifiedAD(context, posId, this.nativeListener).loadData(count);
    }
}
