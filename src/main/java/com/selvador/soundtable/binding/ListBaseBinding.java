/*
 * Abstract ViewDataBinding base for a layout with a RecyclerView and a root ConstraintLayout; the
 * constructor forwards the first three arguments to ViewDataBinding and keeps rootLayout as a
 * public final field.
 */
package com.selvador.soundtable.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView list
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
