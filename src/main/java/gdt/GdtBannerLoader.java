package gdt;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdapter;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Loads banners for the mediation SDK's adapter, which gets each banner's result.
 */
public final class GdtBannerLoader {
    public final MediationBaseAdapter adapter;

    public GdtBannerLoader(MediationBaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * gmAd is the mediation SDK's ad object (a Function or a Bridge) that gets the banner's events.
     */
    public GdtBannerAd loadAd(Activity activity, String posId, Object gmAd) {
        GdtBannerAd bannerAd = new GdtBannerAd(this);
        bannerAd.mGMAd = BridgeWrapper.covertToFunction(gmAd);
        bannerAd.bannerView = new UnifiedBannerView(activity, posId, bannerAd.bannerListener);
        bannerAd.bannerView.loadAD();
        return bannerAd;
    }
}
