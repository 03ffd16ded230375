// Stand-in for vilyever DrawingView's pen brush (not served): the size, colour and eraser mode
// that com.vilyever.drawingview.DrawingView strokes with; changes apply to the next stroke drawn.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class PenBrush {

    private float mSize = 1;
    private int mColor = 0xFF000000;
    private boolean mIsEraser;

    public void setSize(float size) {
        mSize = size;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }

    public boolean isEraser() {
        return mIsEraser;
    }

    /** A round stroke paint for the current settings; the eraser clears pixels to transparent. */
    public Paint getPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mSize);
        paint.setColor(mColor);
        if (mIsEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
