/*
 * Abstract ViewDataBinding base for a layout with two check boxes, a guideline and two image
 * views; the constructor only forwards component, root and local-field count and stores none of
 * the views.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EqCheckBinding extends ViewDataBinding {
    protected EqCheckBinding(Object bindingComponent, View root, int localFieldCount, CheckBox eqMovieCb, CheckBox eqMusicCb, Guideline guideline, ImageView imageView3, ImageView imageView4) {
        super(bindingComponent, root, localFieldCount);
    }

}
