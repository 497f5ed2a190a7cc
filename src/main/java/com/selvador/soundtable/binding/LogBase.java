/*
 * Abstract base binding for the log screen. A subclass passes eight views and an included title
 * binding by position, and only the radio group, title binding and log text view are stored as
 * public fields.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes three of the log screen's views; the other constructor arguments are not kept.
 */
public abstract class LogBase extends ViewDataBinding {
    public final RadioGroup radioGroup;
    /**
     * Holds an included binding object rather than a view.
     */
    public final AbstractScanBinding titleLayout;
    public final TextView tvLog;

    /**
     * Parameters are positional: three RadioButtons sit side by side, so a swap in a subclass call
     * would compile unnoticed.
     */
    protected LogBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomLayout
            , ImageView ivBottomLine
            , RadioButton mainBottomBluetooth
            , RadioButton mainBottomEq
            , RadioGroup mainBottomGroup
            , RadioButton mainBottomHome
            , AbstractScanBinding titleLayout
            , TextView tvLog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // radioGroup is the mainBottomGroup parameter.
        this.radioGroup = mainBottomGroup;
        this.titleLayout = titleLayout;
        this.tvLog = tvLog;
    }
}
