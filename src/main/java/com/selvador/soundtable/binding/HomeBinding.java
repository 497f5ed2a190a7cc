/*
 * Abstract ViewDataBinding base for a layout with a power check box, image views with labels, a
 * twsLayout panel, a volume IntervalCallBackSeekBar and an included title binding. The constructor
 * receives every mapped view in a fixed order and stores thirteen of them as public final fields.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public abstract class HomeBinding extends ViewDataBinding {
    public final ImageView homeAux;
    public final TextView homeAuxTv;
    public final ImageView homeMusic;
    public final CheckBox homePower;
    public final ImageView homeSingle;
    public final ImageView homeTws;
    /**
     * Binding of an included layout, not a View; HomeBindingImpl registers it as a contained
     * binding so it is invalidated, checked and rebound together with this one.
     */
    public final AbstractScanBinding titleLayout;
    public final ImageView twsConnectState;
    public final ConstraintLayout twsLayout;
    public final ImageView twsSubUnitIv;
    public final TextView twsSubUnitTv;
    public final TextView twsTitle;
    public final IntervalCallBackSeekBar volSb;

    /**
     * HomeBindingImpl fills these parameters by slot index in exactly this order, so adding or
     * moving a parameter means updating that cast list to match.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, ImageView homeAux, TextView homeAuxTv, ImageView homeMusic, TextView homeMusicTv, CheckBox homePower, ImageView homeSingle, TextView homeSingleTv, ImageView homeSound, ImageView homeTws, TextView homeTwsTv, TextView textView22, AbstractScanBinding titleLayout, ConstraintLayout topLayout, ImageView twsConnectState, ConstraintLayout twsLayout, ImageView twsMainUnitIv, TextView twsMainUnitTv, ImageView twsSubUnitIv, TextView twsSubUnitTv, TextView twsTitle, View view2, IntervalCallBackSeekBar volSb, ConstraintLayout volumeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.homeAux = homeAux;
        this.homeAuxTv = homeAuxTv;
        this.homeMusic = homeMusic;
        this.homePower = homePower;
        this.homeSingle = homeSingle;
        this.homeTws = homeTws;
        this.titleLayout = titleLayout;
        this.twsConnectState = twsConnectState;
        this.twsLayout = twsLayout;
        this.twsSubUnitIv = twsSubUnitIv;
        this.twsSubUnitTv = twsSubUnitTv;
        this.twsTitle = twsTitle;
        this.volSb = volSb;
    }
}
