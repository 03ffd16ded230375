// Stand-in for the GDT SDK's VideoOption (not served): video play options, built by its Builder.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
