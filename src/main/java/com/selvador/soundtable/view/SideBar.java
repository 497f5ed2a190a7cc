/*
 * Draws 27 index entries, A to Z then #, each in an equal slice of the height, with the touched
 * entry in yellow. The touched index is the state shared by touch and drawing. A change of entry
 * notifies the listener and the optional TextView once, not on every move.
 */
package com.selvador.soundtable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index. Touching a letter reports it (upper case) to the listener and shows it in
 * the given TextView until the touch ends.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private int touched = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == touched ? Color.YELLOW : Color.GRAY);
            // The baseline is the slice's bottom less the paint descent, so descenders stay inside
            // their slice.
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, cell * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Maps the touch Y to a slice and clamps it, so a drag above or below the view picks
            // the first or last entry. On a 270 px view each slice is 10 px, and y = 135 gives
            // index 13, which is N.
            int index = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() / getHeight() * LETTERS.length())));
            // When the entry is the same as before, nothing is reported, though the view still
            // redraws below.
            if (index != touched) {
                touched = index;
                String letter = LETTERS.substring(index, index + 1);
                if (textView != null) {
                    textView.setText(letter);
                    textView.setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onTouchingLetterChanged(letter);
                }
            }
        }
        invalidate();
        return true;
    }
}
