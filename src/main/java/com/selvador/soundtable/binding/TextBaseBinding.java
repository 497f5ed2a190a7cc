/*
 * Abstract ViewDataBinding base that exposes a root ConstraintLayout and one TextView as public
 * final fields, and forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    /**
     * Root layout handed in by the subclass; it is set once in the constructor.
     */
    public final ConstraintLayout rootLayout;
    public final TextView itemBluetoothTv;

    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , TextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The tv parameter is exposed as itemBluetoothTv.
        this.itemBluetoothTv = tv;
    }
}
