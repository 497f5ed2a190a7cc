package com.selvador.soundtable.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 播放音乐的动画
 */
public class MusicIndicator extends View {
    private int barHeight1;
    private int barHeight2;
    private int barHeight3;
    private int barHeight4;
    private int baseHeight1;
    private int baseHeight2;
    private int baseHeight3;
    private int baseHeight4;
    /**
     * Largest top shift in px, a third of the height; set in onSizeChanged.
     */
    private int amplitude;

    private int barX1;
    private int barX2;
    private int barX3;
    private int barX4;

    /**
     * Y of the lower end shared by all four lines.
     */
    private int baseline;
    private Paint paint;
    private ValueAnimator animator;
    /**
     * Length of one sweep in ms; read only when init builds the animator.
     */
    private int duration = 500;

    public MusicIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicIndicator(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        createAnimator(0, 1);
    }


    private void createAnimator(float from, float to) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // INFINITE with REVERSE makes the value run 0 to 1, then 1 to 0, each sweep taking
        // duration ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NotNull ValueAnimator animation) {
                int adjustment = (int) ((float) animation.getAnimatedValue() * amplitude);
                if (barHeight1 != baseHeight1 - adjustment) {
                    barHeight1 = baseHeight1 - adjustment;
                    barHeight3 = baseHeight3 - adjustment;
                    barHeight2 = baseHeight2 + adjustment;
                    barHeight4 = baseHeight4 + adjustment;
                }
                postInvalidate();
            }
        });
    }


    private int measureHeight(int desired, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                result = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // AT_MOST ignores the offered size and asks for 40 dp plus the vertical padding.
                result = getPaddingBottom() + getPaddingTop() + dpToPx(40);
                break;
            }
            default:
                // UNSPECIFIED takes the larger of the suggested minimum and the spec size.
                result = Math.max(desired, size);

        }
        return result;
    }

    private int measureWidth(int desired, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                result = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // AT_MOST asks for 28 dp plus the horizontal padding.
                result = dpToPx(28) + getPaddingLeft() + getPaddingRight();
                break;
            }
            default:
                result = Math.max(desired, size);
        }
        return result;
    }


    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Each line runs from the baseline up to its top y. Screen y grows downward, so a smaller
        // barHeight draws a taller line. Padding is not applied to these coordinates.
        canvas.drawLine(barX1, baseline, barX1, barHeight1, paint);
        canvas.drawLine(barX2, baseline, barX2, barHeight2, paint);
        canvas.drawLine(barX3, baseline, barX3, barHeight3, paint);
        canvas.drawLine(barX4, baseline, barX4, barHeight4, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(getSuggestedMinimumWidth(), widthMeasureSpec), measureHeight(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barX1 = (int) (w * 0.2f);
        barX2 = (int) (w * 0.4f);
        barX3 = (int) (w * 0.6f);
        barX4 = (int) (w * 0.8f);

        baseline = (int) (h * 0.9f);
        baseHeight1 = barHeight1 = (int) (h * 0.58f);
        baseHeight2 = barHeight2 = (int) (h * 0.25f);
        baseHeight3 = barHeight3 = (int) (h * 0.42f);
        baseHeight4 = barHeight4 = (int) (h * 0.08f);

        amplitude = (int) (h * 0.33f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bars move while the view is on the window.
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator stops updating while detached; the next attach starts it again from the
        // beginning.
        animator.cancel();
    }

    /**
     * Nothing in the class changes duration from 500.
     */
    public int getDuration() {
        return duration;
    }


}
