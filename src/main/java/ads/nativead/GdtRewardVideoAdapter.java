package ads.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.callback.CallbackAdapter;
import log.AdLog;

import java.util.function.Function;

/**
 * Adapter for a reward video: loads it and reports the outcome to loadCallback.
 */
public final class GdtRewardVideoAdapter {
    public final CallbackAdapter rewardListener = new CallbackAdapter(this, 17);
    public RewardVideoAD rewardVideoAD;
    public GdtRewardVideoAd adCallback;
    public Function<SparseArray<Object>, Object> loadCallback;

    /**
     * callback is the mediation SDK's load callback (a Function or a Bridge).
     */
    public void loadAd(Context context, String posId, Object callback) {
        AdLog.log("load reward video posId = " + posId);
        this.loadCallback = BridgeWrapper.covertToFunction(callback);
        this.rewardVideoAD = new RewardVideoAD(context, posId, this.rewardListener);
        this.rewardVideoAD.loadAD();
    }
}
