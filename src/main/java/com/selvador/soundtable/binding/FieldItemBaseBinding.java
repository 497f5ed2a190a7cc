/*
 * Base for a list-item binding whose constructor accepts a check image and a text view but keeps
 * neither. Only the ViewDataBinding arguments are used.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FieldItemBaseBinding extends ViewDataBinding
{
    protected FieldItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView fieldCheck, final TextView fieldTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
