package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentBaseBinding extends ViewDataBinding
{
    /**
     * None of the views passed in are stored. The parameters only fix the order subclasses must
     * pass them in.
     */
    protected RecentBaseBinding(final Object o, final View view, final int n, final TextView textView, final ImageView imageView, final ImageView imageView2, final TextView textView2, final RecyclerView recyclerView, final TextView textView3, final TextView textView4) {
        super(o, view, n);
    }
}
