/*
 * Abstract ViewDataBinding base for the layout that FmBinding maps. Its constructor receives
 * twelve views along with the component, root and observed-field count, and forwards the last
 * three to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.CustomSeekBar;

public abstract class FmBaseBinding extends ViewDataBinding {

    /**
     * Subclasses must pass views in this parameter order, not in slot order; FmBinding reorders
     * its bindings array to match.
     */
    protected FmBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView fmFov
            , ImageView fmFront
            , ImageView fmList
            , ImageView fmNext
            , ImageView fmPlay
            , TextView fmPoint
            , CustomSeekBar fmProgress
            , CustomSeekBar fmProgressVolume
            , ImageView fmSearch
            , ImageView imageView20
            , ImageView imageView8
            , TextView textView20
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
