package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_line, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class LineBindingImpl extends EmptyBinding {

    public LineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
