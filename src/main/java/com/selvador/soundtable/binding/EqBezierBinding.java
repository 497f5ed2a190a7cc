package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.EQBezier;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;
import com.selvador.soundtable.view.SoundControlViewTemp;

/**
 * Keeps 7 of the 23 views passed in: the two SoundControlViewTemp views, the EQBezier, the list,
 * the mask layout, the included title binding and the volume bar.
 */
public abstract class EqBezierBinding extends ViewDataBinding {
    public final SoundControlViewTemp eqBassVol;
    public final EQBezier eqBezier;
    public final RecyclerView eqModeList;
    public final SoundControlViewTemp eqTrebleVol;
    public final ConstraintLayout mask;
    public final AbstractScanBinding titleLayout;
    /**
     * The volume bar, an IntervalCallBackSeekBar like volSb in MainPlayerBaseBinding.
     */
    public final IntervalCallBackSeekBar volSb;

    /**
     * The ten TextViews are positional and none of them is stored, so their order matters only to
     * callers of this constructor.
     */
    protected EqBezierBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                              SoundControlViewTemp soundControlLeft, EQBezier eqBezier, ImageView imageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                              TextView textView5, RecyclerView recyclerView, SoundControlViewTemp soundControlRight, ConstraintLayout rootLayout, TextView textView6,
                              TextView textView7, TextView textView8, TextView textView9, TextView textView10, AbstractScanBinding titleLayout, View view,
                              IntervalCallBackSeekBar volumeSeekBar, ConstraintLayout constraintLayout3) {
        super(bindingComponent, root, localFieldCount);
        this.eqBassVol = soundControlLeft;
        this.eqBezier = eqBezier;
        this.eqModeList = recyclerView;
        this.eqTrebleVol = soundControlRight;
        this.mask = rootLayout;
        this.titleLayout = titleLayout;
        this.volSb = volumeSeekBar;
    }

}
