/*
 * Binds a small layout. mapBindings fills five slots, the root at 0 and four views by ID, which
 * are passed to AbstractScanBinding. The class tracks one dirty bit and has no expressions, so a
 * binding pass only clears it.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.ScanAnimationView;

public class TitleScanBinding extends AbstractScanBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created inline so it exists before the static block below adds to it, since static
     * initializers run in source order.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title_logo, 1);
        viewIds.put(R.id.title_search, 2);
        viewIds.put(R.id.title_power, 3);
        viewIds.put(R.id.title_back, 4);
    }

    public TitleScanBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 5, includes, TitleScanBinding.viewIds));
    }
    
    private TitleScanBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots are passed as 4 (title_back), 1 (title_logo), 3 (title_power), 2 (title_search, as
        // a ScanAnimationView), then 0. Three of them share AppCompatImageView, so the order must
        // track the parent constructor's parameters.
        super(component, view, 0, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (ScanAnimationView)bindings[2], (ConstraintLayout)bindings[0]);
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
