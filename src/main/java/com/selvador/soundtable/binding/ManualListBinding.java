/*
 * Abstract ViewDataBinding base for a list screen with a RecyclerView, the included title binding
 * and a bottom RadioGroup of four buttons. The constructor forwards component, root and
 * local-field count, then keeps only the group, the list and the title binding; bottomLayout and
 * the four RadioButtons are accepted but dropped.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManualListBinding extends ViewDataBinding {
    public final RadioGroup mainBottomGroup;
    public final RecyclerView manualList;
    public final AbstractScanBinding titleLayout;

    protected ManualListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bottomLayout,
                                RadioButton mainBottomEq, RadioGroup mainBottomGroup, RadioButton mainBottomHome, RadioButton mainBottomLight,
                                RadioButton mainBottomSetting, RecyclerView manualList, AbstractScanBinding titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mainBottomGroup = mainBottomGroup;
        this.manualList = manualList;
        this.titleLayout = titleLayout;
    }

}
