package ads.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded native ad as handed to the mediation SDK (in the list under 50015).
 */
public final class GdtNativeAdData {
    public boolean destroyed;
    public GdtNativeEventListener eventListener;
    public NativeUnifiedADData adData;
}
