// Stand-in for bottomtrackviewlib's ScrollClipVideoTrackView (not served): a track over the video's
// length on which the user drags the nearer end of the chosen range; the range goes to the listener
// while dragging (onRangeChanging) and when let go (onRangeChanged), in the units given to a().
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import range.RangeChangeListener;

public class ScrollClipVideoTrackView extends FrameLayout {

    private final ClipVideoTrackView clipVideoTrackView;
    private RangeChangeListener listener;
    private long total;
    private long start;
    private long end;
    private boolean draggingStart;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /**
     * Shows the video at videoPath, of the given length; the chosen range starts as its first
     * maxRange units.
     */
    public void a(long duration, long maxRange, String videoPath) {
        total = duration;
        start = 0;
        end = Math.min(duration, maxRange);
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    public void setClipVideoListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses [start, end] (kept inside the video, start not after end) and reports it; done is
     * false while the user still drags.
     */
    public void setRange(long start, long end, boolean done) {
        this.start = Math.max(0, Math.min(start, total));
        this.end = Math.max(this.start, Math.min(end, total));
        if (listener == null) {
            return;
        }
        if (done) {
            listener.onRangeChanged(this.start, this.end);
        } else {
            listener.onRangeChanging(this.start, this.end);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || total <= 0) {
            return false;
        }
        long at = Math.round(event.getX() * total / getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingStart = Math.abs(at - start) <= Math.abs(at - end);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                boolean done = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (draggingStart) {
                    setRange(Math.min(at, end), end, done);
                } else {
                    setRange(start, Math.max(at, start), done);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
