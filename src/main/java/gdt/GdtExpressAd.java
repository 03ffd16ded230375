package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.callback.CallbackAdapter;

/**
 * A native ad rendered from a template; its exposure and clicks go to the mediation SDK's ad object.
 */
public final class GdtExpressAd extends MediationBaseAdBridge {
    public final NativeUnifiedADData adData;

    public GdtExpressAd(NativeUnifiedADData adData, Object gmAd) {
        this.adData = adData;
        this.mGMAd = BridgeWrapper.covertToFunction(gmAd);
        adData.setNativeAdEventListener(new CallbackAdapter(this, 21));
    }
}
