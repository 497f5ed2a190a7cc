package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_rgb, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class DialogRgbBinding extends EmptyBinding {

    public DialogRgbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
