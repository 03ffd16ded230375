package ads.nativead;

import com.qq.e.comm.util.AdError;

/**
 * The event listener bound to one wrapped native ad: its events go to the wrapper's callback as
 * NativeAdMediaForwarder sends them, an ad error as the video error is.
 */
public final class GdtNativeEventListener extends NativeAdMediaForwarder {

    public GdtNativeEventListener(GdtNativeAdData nativeAd) {
        super(nativeAd);
    }

    @Override
    public void onADError(AdError adError) {
        onVideoError(adError);
    }
}
