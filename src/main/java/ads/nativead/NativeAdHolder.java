package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * A native ad with its video. Its video and ad events go to callback once the mediation SDK has
 * set it.
 */
public class NativeAdHolder {
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> callback;

    /**
     * Plays the ad's video in mediaView; its events are forwarded by a NativeAdMediaForwarder.
     */
    public void bindMediaView(MediaView mediaView) {
        NativeAdMediaForwarder forwarder = new NativeAdMediaForwarder(this);
        adData.setNativeAdEventListener(forwarder);
        adData.bindMediaView(mediaView, new VideoOption.Builder().build(), forwarder);
    }

    /**
     * A click on the ad or its video goes to the mediation SDK as 60004.
     */
    public void onClicked() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
