package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_info, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ActivityInfoBinding extends EmptyBinding {

    public ActivityInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
