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
 * Exposes two repeat check boxes with their labels, the included title binding and the interval
 * seek bar; the other arguments are not kept.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final CheckBox settingAutoConnect;
    public final CheckBox settingAutoPlay;
    public final TextView label1;
    public final TextView label2;
    public final AbstractScanBinding titleLayout;
    public final IntervalCallBackSeekBar volSb;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backImg
            , ImageView ivHint
            , ConstraintLayout layoutContent
            , CheckBox repeatCheck1
            , CheckBox repeatCheck2
            , TextView repeatLabel1
            , TextView repeatLabel2
            , TextView tvShowetIntervall
            , AbstractScanBinding titleLayout
            , ConstraintLayout viewGroup2
            , View view
            , IntervalCallBackSeekBar volumeSeekbar
            , ConstraintLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingAutoConnect = repeatCheck1;
        this.settingAutoPlay = repeatCheck2;
        this.label1 = repeatLabel1;
        this.label2 = repeatLabel2;
        this.titleLayout = titleLayout;
        // volSb holds the view passed as volumeSeekbar.
        this.volSb = volumeSeekbar;
    }
}
