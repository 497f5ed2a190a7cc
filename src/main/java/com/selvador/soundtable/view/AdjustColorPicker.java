/*
 * Sizing builds the ring's gradient around the view centre. Drawing paints the ring and a white
 * marker at the stored hue. Touch turns the pointer's angle around the centre into that hue,
 * redraws and notifies. The hue field is the only state shared by touch and drawing, and it stays
 * 0 until the first touch.
 */
package com.selvador.soundtable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel: a ring of hues. Touching or dragging on it picks the hue at the touch angle and
 * reports it, with the full-saturation colour, to the listener on every move.
 */
public class AdjustColorPicker extends View {

    /**
     * hue is the picked angle in degrees (0 red, clockwise); color is that hue as an ARGB colour.
     */
    public interface ColorChangeListener {
        void onColorChanged(float hue, int color);
    }

    /**
     * Red sits at both ends so the sweep closes without a seam at 0 and 360 degrees. With null
     * positions the seven stops are spread evenly, one every 60 degrees.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener listener;
    private float hue;

    public AdjustColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        markPaint.setColor(Color.WHITE);
    }

    public void setColorChangeListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
        ringPaint.setStrokeWidth(Math.min(w, h) / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is centred on the radius, so subtracting half of it keeps the ring inside the
        // view. A 200 px square gives a stroke of 25 and a radius of 87.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        double angle = Math.toRadians(hue);
        canvas.drawCircle(getWidth() / 2f + radius * (float) Math.cos(angle), getHeight() / 2f + radius * (float) Math.sin(angle), stroke / 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            // atan2 returns -180 to 180 with y growing downward, so adding 360 and taking the
            // modulo gives 0 to 360 clockwise from the right. A touch straight above the centre
            // gives -90, stored as 270.
            hue = (degrees + 360) % 360;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(hue, Color.HSVToColor(new float[] {hue, 1, 1}));
            }
        }
        return true;
    }
}
