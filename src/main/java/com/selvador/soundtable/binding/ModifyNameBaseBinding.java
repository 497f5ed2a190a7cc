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
    public final EditText passwordInput;
    
    /**
     * cancelButton comes before okButton and both are TextView. The subclass passes
     * dialog_password_cancel then dialog_password_ok, and a swap would compile but wire the
     * buttons the wrong way round.
     */
    protected ModifyNameBaseBinding(final Object o, final View view, final int n, final TextView cancelButton, final TextView okButton, final RadioButton radioButton, final RadioButton radioButton2, final RadioButton radioButton3, final RadioButton radioButton4, final RadioGroup radioGroup, final ImageView cleanButton, final EditText passwordInput, final TextView textView, final View view2, final View view3) {
        super(o, view, n);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.cleanButton = cleanButton;
        this.passwordInput = passwordInput;
    }
}
