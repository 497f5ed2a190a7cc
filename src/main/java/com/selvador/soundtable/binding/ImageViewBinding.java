/*
 * Wraps an inflated layout holding one ImageView in a ViewDataBinding with no bound variables. The
 * constructor maps the root and the image into a two-slot array, passes the image to
 * ImageBaseBinding and keeps the root itself, then schedules a first rebind. executeBindings only
 * clears the pending flag.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class ImageViewBinding extends ImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the mapped array is the root, so the image takes slot 1.
        viewsWithIds.put(R.id.imageView15, 1);
    }
    /**
     * Kept here because ImageBaseBinding is given only the ImageView.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then links this binding to
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reset to 0x1 by the constructor's invalidateAll; nonzero means a rebind is still pending.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
