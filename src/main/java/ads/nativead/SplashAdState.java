package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/**
 * A loaded splash ad as handed to the mediation SDK (under 50005). Its events go to callback once
 * the mediation SDK has set it.
 */
public final class SplashAdState {
    public SplashAD splashAd;
    public SplashAdHolder adHolder;
    public Function<SparseArray<Object>, Object> callback;
}
