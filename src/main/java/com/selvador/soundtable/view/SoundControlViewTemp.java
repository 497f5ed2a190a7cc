package com.selvador.soundtable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Bass or treble control, 0 to max (100 by default). Reports each user change while dragging and
 * the final value on release; values set in code are not reported.
 */
public class SoundControlViewTemp extends AppCompatSeekBar {

    /**
     * progress is the control's value; processRange is the same value as a fraction of max.
     */
    public interface SoundControlListener {
        void onProgressChanged(SoundControlViewTemp viewTemp, int progress, float processRange);

        void onStopTrackingTouch(SoundControlViewTemp viewTemp, int progress, float processRange);
    }

    public SoundControlViewTemp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final SoundControlListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onProgressChanged(SoundControlViewTemp.this, progress, (float) progress / getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(SoundControlViewTemp.this, getProgress(), (float) getProgress() / getMax());
            }
        });
    }
}
