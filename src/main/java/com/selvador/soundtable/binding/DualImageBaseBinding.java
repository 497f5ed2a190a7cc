package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Neither image argument is stored; only the root and field count reach ViewDataBinding.
 */
public abstract class DualImageBaseBinding extends ViewDataBinding {

    protected DualImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView add_left_iv
            , ImageView add_right_iv
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
