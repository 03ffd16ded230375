// Stand-in for the image-editor library's crop frame view (com.stark.imgedit, not served): a view
// laid over the image that draws a crop frame, fitted to the image bounds at a ratio, and lets the
// user drag the frame inside those bounds.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3);
    }

    /**
     * Fits the frame inside bounds: a negative ratio takes the whole bounds, otherwise the largest
     * centred rectangle whose width over height is ratio.
     */
    public void setRatioCropRect(RectF bounds, float ratio) {
        mBounds.set(bounds);
        mCropRect.set(bounds);
        if (ratio > 0) {
            float w = bounds.width(), h = bounds.height();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
            mCropRect.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        }
        invalidate();
    }

    /** The frame in this view's coordinates (a copy). */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShade);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect, mFrame);
    }

    /** Dragging moves the frame; it stays inside the bounds it was fitted to. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, event.getX() - mLastX));
            float dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, event.getY() - mLastY));
            mCropRect.offset(dx, dy);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
