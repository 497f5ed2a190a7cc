/*
 * A seek bar with a lower bound, whose change callback is throttled. The raw SeekBar progress runs
 * from 0 to max minus rangeMin, and getRangeProgress and setRangeProgress add or subtract rangeMin
 * to move between raw and range values. setIntervalCallback installs a change listener that
 * reports progress at most once per 100 ms, reports again whenever the user reaches either end,
 * and reports once more when a drag stops. The callback receives the bar, true for a change or
 * false for the stop, and whether the change came from the user.
 */
package com.selvador.soundtable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 区间内的滚轴控件，间隔一定时间回调进度变化
 */
public final class IntervalCallBackSeekBar extends AppCompatSeekBar {
    private Function3<? super IntervalCallBackSeekBar,? super Boolean, ? super Boolean, Unit> listener;
    private int rangeMin;
    /**
     * Wall-clock time in ms of the last throttled report; it starts at 0, so the first change
     * always reports.
     */
    private long lastCallTime;
    public IntervalCallBackSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntervalCallBackSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThumbOffset(0);
    }


    @Nullable
    public final Function3<IntervalCallBackSeekBar,Boolean, Boolean, Unit> getListener() {
        return (Function3<IntervalCallBackSeekBar,Boolean, Boolean, Unit>) this.listener;
    }

    public final int getRangeProgress() {
        // Raw progress plus the lower bound: with rangeMin 20 and raw progress 15 this returns 35.
        return getProgress() + this.rangeMin;
    }

    public final void setIntervalCallback(@NotNull Function3<? super IntervalCallBackSeekBar,? super Boolean,? super Boolean,Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
        this.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // 距上次回调超过 100ms 才再次回调
                if (System.currentTimeMillis() - lastCallTime > 100) {
                    Function3<IntervalCallBackSeekBar, Boolean, Boolean, Unit> listener = getListener();
                    if (listener != null) {
                        listener.invoke(IntervalCallBackSeekBar.this, true,fromUser);
                    }
                    lastCallTime = System.currentTimeMillis();
                }

                // Raw progress 0 gives a range value equal to rangeMin, so this branch catches
                // both ends and reports them even inside the 100 ms window. At an end the callback
                // can therefore run twice for one change.
                if (fromUser && (getProgress() == getMax() || getRangeProgress() == rangeMin)) {
                    Function3<IntervalCallBackSeekBar, Boolean, Boolean, Unit> listener = getListener();
                    if (listener != null) {
                        listener.invoke(IntervalCallBackSeekBar.this,true,fromUser);
                    }
                }

            }

            public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                Function3<IntervalCallBackSeekBar, Boolean, Boolean, Unit> listener = getListener();
                if (listener != null) {
                    // The stop report passes false as the change flag and always true as the user
                    // flag.
                    listener.invoke(IntervalCallBackSeekBar.this,false,true);
                }

            }
        });
    }



    /**
     * Only replaces the callback; the SeekBar change events reach it only after
     * setIntervalCallback has installed its listener.
     */
    public final void setListener(@Nullable Function3<? super IntervalCallBackSeekBar,? super Boolean,? super Boolean,Unit> listener) {
        this.listener = listener;
    }

    public final void setRangeMax(int max) {
        this.setMax(max);
    }

    /**
     * Subtracts from whatever max is set now, so call setRangeMax first: setRangeMax(100) then
     * setRangeMin(20) gives raw max 80 for the range 20 to 100. A second setRangeMin subtracts
     * again, and a later setRangeMax sets the raw max without subtracting.
     */
    public final void setRangeMin(int min) {
        this.rangeMin = min;
        this.setMax(this.getMax() - this.rangeMin);
    }

    public final void setRangeProgress(int progress) {
        // Range value to raw progress: 35 with rangeMin 20 becomes raw 15.
        this.setProgress(progress - this.rangeMin);
    }
}
