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
    public final IntervalCallBackSeekBar intervalSeekBar;
    public final RecyclerView presetRecyclerView;
    public final AppCompatCheckBox colorCheckBox;
    public final ImageView previewImage;
    public final CheckBox optionCheckBox;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView colorRecyclerView;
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
        this.intervalSeekBar = intervalSeekBar;
        this.presetRecyclerView = presetRecyclerView;
        this.colorCheckBox = colorCheckBox;
        this.previewImage = previewImage;
        this.optionCheckBox = optionCheckBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.colorRecyclerView = colorRecyclerView;
        this.titleLayout = titleLayout;
    }
}
