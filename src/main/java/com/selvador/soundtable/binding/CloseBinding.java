/*
 * Binds a layout made of a root ConstraintLayout, a close image and a guide image. It stores the
 * views in CloseBaseBinding and tracks one dirty bit, with no expressions to evaluate.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class CloseBinding extends CloseBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.guide to slot 1 and R.id.close to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.guide, 1);
        CloseBinding.viewIds.put(R.id.close, 2);
    }
    
    public CloseBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, CloseBinding.includes, CloseBinding.viewIds));
    }
    
    private CloseBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Trace: bindings[2], the R.id.close view, lands in closeButton. bindings[1], the guide,
        // is dropped by the base class. bindings[0] becomes the inherited rootLayout.
        super(component, view, 0, (ImageView)bindings[2], (ImageView)bindings[1], (ConstraintLayout)bindings[0]);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
