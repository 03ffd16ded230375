package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A loaded interstitial as handed to the mediation SDK (under 50005). Its events go to
 * eventCallback once the mediation SDK has set it.
 */
public final class GdtInterstitialAd {
    public UnifiedInterstitialAD interstitialAD;
    public Function<SparseArray<Object>, Object> eventCallback;
}
