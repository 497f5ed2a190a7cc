package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the root as mRoot; the image and text arguments are not stored.
 */
public abstract class FmItemBase extends ViewDataBinding {
    protected final ConstraintLayout mRoot;

    protected FmItemBase(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ConstraintLayout mRoot
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
    }
}
