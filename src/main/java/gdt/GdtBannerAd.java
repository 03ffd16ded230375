package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

import app.callback.CallbackAdapter;

/**
 * One banner; only the first load result (received or no ad) reaches the loader's adapter.
 */
public final class GdtBannerAd extends MediationBaseAdBridge {
    public final CallbackAdapter bannerListener = new CallbackAdapter(this, 13);
    public final GdtBannerLoader loader;
    public UnifiedBannerView bannerView;
    public boolean callbackDone;

    public GdtBannerAd(GdtBannerLoader loader) {
        this.loader = loader;
    }
}
