/*
 * Abstract ViewDataBinding base that keeps the root LinearLayout as the public field rootLayout,
 * and forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected ItemSelectedBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView itemSelectedTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
