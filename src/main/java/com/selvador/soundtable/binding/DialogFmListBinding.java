package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_fm_list, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class DialogFmListBinding extends EmptyBinding {

    public DialogFmListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
