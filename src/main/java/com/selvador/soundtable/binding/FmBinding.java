/*
 * Binds a layout that has no data expressions. The constructor finds twelve id-tagged views under
 * the root with ViewDataBinding.mapBindings, casts each array slot to its view type and hands them
 * to FmBaseBinding. The dirty-flag field is the only state: invalidateAll makes it non-zero and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. No values are written to the views.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class FmBinding extends FmBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids use slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 1);
        sViewsWithIds.put(R.id.fm_point, 2);
        sViewsWithIds.put(R.id.fm_fov, 3);
        sViewsWithIds.put(R.id.textView20, 4);
        sViewsWithIds.put(R.id.fm_progress, 5);
        sViewsWithIds.put(R.id.fm_play, 6);
        sViewsWithIds.put(R.id.fm_front, 7);
        sViewsWithIds.put(R.id.fm_next, 8);
        sViewsWithIds.put(R.id.fm_search, 9);
        sViewsWithIds.put(R.id.fm_list, 10);
        sViewsWithIds.put(R.id.fm_progress_volume, 11);
        sViewsWithIds.put(R.id.imageView20, 12);
    }

    public FmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve ids; a smaller size would leave the higher slots out of
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each cast must match the slot set in the static block; for example,
        // fm_fov is slot 3, so bindings[3] becomes the first ImageView argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.selvador.soundtable.view.CustomSeekBar) bindings[5]
                , (com.selvador.soundtable.view.CustomSeekBar) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        {
            // Resets the root view's plain tag to null once mapping is done.
            this.mboundView0.setTag(null);
        }
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the dirty flags.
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
            // Any non-zero value makes hasPendingBindings return true until the next execute.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
