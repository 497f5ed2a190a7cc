/*
 * Abstract binding base that passes its first three arguments to ViewDataBinding and keeps a
 * single ImageView as the public icon field.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBase extends ViewDataBinding {
    public final ImageView icon;

    protected ImageOnlyBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
