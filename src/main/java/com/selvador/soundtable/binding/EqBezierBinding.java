/*
 * Abstract data-binding holder for a layout built around an EQBezier curve view, two
 * SoundControlViewTemp controls, a mode list and a volume bar. A concrete subclass finds the views
 * and hands them to the protected constructor in a fixed positional order. The constructor
 * forwards the binding component, root and local-field count to ViewDataBinding, then copies the
 * wanted references into public final fields. Code holding the binding reads those fields directly
 * instead of looking views up by id, and the references never change after construction.
 */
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
    /**
     * The included title layout arrives as its own binding object, not as a view, so its inner
     * views are reached through this binding's members.
     */
    public final AbstractScanBinding titleLayout;
    /**
     * The volume bar, an IntervalCallBackSeekBar like volSb in MainPlayerBaseBinding.
     */
    public final IntervalCallBackSeekBar volSb;

    protected EqBezierBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout bassTrebleLayout, ConstraintLayout bezierLayout,
                              SoundControlViewTemp eqBassVol, EQBezier eqBezier, ImageView eqBezierBg, TextView eqBezierProgress1, TextView eqBezierProgress2, TextView eqBezierProgress3, TextView eqBezierProgress4,
                              TextView eqBezierProgress5, RecyclerView eqModeList, SoundControlViewTemp eqTrebleVol, ConstraintLayout mask, TextView textView11,
                              TextView textView12, TextView textView22, TextView textView8, TextView textView9, AbstractScanBinding titleLayout, View view2,
                              IntervalCallBackSeekBar volSb, ConstraintLayout volumeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.eqBassVol = eqBassVol;
        this.eqBezier = eqBezier;
        this.eqModeList = eqModeList;
        this.eqTrebleVol = eqTrebleVol;
        this.mask = mask;
        this.titleLayout = titleLayout;
        this.volSb = volSb;
    }

}
