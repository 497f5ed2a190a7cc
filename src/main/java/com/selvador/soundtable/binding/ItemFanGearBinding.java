package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_fan_gear, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ItemFanGearBinding extends EmptyBinding {

    public ItemFanGearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
