package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CloseBaseBinding extends ViewDataBinding
{
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    
    /**
     * The imageView parameter is not stored. closeButton and imageView are both ImageView, so the
     * subclass must pass them in this exact order.
     */
    protected CloseBaseBinding(final Object o, final View view, final int n, final ImageView closeButton, final ImageView imageView, final ConstraintLayout rootLayout) {
        super(o, view, n);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }
}
