/*
 * Holds the views a text-entry layout exposes. The constructor takes twelve views but keeps only
 * the cancel and OK text views, the clean image and the EditText as public fields. The four
 * RadioButton views, their RadioGroup, the title text and two plain views are discarded.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModifyNameBaseBinding extends ViewDataBinding
{
    public final TextView cancelButton;
    public final TextView okButton;
    public final ImageView cleanButton;
    public final EditText nameInput;
    
    /**
     * cancelButton comes before okButton and both are TextView, so swapping them compiles.
     */
    protected ModifyNameBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView cancelButton, final TextView okButton, final RadioButton fanTimer1, final RadioButton fanTimer2, final RadioButton fanTimer4, final RadioButton fanTimer8, final RadioGroup fanTimerGroup, final ImageView cleanButton, final EditText nameInput, final TextView titleTv, final View view, final View view1) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.cleanButton = cleanButton;
        this.nameInput = nameInput;
    }
}
