/*
 * Wraps an inflated layout holding two ImageViews in a ViewDataBinding with no bound variables.
 * The constructor maps the root and both images into a three-slot array, passes the images to
 * DualImageBaseBinding, keeps the root in its own field, and schedules a first rebind. The dirty
 * flag only records whether that rebind is still pending.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class SlideAboutBinding extends DualImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.slide_about, 1);
        // slide_about is placed in slot 1 and imageView18 in slot 2, with slot 0 holding the root,
        // so the array size passed below is 3.
        viewsWithIds.put(R.id.imageView18, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SlideAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SlideAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images reach the parent constructor in the order slot 2 then slot 1; swapping these
        // casts would give the parent's two fields the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then links this binding
        // to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
