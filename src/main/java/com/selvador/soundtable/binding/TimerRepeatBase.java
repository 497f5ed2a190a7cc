package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * The seven check box arguments do not reach ViewDataBinding and are not stored.
 */
public abstract class TimerRepeatBase extends ViewDataBinding {

    protected TimerRepeatBase(Object bindingComponent, View root, int localFieldCount
            , CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, CheckBox cb6, CheckBox cb7
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
