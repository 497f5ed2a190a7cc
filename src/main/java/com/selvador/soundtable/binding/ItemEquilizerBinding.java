package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_equilizer, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ItemEquilizerBinding extends EmptyBinding {

    public ItemEquilizerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
