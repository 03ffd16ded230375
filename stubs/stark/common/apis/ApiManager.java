// Stand-in for the maker's online API manager (not served). Its human body segmentation service
// cannot be had; humanApi() cuts out locally instead: pixels far from the picture's border colour
// are kept, the rest become transparent.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import result.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {
        /** Colour distance (RGB, euclidean) from the border colour above which a pixel is figure. */
        private static final int THRESHOLD = 60;

        /**
         * Answers on the main thread with the cut-out bitmap, or onResult(false, message, null)
         * when there is no bitmap or no figure. owner only names the caller.
         */
        public void hmBodySegBmp(Object owner, Bitmap bitmap, ResultCallback<Bitmap> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap result = bitmap == null ? null : cutOut(bitmap);
                main.post(() -> {
                    if (result == null) {
                        callback.onResult(false, "No figure found", null);
                    } else {
                        callback.onResult(true, "success", result);
                    }
                });
            }, "hmBodySegBmp").start();
        }

        private static Bitmap cutOut(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            // The border colour: the mean of the pixels on the picture's edge.
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                        int c = pixels[y * w + x];
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        n++;
                    }
                }
            }
            int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
            boolean figure = false;
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                int dr = Color.red(c) - br, dg = Color.green(c) - bg, db = Color.blue(c) - bb;
                if (dr * dr + dg * dg + db * db > THRESHOLD * THRESHOLD) {
                    figure = true;
                } else {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            if (!figure) {
                return null;
            }
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            out.setPixels(pixels, 0, w, 0, 0, w, h);
            return out;
        }
    }
}
