/*
 * Binds a layout consisting only of a root ConstraintLayout. With no ID map and no includes,
 * mapBindings fills a one-slot array, and the class tracks a single dirty bit with nothing to
 * evaluate.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyBinding extends EmptyBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no ID map, the only slot filled is the root at slot 0.
     */
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    public EmptyBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 1, EmptyBinding.includes, EmptyBinding.viewIds));
    }
    
    private EmptyBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0);
        // Assigned after super() returns and before invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            // 1 is the only flag. executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
