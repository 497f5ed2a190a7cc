package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_fan_timer, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class FanTimerBindingImpl extends EmptyBinding {

    public FanTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
