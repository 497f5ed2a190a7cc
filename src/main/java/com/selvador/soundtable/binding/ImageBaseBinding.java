/*
 * Abstract ViewDataBinding base for a layout with one image view; its constructor hands the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView15
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
