package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.AdjustColorPicker;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

/**
 * Keeps 10 of its 14 view arguments. labelText, topView, bottomView and contentLayout are accepted
 * but not stored.
 */
public abstract class AdjustColorBinding extends ViewDataBinding {

    public final AdjustColorPicker colorPicker;
    public final IntervalCallBackSeekBar brightSb;
    public final RecyclerView presetRecyclerView;
    public final AppCompatCheckBox lightAutoSw;
    public final ImageView lightBulb;
    public final CheckBox lightSw;
    public final ConstraintLayout maskAll;
    public final ConstraintLayout maskAuto;
    public final RecyclerView sceneList;
    /**
     * Binding of an included layout, typed AbstractScanBinding as in HomeBinding, not a View.
     */
    public final AbstractScanBinding titleLayout;

    /**
     * Parameters are positional. A subclass must cast its bindings[] slots in exactly this order,
     * or the wrong view lands in a field or inflation throws ClassCastException.
     */
    protected AdjustColorBinding(Object bindingComponent, View root, int localFieldCount, AdjustColorPicker colorPicker, AppCompatTextView labelText, IntervalCallBackSeekBar intervalSeekBar, RecyclerView presetRecyclerView, View topView, View bottomView, AppCompatCheckBox colorCheckBox, ImageView previewImage, CheckBox optionCheckBox, ConstraintLayout topLayout, ConstraintLayout bottomLayout, RecyclerView colorRecyclerView, AbstractScanBinding titleLayout, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.colorPicker = colorPicker;
        this.brightSb = intervalSeekBar;
        this.presetRecyclerView = presetRecyclerView;
        this.lightAutoSw = colorCheckBox;
        this.lightBulb = previewImage;
        this.lightSw = optionCheckBox;
        this.maskAll = topLayout;
        this.maskAuto = bottomLayout;
        this.sceneList = colorRecyclerView;
        this.titleLayout = titleLayout;
    }
}
