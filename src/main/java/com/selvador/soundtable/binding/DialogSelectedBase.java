/*
 * Abstract base for the selection dialog binding: its constructor hands the standard arguments to
 * ViewDataBinding and keeps only the root ConstraintLayout as mRoot. The cancel TextView and the
 * RecyclerView passed in are not stored as fields.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectedBase extends ViewDataBinding {
    public final ConstraintLayout mRoot;

    protected DialogSelectedBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogSelectedCancel
            , ConstraintLayout mRoot
            , RecyclerView dialogSelectedList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }
}
