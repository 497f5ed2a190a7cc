package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_adjust_order, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ActivityAdjustOrderBinding extends EmptyBinding {

    public ActivityAdjustOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
