/*
 * Relays selected callbacks from the GDT native ad SDK to the shared NativeAdHolder, each as a new
 * SparseArray carrying an event code. Video start, pause, resume and completion, ad exposure and
 * video errors each send one array with its own code. Video clicks and ad clicks both go to
 * holder.onClicked instead. Callbacks with empty bodies are dropped. Each relaying method reads
 * holder.callback when the event arrives, so setting or clearing it later affects the next event.
 */
package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import log.AdLog;

/**
 * GDT广告回调转换器
 *
 */
public class NativeAdMediaForwarder implements NativeADMediaListener, NativeADEventListener {
    /**
     * The reference is fixed at construction, but its callback field is read on every event rather
     * than cached.
     */
    public final NativeAdHolder holder;

    public NativeAdMediaForwarder(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoStart() {
        AdLog.log("onVideoStart");
        // A null callback silently drops the event, and no array is built.
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Only the first argument differs between the relaying methods: 60018 start, 60019
            // pause, 60020 resume, 60005 completion, 60009 exposure.
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60018, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoPause() {
        AdLog.log("onVideoPause");
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60019, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoResume() {
        AdLog.log("onVideoResume");
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60020, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoCompleted() {
        AdLog.log("onVideoCompleted");
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        AdLog.log("onVideoClicked");
        // Routes through the same holder method as onADClicked, so receivers see one click path
        // for both sources.
        holder.onClicked();
    }

    @Override
    public void onVideoError(AdError adError) {
        AdLog.log("onVideoError adError = " + adError);
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Built by hand, not through putCodeAndResult, with the same two keys and Void.class the
            // other events pass, so the wrapped error can be added under 50006.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            // The SDK error is wrapped in GdtAdError before it reaches the callback.
            array.put(50006, new GdtAdError(adError));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoLoaded(int i) {

    }

    @Override
    public void onADExposed() {
        AdLog.log("onADExposed");
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60009, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADClicked() {
        AdLog.log("onADClicked");
        holder.onClicked();
    }

    @Override
    public void onADError(AdError adError) {

    }
}
