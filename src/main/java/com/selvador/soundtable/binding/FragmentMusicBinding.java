package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_music, a layout with only a root view; the mapping is EmptyBinding's.
 */
public class FragmentMusicBinding extends EmptyBinding {

    public FragmentMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
