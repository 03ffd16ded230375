// Stand-in for the GDT SDK's NativeUnifiedADData (not served): one loaded native ad, to which its
// event and video listeners are bound. The stand-in SDK loads none.
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;

public interface NativeUnifiedADData {
    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);
}
