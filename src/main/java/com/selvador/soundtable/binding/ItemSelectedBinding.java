/*
 * Maps a two-slot item layout, the root LinearLayout and one text view, into
 * ItemSelectedBaseBinding. It tracks only a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Nothing is written to the
 * views.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class ItemSelectedBinding extends ItemSelectedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view id takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.item_selected_tv, 1);
    }

    public ItemSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root and the single id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSelectedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 0, the mapped root itself; the text view is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
