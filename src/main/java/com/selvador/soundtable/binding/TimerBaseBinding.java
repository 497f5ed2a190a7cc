package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps no field. All 23 views passed in are dropped after the super call, so none can be reached
 * through this binding.
 */
public abstract class TimerBaseBinding extends ViewDataBinding {
    /**
     * Takes fifteen TextViews, four CheckBoxes, three ImageViews and one RelativeLayout, in
     * positional order.
     */
    protected TimerBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, TextView textView2, TextView textView3,
                                    CheckBox checkBox1, TextView textView4, TextView textView5, CheckBox checkBox2, TextView textView6, TextView textView7,
                                    TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
                                    CheckBox checkBox3, TextView textView14, CheckBox checkBox4, TextView textView15, ImageView imageView1, ImageView imageView2,
                                    ImageView imageView3, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
    }

}
