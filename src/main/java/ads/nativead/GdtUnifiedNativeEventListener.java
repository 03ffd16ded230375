package ads.nativead;

/**
 * The event listener bound to one wrapped unified native ad; it keeps the wrapper it belongs to.
 */
public final class GdtUnifiedNativeEventListener {
    public final GdtUnifiedNativeAdData nativeAd;

    public GdtUnifiedNativeEventListener(GdtUnifiedNativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }
}
