/*
 * Abstract ViewDataBinding base for a light-scene layout: a RadioGroup with six scene radio
 * buttons, a color picker, two CustomSeekBar bars, a switch check box and four image views. The
 * constructor only forwards component, root and local-field count to ViewDataBinding; none of the
 * 15 views is stored, so this class exposes no view fields.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.AdjustColorPicker;
import com.selvador.soundtable.view.CustomSeekBar;

public abstract class LightSceneBinding extends ViewDataBinding {

    protected LightSceneBinding(Object bindingComponent, View root, int localFieldCount, AdjustColorPicker adjustPicker, ImageView imageView, ImageView imageView13,
                                ImageView imageView14, ImageView imageView2, CustomSeekBar lightProgressLamp, CustomSeekBar lightProgressTemp,
                                RadioButton lightSceneBreath, RadioButton lightSceneFire, RadioGroup lightSceneGroup, RadioButton lightSceneMelody,
                                RadioButton lightSceneNight, RadioButton lightSceneRainbow, RadioButton lightSceneTemp, CheckBox lightSwitch) {
        super(bindingComponent, root, localFieldCount);
    }

}
