package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * A loaded reward video as handed to the mediation SDK (under 50005). Its events go to
 * eventCallback once the mediation SDK has set it.
 */
public final class GdtRewardVideoAd {
    public RewardVideoAD rewardVideoAD;
    public Function<SparseArray<Object>, Object> eventCallback;
}
