/*
 * Binds an item layout with a text view and a check image under a root ConstraintLayout.
 * mapBindings fills three slots. The two child views go to a base class that drops them, so only
 * the root is kept, privately.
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

public class FieldItemBinding extends FieldItemBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.field_tv fills slot 1 and R.id.field_check fills slot 2.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.field_tv, 1);
        FieldItemBinding.viewIds.put(R.id.field_check, 2);
    }
    
    public FieldItemBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 3, FieldItemBinding.includes, FieldItemBinding.viewIds));
    }
    
    private FieldItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The base takes fieldCheck before fieldTv, so slot 2 is passed ahead of slot 1.
        super(component, view, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        rootLayout = (ConstraintLayout)bindings[0];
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
            // Single flag bit, as the local field count is 0. executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
