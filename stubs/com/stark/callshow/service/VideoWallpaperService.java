// Stand-in for the maker's video live wallpaper (com.stark.callshow.service.VideoWallpaperService,
// not served): a WallpaperService whose engine reads the video uri and mute flag that
// SelectAlbumActivity stores in the "callShow" preferences. No player here: it draws a plain frame.
package com.stark.callshow.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.SPUtils;

public class VideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        /** The video chosen in the album ("wallpaper_video") and whether it plays muted ("is_mute"). */
        String videoUri;
        boolean mute;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) return;
            SPUtils sp = SPUtils.getInstance("callShow");
            videoUri = sp.getString("wallpaper_video", "");
            mute = sp.getBoolean("is_mute", true);
            drawFrame();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            drawFrame();
        }

        private void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) return;
            try {
                canvas.drawColor(Color.BLACK);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
