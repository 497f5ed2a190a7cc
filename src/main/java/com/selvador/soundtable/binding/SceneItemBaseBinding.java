/*
 * Abstract ViewDataBinding base for an item layout with an image, a text and a ConstraintLayout;
 * the constructor forwards component, root and local-field count and keeps only the layout, as
 * rootLayout.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SceneItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected SceneItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
