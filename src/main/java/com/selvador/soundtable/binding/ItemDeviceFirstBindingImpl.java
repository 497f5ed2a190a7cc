package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_device_first, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ItemDeviceFirstBindingImpl extends EmptyBinding {

    public ItemDeviceFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
