/*
 * Abstract ViewDataBinding base whose constructor takes a layout's edit text and three text views
 * and passes the binding component, root and local field count to the superclass.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddGroupBinding extends ViewDataBinding {

    protected  AddGroupBinding(Object bindingComponent, View root, int localFieldCount, EditText dialogGroupName, TextView dialogPasswordCancel, TextView dialogPasswordOk, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
