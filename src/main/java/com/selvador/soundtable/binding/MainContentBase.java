/*
 * Abstract base for the main content binding: it passes the standard arguments to ViewDataBinding
 * and keeps three of the eight views as public fields. These are the tab RadioGroup, the
 * SlideViewPager and the root ConstraintLayout.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.SlideViewPager;

public abstract class MainContentBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RadioGroup tabGroup;
    public final SlideViewPager mainContent;

    protected MainContentBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomLayout
            , RadioButton mainBottomEq
            , RadioGroup mainBottomGroup
            , RadioButton mainBottomHome
            , RadioButton mainBottomLight
            , RadioButton mainBottomSetting
            , SlideViewPager mainContent
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tabGroup is stored from mainBottomGroup; bottomLayout and the four RadioButtons are not
        // kept.
        this.tabGroup = mainBottomGroup;
        this.mainContent = mainContent;
        // rootLayout is the layout root, not bottomLayout; the subclass clears the root tag
        // through this field.
        this.rootLayout = rootLayout;
    }
}
