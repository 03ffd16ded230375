package ads.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import app.callback.CallbackAdapter;

import java.util.function.Function;

/**
 * An express ad as handed to the mediation SDK. Its video events go to eventCallback once the
 * mediation SDK has set it.
 */
public final class GdtNativeExpressAdData {
    public final CallbackAdapter mediaListener = new CallbackAdapter(this, 19);
    public Function<SparseArray<Object>, Object> eventCallback;

    public GdtNativeExpressAdData(NativeExpressADView expressView) {
        expressView.setMediaListener(this.mediaListener);
    }
}
