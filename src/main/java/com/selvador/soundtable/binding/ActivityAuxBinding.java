package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_aux, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ActivityAuxBinding extends EmptyBinding {

    public ActivityAuxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
