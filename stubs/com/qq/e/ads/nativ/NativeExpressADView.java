// Stand-in for the GDT SDK's NativeExpressADView (not served): an express ad; it keeps its video
// listener and plays nothing, so the listener is never called.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    private NativeExpressMediaListener mediaListener;

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }
}
