/*
 * Abstract ViewDataBinding base for a timer layout with four CheckBox toggles, fifteen TextViews,
 * three ImageViews and a RelativeLayout passed as titleLayout. Here titleLayout is a plain view,
 * not an AbstractScanBinding as in the other title-bearing bindings. The constructor only forwards
 * component, root and local-field count, and none of the 23 views is stored.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimerBaseBinding extends ViewDataBinding {
    protected TimerBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView imageView21, TextView imageView22, TextView imageView23,
                               CheckBox lightCb, TextView lightTvOff, TextView lightTvOn, CheckBox playCb, TextView playTvOff, TextView playTvOn,
                               TextView textView13, TextView textView15, TextView textView20, TextView textView21, TextView textView30, TextView textView33,
                               CheckBox timer1Cb, TextView timer1Tv, CheckBox timer2Cb, TextView timer2Tv, ImageView timerLightBg, ImageView timerPlayBg,
                               ImageView timerPlayTimer, RelativeLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
    }

}
