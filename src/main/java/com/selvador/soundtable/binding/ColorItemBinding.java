/*
 * Abstract ViewDataBinding base that keeps a layout's image view, its ConstraintLayout root and
 * its text view as public final fields, each assigned once in the constructor.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ColorItemBinding extends ViewDataBinding {

    public final ImageView ivColorItem;
    public final ConstraintLayout rootLayout;
    public final TextView tvColorItem;

    protected ColorItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivColorItem, ConstraintLayout rootLayout, TextView tvColorItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivColorItem = ivColorItem;
        this.rootLayout = rootLayout;
        this.tvColorItem = tvColorItem;
    }
}
