package ads.nativead;

/**
 * The event listener bound to one wrapped native ad; it keeps the wrapper it belongs to.
 */
public final class GdtNativeEventListener {
    public final GdtNativeAdData nativeAd;

    public GdtNativeEventListener(GdtNativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }
}
