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
     * The guide parameter is not stored. closeButton and guide are both ImageView, so the subclass
     * must pass them in this exact order.
     */
    protected CloseBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView closeButton, final ImageView guide, final ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }
}
