package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds view_rgb, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ViewRgbBinding extends EmptyBinding {

    public ViewRgbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
