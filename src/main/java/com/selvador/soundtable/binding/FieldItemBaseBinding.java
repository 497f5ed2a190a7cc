package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FieldItemBaseBinding extends ViewDataBinding
{
    /**
     * Stores neither view. FieldItemBinding keeps its own root reference instead.
     */
    protected FieldItemBaseBinding(final Object o, final View view, final int n, final ImageView imageView, final TextView textView) {
        super(o, view, n);
    }
}
