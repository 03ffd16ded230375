// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a view that keeps the player's
// state (source, looping, position, playing flag) and its back/fullscreen buttons, and plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Unlike GSYVideoPlayer, nothing is decoded and the stored VideoAllCallBack is never called;
 * startPlayLogic only sets the playing flag, and only for a non-empty url.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private boolean looping;
    private long position;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        addView(backButton);
        addView(fullscreenButton);
    }

    /** Sets the source; playback stops and starts again from the beginning. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        position = 0;
        playing = false;
        return true;
    }

    public void startPlayLogic() {
        playing = url != null && !url.isEmpty();
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void release() {
        playing = false;
        position = 0;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
