/*
 * Binds the item layout behind EqItemBaseBinding. mapBindings fills three slots, the constructor
 * casts them into the base fields, and the binding pass only clears one dirty bit.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class EqItemBinding extends EqItemBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * item_eq_bg fills slot 1 (background) and item_eq_tv slot 2 (itemEqTv). The root is slot 0.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.item_eq_bg, 1);
        EqItemBinding.viewIds.put(R.id.item_eq_tv, 2);
    }
    
    public EqItemBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, EqItemBinding.includes, EqItemBinding.viewIds));
    }
    
    private EqItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Arguments follow the base order (background, rootLayout, eqText), so slot 1 comes first,
        // then slot 0, then slot 2.
        super(component, view, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[2]);
        // rootLayout is the inherited field set from slot 0 by the super call, so it already holds
        // the root view here.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, because the local field count passed to the base is 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
