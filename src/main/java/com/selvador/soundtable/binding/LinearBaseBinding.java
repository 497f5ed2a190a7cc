/*
 * Base binding that receives an image view, a LinearLayout and a text view but stores only the
 * LinearLayout, as contentLayout. The other two are discarded.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding
{
    public final LinearLayout contentLayout;
    
    protected LinearBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final LinearLayout contentLayout, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
