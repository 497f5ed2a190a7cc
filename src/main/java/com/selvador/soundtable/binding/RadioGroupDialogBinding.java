package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupDialogBinding extends ViewDataBinding {

    /**
     * All ten view arguments are accepted and none is stored; only the first three reach
     * ViewDataBinding.
     */
    protected RadioGroupDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView divider, TextView mainMenuLanguageCancel, RadioButton mainMenuLanguageChinese, RadioButton mainMenuLanguageEnglish, RadioButton mainMenuLanguageJapanese, RadioButton mainMenuLanguageKorean, RadioGroup mainMenuLanguageRg, TextView mainMenuLanguageTitle, View devider, View di) {
        super(bindingComponent, root, localFieldCount);
    }
}
