// Stand-in for bottomtrackviewlib's clip track (not served): the strip of the chosen range, drawn as a
// border in the border colour.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClipVideoTrackView extends View {

    private final Paint borderPaint = new Paint();

    public ClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, borderPaint);
    }
}
