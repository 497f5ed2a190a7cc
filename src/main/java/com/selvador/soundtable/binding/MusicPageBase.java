/*
 * Abstract binding base for a music page layout. A subclass passes the root view and the page's
 * pager, indicator, tab buttons and title layout, but only the component, root and local field
 * count go on to the data binding runtime.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.MusicIndicator;
import com.selvador.soundtable.view.ViewPagerNoScroll;

/**
 * The view arguments do not reach ViewDataBinding and are not stored.
 */
public abstract class MusicPageBase extends ViewDataBinding {

    protected MusicPageBase(Object bindingComponent, View root, int localFieldCount
            , ViewPagerNoScroll musicContentVp
            , MusicIndicator musicIndicator
            , RadioButton musicTitleCloud
            , RadioGroup musicTitleGroup
            , RadioButton musicTitleLocal
            , ConstraintLayout titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
