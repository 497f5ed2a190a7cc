package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds speaker_contacts_item, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class ContactItemBindingImpl extends EmptyBinding {

    public ContactItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
