package com.selvador.soundtable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the EQ curve: a smooth (cubic Bezier) line through the band values, spread evenly across
 * the width. A value of 0 is the bottom edge and 100 the top.
 */
public class EQBezier extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int[] progress = new int[0];

    public EQBezier(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.CYAN);
    }

    /**
     * Takes a copy of the band values and redraws the curve.
     */
    public void setProgress(int[] progress) {
        this.progress = progress.clone();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress.length < 2) {
            return;
        }
        float step = (float) getWidth() / (progress.length - 1);
        path.reset();
        path.moveTo(0, y(progress[0]));
        for (int i = 1; i < progress.length; i++) {
            // Both control points sit halfway between the two bands, so the curve is flat at each band.
            float midX = step * (i - 0.5f);
            path.cubicTo(midX, y(progress[i - 1]), midX, y(progress[i]), step * i, y(progress[i]));
        }
        canvas.drawPath(path, paint);
    }

    private float y(int value) {
        return getHeight() * (1 - value / 100f);
    }
}
