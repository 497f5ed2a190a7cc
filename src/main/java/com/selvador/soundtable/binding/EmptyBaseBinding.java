/*
 * Base for a binding with no exposed views. It only forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding
{
    protected EmptyBaseBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
