package ads.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded unified native ad as handed to the mediation SDK (in the list under 50015).
 */
public final class GdtUnifiedNativeAdData {
    public boolean destroyed;
    public GdtUnifiedNativeEventListener eventListener;
    public NativeUnifiedADData adData;
}
