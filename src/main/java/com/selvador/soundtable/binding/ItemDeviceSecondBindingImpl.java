package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_device_second, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ItemDeviceSecondBindingImpl extends EmptyBinding {

    public ItemDeviceSecondBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
