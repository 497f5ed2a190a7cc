/*
 * Abstract ViewDataBinding base whose constructor takes a root view, an observed-field count and
 * two image views, and forwards the component, root and count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBaseBinding extends ViewDataBinding {

    protected DualImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView18
            , ImageView slideAbout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
