/*
 * Abstract base for the scene icon binding: it forwards the standard arguments to ViewDataBinding
 * and stores only the root LinearLayout as mRoot. The ImageView and TextView passed in are not
 * stored.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SceneIconBase extends ViewDataBinding {
    public final LinearLayout mRoot;

    protected SceneIconBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView sceneIcon
            , TextView sceneIconText
            , LinearLayout mRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }
}
