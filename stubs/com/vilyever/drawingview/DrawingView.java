// Stand-in for vilyever DrawingView (not served): a transparent view that keeps its own bitmap and
// draws touch strokes onto it with the brush set; an eraser brush clears the bitmap back to
// transparent, so whatever lies beneath shows again.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {

    private PenBrush mBrush;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint mStrokePaint;
    private float mLastX, mLastY;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) mCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /** A stroke takes the brush's settings when it starts; each move draws its segment. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBrush == null || mCanvas == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStrokePaint = mBrush.getPaint();
                mCanvas.drawPoint(x, y, mStrokePaint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                mCanvas.drawLine(mLastX, mLastY, x, y, mStrokePaint);
                break;
            default:
                return true;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
