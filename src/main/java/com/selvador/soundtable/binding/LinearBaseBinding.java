package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding
{
    public final LinearLayout contentLayout;
    
    /**
     * Only contentLayout is stored. imageView and textView are accepted just to fix the argument
     * order.
     */
    protected LinearBaseBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout contentLayout, final TextView textView) {
        super(o, view, n);
        this.contentLayout = contentLayout;
    }
}
