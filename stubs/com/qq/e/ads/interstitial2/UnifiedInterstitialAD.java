// Stand-in for the GDT SDK's UnifiedInterstitialAD (not served): keeps its settings, shows nothing,
// and answers every load through its listener, on the main thread, that there is no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    public final String posId;
    private final UnifiedInterstitialADListener listener;
    /** The settings last applied (0 / null until set). */
    public int maxVideoDuration;
    public int minVideoDuration;
    public VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(AdError.noAd()));
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }
}
