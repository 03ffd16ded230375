// Stand-in for the image-editor library's native photo filters (com.stark.imgedit.fliter, not served):
// the same calls done in Java on the bitmap's pixels. The bitmap must be mutable; it is changed in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class PhotoProcessing {

    /**
     * Skin smoothing and whitening, levels 0 to 100. Smoothing blends each pixel with a box blur of
     * radius 1 + level / 25 by level percent; whitening then lifts every channel toward white by up
     * to half the way. Level 0 leaves that step out.
     */
    public static Bitmap handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smoothLevel > 0) {
            float k = Math.min(smoothLevel, 100) / 100f;
            int[] blur = boxBlur(boxBlur(px, w, h, 1 + smoothLevel / 25, true), w, h, 1 + smoothLevel / 25, false);
            for (int i = 0; i < px.length; i++) {
                px[i] = mix(px[i], blur[i], k);
            }
        }
        if (whiteLevel > 0) {
            float k = Math.min(whiteLevel, 100) / 200f;
            for (int i = 0; i < px.length; i++) {
                px[i] = mix(px[i], px[i] | 0x00FFFFFF, k);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Filter number type (0 to 11): 0 none, 1 mono, 2 sepia, 3 invert, 4 warm, 5 cool, 6 vivid,
     * 7 fade, 8 bright, 9 dark, 10 red tint, 11 blue tint. Alpha is kept.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int type) {
        ColorMatrix cm = new ColorMatrix();
        switch (type) {
            case 1: cm.setSaturation(0); break;
            case 2: cm.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}); break;
            case 3: cm.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case 4: cm.set(new float[]{1, 0, 0, 0, 30, 0, 1, 0, 0, 10, 0, 0, 1, 0, -30, 0, 0, 0, 1, 0}); break;
            case 5: cm.set(new float[]{1, 0, 0, 0, -30, 0, 1, 0, 0, 0, 0, 0, 1, 0, 30, 0, 0, 0, 1, 0}); break;
            case 6: cm.setSaturation(1.8f); break;
            case 7: cm.set(new float[]{.7f, 0, 0, 0, 60, 0, .7f, 0, 0, 60, 0, 0, .7f, 0, 60, 0, 0, 0, 1, 0}); break;
            case 8: cm.setScale(1.3f, 1.3f, 1.3f, 1); break;
            case 9: cm.setScale(.6f, .6f, .6f, 1); break;
            case 10: cm.set(new float[]{1, 0, 0, 0, 60, 0, .8f, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0}); break;
            case 11: cm.set(new float[]{.8f, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0, 60, 0, 0, 0, 1, 0}); break;
            default: return bitmap;
        }
        float[] m = cm.getArray();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            px[i] = (c & 0xFF000000) | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8 | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass of a box blur along rows (horizontal) or columns; edges repeat the last pixel. */
    private static int[] boxBlur(int[] src, int w, int h, int radius, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int j = Math.max(0, i - radius); j <= Math.min(len - 1, i + radius); j++, n++) {
                    int c = src[horizontal ? line * w + j : j * w + line];
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                int at = horizontal ? line * w + i : i * w + line;
                out[at] = (src[at] & 0xFF000000) | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    /** from + (to - from) * k per colour channel; alpha comes from `from`. */
    private static int mix(int from, int to, float k) {
        int out = from & 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = (from >> shift) & 0xFF, b = (to >> shift) & 0xFF;
            out |= clamp(a + (b - a) * k) << shift;
        }
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
