/*
 * Concrete binding for the RGB order panel. The public constructor has mapBindings look up the
 * root and the nine cells by id into a ten-slot array. The private constructor hands the cells to
 * OrderRgbBinding and tags the root. The three flag methods track one pending rebind that carries
 * no values.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.OrderRgbView;

/**
 * Binds the RGB order panel: row n's red, green and blue cells sit in slots 3n-2 to 3n.
 */
public class ViewOrderRgbBinding extends OrderRgbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_order_red1, 1);
        sViewsWithIds.put(R.id.view_order_green1, 2);
        sViewsWithIds.put(R.id.view_order_blue1, 3);
        sViewsWithIds.put(R.id.view_order_red2, 4);
        sViewsWithIds.put(R.id.view_order_green2, 5);
        sViewsWithIds.put(R.id.view_order_blue2, 6);
        sViewsWithIds.put(R.id.view_order_red3, 7);
        sViewsWithIds.put(R.id.view_order_green3, 8);
        sViewsWithIds.put(R.id.view_order_blue3, 9);
    }
    private final ConstraintLayout mRoot;

    public ViewOrderRgbBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed: slot 0 for the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewOrderRgbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots' red-green-blue layout into the base's blue-green-red parameters.
        // Blue takes slots 3, 6 and 9, green 2, 5 and 8, and red 1, 4 and 7. For example,
        // viewOrderBlue2 is slot 3·2 = 6.
        super(bindingComponent, root, 0
                , (OrderRgbView) bindings[3], (OrderRgbView) bindings[6], (OrderRgbView) bindings[9]
                , (OrderRgbView) bindings[2], (OrderRgbView) bindings[5], (OrderRgbView) bindings[8]
                , (OrderRgbView) bindings[1], (OrderRgbView) bindings[4], (OrderRgbView) bindings[7]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root's layout tag is dropped so that setRootTag can store this binding on it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
