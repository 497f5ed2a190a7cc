/*
 * Abstract ViewDataBinding base that receives a layout's mapped views and keeps ten of them as
 * public final fields: the AdjustColorPicker, the IntervalCallBackSeekBar, two RecyclerViews, two
 * check boxes, an image view, two ConstraintLayouts and the included AbstractScanBinding. The
 * binding component, root and local field count go on to ViewDataBinding.
 */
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
     * Binding of an included layout rather than a View; the included layout's own views are
     * reached through this object.
     */
    public final AbstractScanBinding titleLayout;

    /**
     * Each kept field is assigned once here and is final, so it always refers to the view instance
     * mapped when the binding was built.
     */
    protected AdjustColorBinding(Object bindingComponent, View root, int localFieldCount, AdjustColorPicker colorPicker, AppCompatTextView labelText, IntervalCallBackSeekBar brightSb, RecyclerView presetRecyclerView, View topView, View bottomView, AppCompatCheckBox lightAutoSw, ImageView lightBulb, CheckBox lightSw, ConstraintLayout maskAll, ConstraintLayout maskAuto, RecyclerView sceneList, AbstractScanBinding titleLayout, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.colorPicker = colorPicker;
        this.brightSb = brightSb;
        this.presetRecyclerView = presetRecyclerView;
        this.lightAutoSw = lightAutoSw;
        this.lightBulb = lightBulb;
        this.lightSw = lightSw;
        this.maskAll = maskAll;
        this.maskAuto = maskAuto;
        this.sceneList = sceneList;
        this.titleLayout = titleLayout;
    }
}
