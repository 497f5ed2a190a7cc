/*
 * Abstract base for the time picker dialog binding: it forwards the standard arguments to
 * ViewDataBinding and keeps only the root ConstraintLayout as the public mRoot. The
 * NumberPickerViews, TextViews, Guideline and plain Views passed in are not stored as fields here.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public abstract class TimeSelectBase extends ViewDataBinding {
    public final ConstraintLayout mRoot;

    protected TimeSelectBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogTimeSelectCancel
            , ConstraintLayout mRoot
            , TextView dialogTimeSelectOk
            , Guideline guideline
            , NumberPickerView pickerHour
            , NumberPickerView pickerMinute
            , TextView textView10
            , View view3
            , View view5
            , View view6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }
}
