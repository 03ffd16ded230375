// Stand-in for the image-editor library's text sticker view (com.stark.imgedit, not served): draws
// its text centred in the colour given, with a help box around it while the box is shown; the user
// can drag the text.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private String mText = "";
    private boolean mShowHelpBox = true;
    /** Offset of the text from the view's centre, moved by dragging. */
    private float mOffsetX, mOffsetY, mLastX, mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText == null || mText.isEmpty()) return;
        float x = getWidth() / 2f + mOffsetX;
        float y = getHeight() / 2f + mOffsetY;
        canvas.drawText(mText, x, y, mTextPaint);
        if (mShowHelpBox) {
            Rect bounds = new Rect();
            mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
            bounds.offset((int) x - bounds.width() / 2, (int) y);
            bounds.inset(-8, -8);
            canvas.drawRect(bounds, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mOffsetX += event.getX() - mLastX;
            mOffsetY += event.getY() - mLastY;
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
