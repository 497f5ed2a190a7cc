/*
 * Exposes the three views of one list-item layout: a background image, the root ConstraintLayout
 * and a text view. The constructor stores each argument in its field after passing the binding
 * component, root and field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EqItemBaseBinding extends ViewDataBinding
{
    public final ImageView background;
    public final ConstraintLayout rootLayout;
    public final TextView itemEqTv;
    
    protected EqItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView background, final ConstraintLayout rootLayout, final TextView eqText) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.rootLayout = rootLayout;
        this.itemEqTv = eqText;
    }
}
