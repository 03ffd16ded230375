/*
 * Adapts one interstitial ad from the SDK's UnifiedInterstitialAD to a mediation bridge that sends
 * numbered commands. Both applyFunction (SparseArray) and call (ValueSet) map the same codes to
 * createAd, the three video setters, loadAd and a global extra-user-data setter. The ad object
 * created by createAd is the shared state. Every setter and loadAd silently does nothing until it
 * exists, so creation (40017) must come before them.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import app.callback.CallbackAdapter;
import log.AdLog;
import threading.MainThreadGuard;

import java.util.Map;
import java.util.function.Function;

public final class GdtInterstitialAdapter extends BaseFunction implements Bridge {
    /**
     * One listener instance is handed to every ad built by createAd, so ad events reach this
     * adapter through it.
     */
    public final CallbackAdapter interstitialListener = new CallbackAdapter(this, 16);
    public UnifiedInterstitialAD interstitialAD;
    public GdtInterstitialAd adCallback;
    /**
     * Replaced on each loadAd that reaches the ad; left unchanged when no ad exists.
     */
    public Function loadCallback;


    /**
     * With no ad created, the request is only logged and dropped. The callback is stored before
     * loadAD() so it is in place when loading starts.
     */
    public final void loadAd(Object object) {
        AdLog.log("load ad bridge = " + object);
        if (this.interstitialAD != null) {
            this.loadCallback = BridgeWrapper.covertToFunction(object);
            this.interstitialAD.loadAD();
        }
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        Object obj;
        if (i == 40017) {
            String str = (String) MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
            createAd((Context) MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null), str);
            return null;
        } else if (i == 40018) {
            setVideoOption((Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
            return null;
        } else if (i == 40019) {
            setMaxVideoDuration((Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
            return null;
        } else if (i == 40020) {
            setMinVideoDuration((Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null));
            return null;
        } else if (i == 40002) {
            loadAd(MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null));
            return null;
        } else if (i != 40025) {
            return null;
        } else {
            // This writes to GlobalSetting rather than to the ad, so it works even before
            // createAd; a null map is ignored.
            obj = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            com.umeng.commonsdk.AdEventHelper.logValue("setExtraUserData map = ", obj);
            if (obj != null) {
                GlobalSetting.setExtraUserData((Map) obj);
                return null;
            }
            return null;
        }
    }

    public final void createAd(Context context, String str) {
        AdLog.log("createUnifiedInterstitialAD context = " + context + " adnId = " + str);
        // A non-Activity context creates nothing, and the field keeps its previous value (possibly
        // null).
        if (context instanceof Activity) {
            this.interstitialAD = new UnifiedInterstitialAD((Activity) context, str, this.interstitialListener);
            // Created outside the mediation main thread
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                MainThreadGuard.reportWrongThread(context, GdtInterstitialAdapter.class.getName());
            }
        }
    }

    /**
     * The value must be a positive Integer and an ad must exist: 30 is applied, while 0, -5 or the
     * string "30" are ignored.
     */
    public final void setMaxVideoDuration(Map map) {
        com.umeng.commonsdk.AdEventHelper.logValue("setMaxVideoDuration map = ", map);
        if (map != null) {
            Object obj = map.get("key_gdt_max_video_duration");
            if ((obj instanceof Integer) && ((Integer) obj).intValue() > 0 && this.interstitialAD != null) {
                this.interstitialAD.setMaxVideoDuration(((Integer) obj).intValue());
            }
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        Object obj;
        if (i == 40017) {
            String str = (String) valueSet.objectValue(50000, String.class);
            createAd((Context) valueSet.objectValue(10000, Context.class), str);
        } else if (i == 40018) {
            setVideoOption((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40019) {
            setMaxVideoDuration((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40020) {
            setMinVideoDuration((Map) valueSet.objectValue(50010, Map.class));
        } else if (i == 40002) {
            loadAd(valueSet.objectValue(10004, Bridge.class));
        } else if (i == 40025) {
            obj = valueSet.objectValue(50010, Map.class);
            com.umeng.commonsdk.AdEventHelper.logValue("setExtraUserData map = ", obj);
            if (obj != null) {
                GlobalSetting.setExtraUserData((Map) obj);
            }
        }
        return null;
    }

    /**
     * Same checks as setMaxVideoDuration, using the min-duration key.
     */
    public final void setMinVideoDuration(Map map) {
        com.umeng.commonsdk.AdEventHelper.logValue("setMinVideoDuration map = ", map);
        if (map != null) {
            Object obj = map.get("key_gdt_min_video_duration");
            if ((obj instanceof Integer) && ((Integer) obj).intValue() > 0 && this.interstitialAD != null) {
                this.interstitialAD.setMinVideoDuration(((Integer) obj).intValue());
            }
        }
    }

    /**
     * A null map or a non-VideoOption value falls back to default builder options, so such a call
     * resets earlier settings instead of keeping them.
     */
    public final void setVideoOption(Map map) {
        AdLog.log("setVideoOption map = " + map);
        VideoOption build = new com.qq.e.ads.cfg.VideoOption.Builder().build();
        if (map != null) {
            Object obj = map.get("key_gdt_video_option");
            if (obj instanceof VideoOption) {
                build = (VideoOption) obj;
            }
        }
        if (this.interstitialAD != null) {
            this.interstitialAD.setVideoOption(build);
        }
    }
}
