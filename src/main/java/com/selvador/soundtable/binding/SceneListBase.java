/*
 * Abstract base for the scene list binding: it passes only the first three arguments to
 * ViewDataBinding. It keeps neither the RecyclerView nor the RelativeLayout as a field.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SceneListBase extends ViewDataBinding {
    protected SceneListBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView sceneList
            , RelativeLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
