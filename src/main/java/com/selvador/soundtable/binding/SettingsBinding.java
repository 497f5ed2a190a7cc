package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.IntervalCallBackSeekBar;

/**
 * Exposes the auto connect and auto play check boxes, the manual and reset labels, the included
 * title binding and the volume seek bar; the other arguments are not kept.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final CheckBox settingAutoConnect;
    public final CheckBox settingAutoPlay;
    public final TextView settingManual;
    public final TextView settingReset;
    public final AbstractScanBinding titleLayout;
    public final IntervalCallBackSeekBar volSb;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView appCompatImageView
            , ImageView homeSound
            , ConstraintLayout secondLayout
            , CheckBox settingAutoConnect
            , CheckBox settingAutoPlay
            , TextView settingManual
            , TextView settingReset
            , TextView textView22
            , AbstractScanBinding titleLayout
            , ConstraintLayout topLayout
            , View view2
            , IntervalCallBackSeekBar volSb
            , ConstraintLayout volumeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingAutoConnect = settingAutoConnect;
        this.settingAutoPlay = settingAutoPlay;
        this.settingManual = settingManual;
        this.settingReset = settingReset;
        this.titleLayout = titleLayout;
        // volSb holds the vol_sb seek bar.
        this.volSb = volSb;
    }
}
