/*
 * Abstract ViewDataBinding base whose constructor receives a layout's mapped text and image views
 * and forwards the binding component, root view and local field count to the superclass.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {

    protected AboutBinding(Object bindingComponent, View root, int localFieldCount, TextView aboutVersion, ImageView imageView12, ImageView imageView26, ImageView imageView27, ImageView orderBack, ImageView orderTopBg, TextView textView16) {
        super(bindingComponent, root, localFieldCount);
    }
}
