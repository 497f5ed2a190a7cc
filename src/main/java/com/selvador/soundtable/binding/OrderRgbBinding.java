/*
 * Holds the panel's nine cells as public final fields, so callers reach them without view lookups.
 * A subclass supplies every cell once, through the constructor, and the references never change
 * after that.
 */
package com.selvador.soundtable.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.OrderRgbView;

/**
 * Base of the RGB order panel binding: three rows of red, green and blue cells.
 */
public abstract class OrderRgbBinding extends ViewDataBinding {
    public final OrderRgbView viewOrderBlue1;
    public final OrderRgbView viewOrderBlue2;
    public final OrderRgbView viewOrderBlue3;
    public final OrderRgbView viewOrderGreen1;
    public final OrderRgbView viewOrderGreen2;
    public final OrderRgbView viewOrderGreen3;
    public final OrderRgbView viewOrderRed1;
    public final OrderRgbView viewOrderRed2;
    public final OrderRgbView viewOrderRed3;

    /**
     * Parameters come blue, then green, then red, each numbered 1 to 3. A subclass must keep this
     * order, because all nine share one type and a swapped pair still compiles.
     */
    protected OrderRgbBinding(Object bindingComponent, View root, int localFieldCount
            , OrderRgbView viewOrderBlue1, OrderRgbView viewOrderBlue2, OrderRgbView viewOrderBlue3
            , OrderRgbView viewOrderGreen1, OrderRgbView viewOrderGreen2, OrderRgbView viewOrderGreen3
            , OrderRgbView viewOrderRed1, OrderRgbView viewOrderRed2, OrderRgbView viewOrderRed3
    ) {
        // Java requires the super call first, so the cell fields are assigned only after
        // ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.viewOrderBlue1 = viewOrderBlue1;
        this.viewOrderBlue2 = viewOrderBlue2;
        this.viewOrderBlue3 = viewOrderBlue3;
        this.viewOrderGreen1 = viewOrderGreen1;
        this.viewOrderGreen2 = viewOrderGreen2;
        this.viewOrderGreen3 = viewOrderGreen3;
        this.viewOrderRed1 = viewOrderRed1;
        this.viewOrderRed2 = viewOrderRed2;
        this.viewOrderRed3 = viewOrderRed3;
    }
}
